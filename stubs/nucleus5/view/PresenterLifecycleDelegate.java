// Stand-in for the Nucleus MVP library (not served by Maven Central): ties a presenter to a view's
// lifecycle; the presenter is created on first use and kept across configuration changes by the view.
package nucleus5.view;

import android.os.Bundle;

import nucleus5.factory.PresenterFactory;
import nucleus5.presenter.Presenter;

public final class PresenterLifecycleDelegate<P extends Presenter> {
    private PresenterFactory<P> presenterFactory;
    private P presenter;
    private Bundle presenterState;

    public PresenterLifecycleDelegate(PresenterFactory<P> presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public PresenterFactory<P> getPresenterFactory() {
        return presenterFactory;
    }

    /** Only before the presenter exists. */
    public void setPresenterFactory(PresenterFactory<P> presenterFactory) {
        if (presenter != null) throw new IllegalStateException("setPresenterFactory() after the presenter was created");
        this.presenterFactory = presenterFactory;
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenter == null && presenterFactory != null) {
            presenter = presenterFactory.createPresenter();
            presenter.create(presenterState);
        }
        presenterState = null;
        return presenter;
    }

    /**
     * The presenter writes straight into this bundle and no presenter id is stored, unlike
     * Nucleus, which also saves the id so a recreated view gets the same instance back.
     */
    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        getPresenter();
        if (presenter != null) presenter.save(bundle);
        return bundle;
    }

    public void onRestoreInstanceState(Bundle presenterState) {
        if (presenter != null) throw new IllegalStateException("onRestoreInstanceState() after the presenter was created");
        this.presenterState = presenterState;
    }

    @SuppressWarnings("unchecked")
    public void onResume(Object view) {
        getPresenter();
        if (presenter != null) presenter.takeView(view);
    }

    public void onDropView() {
        if (presenter != null) presenter.dropView();
    }

    public void onDestroy(boolean isFinal) {
        if (presenter != null && isFinal) {
            presenter.destroy();
            presenter = null;
        }
    }
}
