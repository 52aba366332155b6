/*
 * Dagger bindings that wire the message action interfaces to their implementations: the Realm data
 * source as disk storage, the provider as the contract, and the receipt factory as the action
 * factory.
 */
package com.sylebex.data.chat.pubnub.message

import com.sylebex.data.chat.pubnub.MessageActionFactory
import com.sylebex.data.chat.pubnub.ReceiptMessageActionFactory
import dagger.Binds
import dagger.Module

class MessageActionModule {

    @Module
    interface Declarations {

        @Binds
        fun provideMessageActionDiskDataSource(messageActionRealmDataSource: MessageActionRealmDataSource): MessageActionDiskDataSource

        @Binds
        fun provideMessageActionProviderContract(messageActionProviderContract: MessageActionDataSourceProvider): MessageActionProviderContract

        @Binds
        fun provideMessageActionFactory(messageActionFactory: ReceiptMessageActionFactory): MessageActionFactory
    }
}
