package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Shared base for the bottom sheets: injected on attach (their fields and the view model factory that their
 * view models come from), then [injectDependencies] lets a sheet observe its view model; the sheet shows
 * the layout of [getLayoutResId].
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The views of [getLayoutResId], for the sheets that bind them. */
    open val binding: androidx.viewbinding.ViewBinding? get() = null

    abstract fun getLayoutResId(): Int

    /** The host activity, null while the sheet is not attached, under the name the screens read it. */
    val lifecycleActivity: androidx.fragment.app.FragmentActivity? get() = activity

    /** Runs once the sheet is injected, before it is created. */
    protected open fun injectDependencies() {
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory
}
