package app.ui.base

import android.os.Bundle
import app.injection.ActivityComponent
import nucleus5.factory.PresenterFactory
import nucleus5.presenter.Presenter

abstract class BaseSetupActivity<P : Presenter<*>> : BaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // initViews runs after super.onCreate on every creation, including recreation.
        initViews()
    }

    /** Sets up the screen once its navigator is attached; by default wraps the presenter factory. */
    protected open fun initViews() = setupPresenterFactory()

    /** Wraps the presenter factory, typically so each new presenter gets its dependencies. */
    protected open fun setupPresenterFactory() {}

    override fun attachNavigator(navigator: ActivityComponent) = injectDependencies(navigator)

    protected open fun injectDependencies(activityComponent: ActivityComponent) {}

    @Suppress("UNCHECKED_CAST")
    override fun getPresenter(): P = super.getPresenter() as P

    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFactory(): PresenterFactory<P> = super.getPresenterFactory() as PresenterFactory<P>

    /** The screen's component, under the name the screens read it by. */
    protected val activityComponent: ActivityComponent get() = navigator

    /** The presenter factory, under the name the search screens read it by. */
    @get:JvmName("presenterFactoryOf")
    protected val presenterFactory: PresenterFactory<P> get() = getPresenterFactory()

    /** Replaces the presenter factory by a function, as the search screens set it. */
    protected var presenterFactoryKt: () -> P
        @JvmName("presenterFactoryKtOf") get() = { getPresenterFactory().createPresenter() }
        set(value) = providePresenterFactory(PresenterFactory { value() })

    /** Replaces the presenter factory; the screens wrap the default one so each presenter is injected. */
    @Suppress("UNCHECKED_CAST")
    protected fun providePresenterFactory(factory: PresenterFactory<P>) =
        setPresenterFactory(factory as PresenterFactory<Presenter<*>>)
}
