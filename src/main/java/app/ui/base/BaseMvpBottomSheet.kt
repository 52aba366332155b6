/*
 * Gives bottom sheets a Nucleus presenter whose lifecycle follows the fragment. The delegate
 * restores saved presenter state in onCreate, attaches this view on resume, drops it on pause and
 * saves its state under "presenter_state". The presenter comes from ReflectionPresenterFactory
 * built from this class unless presenterFactory is replaced. When layoutResId is given, that
 * layout is inflated; otherwise the default view is used.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nucleus5.factory.PresenterFactory
import nucleus5.factory.ReflectionPresenterFactory

abstract class BaseMvpBottomSheet<P : nucleus5.presenter.Presenter<*>>
@JvmOverloads constructor(
    private val layoutResId: Int? = null
) : BottomSheetDialogFragment() {

    private val presenterDelegate: nucleus5.view.PresenterLifecycleDelegate<P> = nucleus5.view.PresenterLifecycleDelegate(ReflectionPresenterFactory.fromViewClass(javaClass))

    open val presenter: P
        get() = presenterDelegate.getPresenter()

    open var presenterFactory: PresenterFactory<P>?
        get() = presenterDelegate.getPresenterFactory()
        set(presenterFactory) = presenterDelegate.setPresenterFactory(presenterFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            presenterDelegate.onRestoreInstanceState(savedInstanceState.getBundle("presenter_state"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return layoutResId?.let { inflater.inflate(it, container, false) }
            ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is true only when the activity is not changing configuration, so a rotation
        // does not pass a final destroy to the delegate.
        presenterDelegate.onDestroy(!requireActivity().isChangingConfigurations)
    }

    override fun onPause() {
        super.onPause()
        presenterDelegate.onDropView()
    }

    override fun onResume() {
        super.onResume()
        presenterDelegate.onResume(this)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putBundle("presenter_state", presenterDelegate.onSaveInstanceState())
    }

    companion object
}
