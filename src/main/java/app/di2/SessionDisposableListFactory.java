/*
 * Supplies a SessionDisposable built by PreferenceProvider.createSessionDisposable from a list of
 * ValueHolder objects of any value type.
 */
package app.di2;

import app.value.ValueHolder;
import com.sylebex.data.session.SessionDisposable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class SessionDisposableListFactory implements Factory<SessionDisposable> {
  private final PreferenceProvider module;

  /**
   * The wildcard lets one list mix holders of Boolean, Integer, Set and other value types.
   */
  private final Provider<List<ValueHolder<?>>> listProvider;

  public SessionDisposableListFactory(
      PreferenceProvider module, Provider<List<ValueHolder<?>>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SessionDisposable get() {
    // The list is fetched from its provider on every call and passed unchanged to the module.
    return proxyProvideSessionDisposableList(module, listProvider.get());
  }

  public static SessionDisposableListFactory create(
      PreferenceProvider module, Provider<List<ValueHolder<?>>> listProvider) {
    return new SessionDisposableListFactory(module, listProvider);
  }

  public static SessionDisposable proxyProvideSessionDisposableList(
      PreferenceProvider instance, List<ValueHolder<?>> list) {
    // A null SessionDisposable from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createSessionDisposable(list));
  }
}
