package app.ui.base

import android.os.Bundle

abstract class BaseSetupActivity : BaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // initViews runs after super.onCreate on every creation, including recreation.
        initViews()
    }

    protected abstract fun initViews()
}
