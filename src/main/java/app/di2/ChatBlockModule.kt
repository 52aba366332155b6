/*
 * Builds the chat-block API as a singleton Retrofit proxy, taking its base URL and converters from
 * the injected Retrofit.
 */
package app.di2

import com.sylebex.data.chatblock.network.ChatBlockApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ChatBlockModule {

    @Provides
    @Singleton
    fun provideChatBlockApi(retrofit: Retrofit): ChatBlockApi {
        return retrofit.create(ChatBlockApi::class.java)
    }
}
