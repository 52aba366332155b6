// Stand-in for the Nucleus MVP library (not served by Maven Central): creates a view's presenter.
package nucleus5.factory;

import nucleus5.presenter.Presenter;

public interface PresenterFactory<P extends Presenter> {
    P createPresenter();
}
