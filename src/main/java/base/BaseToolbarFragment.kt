package base

import debug.BaseDebugFragment

/**
 * Base for pages that title their screen with [toolbarTitle]: [BaseDebugFragment] with the title as
 * a property.
 */
abstract class BaseToolbarFragment : BaseDebugFragment() {

    protected abstract val toolbarTitle: String

    override fun getScreenTitle() = toolbarTitle
}
