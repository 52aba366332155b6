package app.init

import android.app.Application
import app.storage.StringStorage
import com.sylebex.features.chat.ChatControllerContract

/** Starts the chat client at launch when a user is signed in, that is when an auth token is stored. */
class ChatInitializer(
    private val authTokenStorage: StringStorage,
    private val chatController: ChatControllerContract
) : Initializer {

    override fun initialize(application: Application) {
        if (authTokenStorage.get().isNotBlank()) {
            chatController.init()
        }
    }
}
