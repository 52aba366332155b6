/*
 * Dagger factory for a PendingIntentFactory over string lists. On each call, get() asks the stored
 * ActionFactoryProvider module to create the action factory.
 */
package app.notification2;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.List;

public final class StringListFactory implements Factory<PendingIntentFactory<List<String>>> {

    private final ActionFactoryProvider source;

    public StringListFactory(ActionFactoryProvider source) {
        this.source = source;
    }

    public static StringListFactory create(ActionFactoryProvider source) {
        return new StringListFactory(source);
    }

    @Override
    public PendingIntentFactory<List<String>> get() {
        return provideStrings(source);
    }

    public static PendingIntentFactory<List<String>> provideStrings(ActionFactoryProvider source) {
        // A null from createActionFactory becomes a NullPointerException here rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(source.createActionFactory());
    }

}
