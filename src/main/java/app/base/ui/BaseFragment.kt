/*
 * Base for injected fragments: it inflates the subclass's layout, runs a hook once attached, hands
 * the injected factory to default view model lookups, and clears the subscriptions kept in the
 * shared disposable bag on destroy.
 */
package app.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment : dagger.android.support.DaggerFragment() {

    protected val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    @javax.inject.Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after the superclass attach, where the dagger fragment injects, so the hook may use
        // viewModelFactory.
        onInitialize()
    }

    /**
     * Called when the fragment is attached to a context.
     */
    protected open fun onInitialize() {}

    protected abstract val layoutResId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    /** The host activity, null while the fragment is not attached. */
    val lifecycleActivity: androidx.fragment.app.FragmentActivity?
        get() = activity
}
