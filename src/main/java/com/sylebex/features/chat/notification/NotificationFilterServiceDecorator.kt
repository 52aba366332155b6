/*
 * Wraps an ItemHandler so that each incoming push is forwarded, dropped or checked against a
 * channel, depending on the current notification config. The config is kept in a relay that starts
 * as All. On each push, handle reads the relay's latest value once, asks NotificationActionFactory
 * for the matching action and subscribes to it. canHandle goes straight to the wrapped handler.
 */
package com.sylebex.features.chat.notification

import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.features.chat.notification.config.NotificationConfigListener
import com.sylebex.features.chat.notification.config.NotificationConfigType
import com.sylebex.features.chat.notification.config.action.NotificationActionFactory
import com.sylebex.features.chat.notification.config.action.ServiceEnrichedPayload
import com.jakewharton.rxrelay2.BehaviorRelay
import app.notification2.ItemHandler
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import models.Transformer
import notification.TargetPushNotification
import timber.log.Timber

class NotificationFilterServiceDecorator(
    private val notificationService: ItemHandler,
    chatProviderContract: ChatProviderContract,
    mapper: Transformer<TargetPushNotification, ServiceEnrichedPayload>,
) : ItemHandler,
    NotificationConfigListener {

    private val configRelay = BehaviorRelay.createDefault<NotificationConfigType>(NotificationConfigType.All)

    private var disposable: Disposable = Disposables.disposed()

    private val notificationActionFactory =
        NotificationActionFactory(notificationService, chatProviderContract, mapper)

    override fun canHandle(notification: TargetPushNotification) =
        notificationService.canHandle(notification)

    override fun handle(notification: TargetPushNotification) {
        // A new push disposes the previous pending action, so an earlier push whose channel lookup
        // is still running may never reach the wrapped handler.
        if (!disposable.isDisposed) disposable.dispose()

        // take(1) emits only the current value and then completes, which lets
        // Single.fromObservable succeed; errors from the action are logged, not rethrown.
        disposable = Single.fromObservable(configRelay.take(1))
            .flatMapCompletable { notificationActionFactory.create(it).action(notification) }
            .subscribe({}) { e ->
                Timber.w(e, "Notification handler error occurred")
            }
    }

    override var config: NotificationConfigType
        get() = configRelay.value ?: NotificationConfigType.All
        set(value) = configRelay.accept(value)

    override val observe: Observable<NotificationConfigType>
        get() = configRelay.hide()
}
