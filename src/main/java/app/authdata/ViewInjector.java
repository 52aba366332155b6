/*
 * Injects an AuthTokenJob into a presenter by writing its package-visible refreshAuthDataUseCase
 * field directly.
 */
package app.authdata;

import app.background.jobs.AuthTokenJob;

public final class ViewInjector {
  public static void setNavigator(AuthorizedDataStatusPresenter presenter, AuthTokenJob refreshAuthDataUseCase) {
    presenter.refreshAuthDataUseCase = refreshAuthDataUseCase;
  }
}
