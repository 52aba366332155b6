/*
 * Reports whether the chat data source is initialised, dropping repeated values.
 */
package com.sylebex.features.chat.usecase

import com.sylebex.data.chat.ChatDataSourceProvider
import io.reactivex.Observable

class IsChatInitialisedUseCase(
    private val chatDataSourceProvider: ChatDataSourceProvider,
) {

    fun execute(vararg params: Unit): Observable<out Boolean> {
        // distinctUntilChanged turns true, true, false into true, false.
        return chatDataSourceProvider.isInitialised()
            .distinctUntilChanged()
    }
}
