/*
 * Dagger factory that exposes the list sender held by a NotificationSenders module as a
 * PendingIntentFactory over a list of strings. The module is stored directly rather than behind a
 * Provider, so every get call asks that same object for its sender.
 */
package app.context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.notification2.PendingIntentFactory;

import java.util.List;

public final class ItemListFactory implements Factory<PendingIntentFactory<List<String>>> {

    private final NotificationSenders source;

    public ItemListFactory(NotificationSenders source) {
        this.source = source;
    }

    public static ItemListFactory create(NotificationSenders source) {
        return new ItemListFactory(source);
    }

    /**
     * If getListSender returns null, checkNotNullFromProvides throws a NullPointerException
     * instead of letting null reach the graph.
     */
    public static PendingIntentFactory<List<String>> provideItems(NotificationSenders source) {
        // The sender passes through Preconditions.e before being returned.
        return Preconditions.checkNotNullFromProvides(source.getListSender());
    }

    @Override
    public PendingIntentFactory<List<String>> get() {
        return provideItems(source);
    }
}
