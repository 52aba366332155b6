/*
 * Supplies a SessionDisposable by passing a RealmSessionDisposable to
 * SessionModule2.provideSessionDisposable. SessionDisposableListFactory produces the same type
 * from a list of preference holders instead.
 */
package app.di2;

import com.sylebex.data.realm.RealmSessionDisposable;
import com.sylebex.data.session.SessionDisposable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionDisposableFactory implements Factory<SessionDisposable> {
  private final SessionModule2 module;

  /**
   * Declared as the concrete RealmSessionDisposable, while get() returns the SessionDisposable
   * type built from it.
   */
  private final Provider<RealmSessionDisposable> disposableProvider;

  public SessionDisposableFactory(
      SessionModule2 module, Provider<RealmSessionDisposable> disposableProvider) {
    this.module = module;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SessionDisposable get() {
    return proxyProvideSessionDisposable(module, disposableProvider.get());
  }

  public static SessionDisposableFactory create(
      SessionModule2 module, Provider<RealmSessionDisposable> disposableProvider) {
    return new SessionDisposableFactory(module, disposableProvider);
  }

  public static SessionDisposable proxyProvideSessionDisposable(
      SessionModule2 instance, RealmSessionDisposable disposable) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDisposable(disposable));
  }
}
