package app.context;

import a60.d_2;
import a60.h_2;

import app.notification2.PendingIntentFactory;

import java.util.List;

public final class ItemListFactory implements d_2<PendingIntentFactory<List<String>>> {

    /**
     * Held directly rather than through a provider, so every get reads the list sender from this
     * same object.
     */
    private final NotificationSenders source;

    public ItemListFactory(NotificationSenders source) {
        this.source = source;
    }

    public static ItemListFactory create(NotificationSenders source) {
        return new ItemListFactory(source);
    }

    public static PendingIntentFactory<List<String>> provideItems(NotificationSenders source) {
        // The sender passes through h_2.e before being returned.
        return h_2.e(source.getListSender());
    }

    @Override
    public PendingIntentFactory<List<String>> get() {
        return provideItems(source);
    }
}
