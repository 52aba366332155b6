package base

import app.injection.DebugFragmentComponent
import debug.BaseDebugFragment

/**
 * Base for the debug screen's pages that title themselves with [getTitle] (the button-with-loader
 * page): [BaseDebugFragment] under the names these pages implement.
 */
abstract class BaseTitledDebugFragment : BaseDebugFragment() {

    protected abstract fun getTitle(): String

    protected abstract fun inject(fragmentComponent: DebugFragmentComponent)

    override fun getScreenTitle() = getTitle()

    override fun injectDependencies(fragmentComponent: DebugFragmentComponent) = inject(fragmentComponent)
}
