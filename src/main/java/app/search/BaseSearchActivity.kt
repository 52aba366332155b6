/*
 * Wires a shared search layout to a SearchPresenter. Typed text is debounced and filtered into
 * SearchQuery values for the presenter's query stream, while the keyboard search action submits a
 * query directly. Subscriptions exist only between onResume and onPause. The filter button is
 * driven by a scroll listener attached to whatever list a subclass supplies.
 */
package app.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.search2.SearchQuery
import app.ui.base.BaseSetupActivity
import com.cilabs.conf.ces.R
import com.sylebex.view.ExtendedFabView
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import search2.GlobalSearchListener
import util.FabScrollListener
import util.KeyboardUtils

abstract class BaseSearchActivity<P : SearchPresenter<*>> : BaseSetupActivity<P>(), GlobalSearchListener {

    /**
     * Cleared rather than disposed on pause, so the same container accepts new subscriptions on
     * the next resume.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    /**
     * Built on first use, so the filter button must already be in the layout when setRecyclerView
     * is first called.
     */
    private val filterButtonHelper: FabScrollListener by lazy {
        val button = findViewById<ExtendedFabView>(R.id.filterButton)
        FabScrollListener(button)
    }

    private fun handleDefaultSearchAction() {
        // Returning true consumes the search action; other actions return false so their default
        // handling still runs.
        findViewById<EditText>(R.id.searchInput).setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (getPresenter() as SearchPresenter<*>).submitSearch(SearchQuery(view.text.toString()))
                keyboardUtils.hideKeyboard(view)
                true
            } else {
                false
            }
        }
    }

    /**
     * Also installs the search action handler, so keyboard submit only works after this has been
     * called.
     */
    protected fun focusSearchInput() {
        findViewById<EditText>(R.id.searchInput).apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
        handleDefaultSearchAction()
    }

    override fun onSearchReset() {
        findViewById<ExtendedFabView>(R.id.filterButton).extend()
    }

    override fun setRecyclerView(recyclerView: RecyclerView) {
        // Removing first prevents a duplicate listener when the same RecyclerView is passed again.
        recyclerView.removeOnScrollListener(filterButtonHelper)
        recyclerView.addOnScrollListener(filterButtonHelper)
    }

    override fun onPause() {
        disposables.clear()
        // Hiding happens before super.onPause while the focused view is still available.
        keyboardUtils.hideKeyboard(currentFocus)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The clear button's visibility updates on every keystroke, before the debounce. After 500
        // ms without typing, "ab" is dropped, while "abc" or empty text is sent as a query.
        disposables.addAll(
                com.jakewharton.rxbinding2.widget.RxTextView
                        .textChanges(findViewById<EditText>(R.id.searchInput))
                        .doOnNext { it ->
                            findViewById<ImageView>(R.id.clearButton).visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .filter { it.length >= 3 || it.isEmpty() }
                        .map { SearchQuery(it.toString()) }
                        .subscribe((getPresenter() as SearchPresenter<*>).getSearchQueryStream()),
                com.jakewharton.rxbinding2.view.RxView
                        .clicks(findViewById<ImageView>(R.id.backButton))
                        .subscribe { onBackPressed() },
                com.jakewharton.rxbinding2.view.RxView
                        .clicks(findViewById<ImageView>(R.id.clearButton))
                        .subscribe { findViewById<EditText>(R.id.searchInput).setText("") }
        )
    }

    override fun onItemSelected(position: Int) {
        if (position == 1) {
            keyboardUtils.hideKeyboard(currentFocus)
        }
    }
}
