/*
 * Supplies ChatBlockApi by handing a Retrofit instance to ChatBlockModule.provideChatBlockApi.
 */
package app.di2;

import com.sylebex.data.chatblock.network.ChatBlockApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ChatBlockApiFactory implements Factory<ChatBlockApi> {
  private final ChatBlockModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatBlockApiFactory(ChatBlockModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatBlockApi get() {
    // Retrofit is fetched from its provider on each call, so it is not resolved when the factory
    // is constructed.
    return proxyProvideChatBlockApi(module, retrofitProvider.get());
  }

  public static ChatBlockApiFactory create(
      ChatBlockModule module, Provider<Retrofit> retrofitProvider) {
    return new ChatBlockApiFactory(module, retrofitProvider);
  }

  public static ChatBlockApi proxyProvideChatBlockApi(
      ChatBlockModule instance, Retrofit retrofit) {
    // The proxy can be called directly with a module and a Retrofit, and a null API from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatBlockApi(retrofit));
  }
}
