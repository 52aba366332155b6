/*
 * Dagger factory that builds a PublicRolesStore from a ChatMessageSource; get resolves the source
 * from the stored provider each time and provide wraps it in a new PublicRolesStore.
 */
package app.mapping;

import dagger.internal.Factory;

import app.contracts.ChatMessageSource;

import javax.inject.Provider;

public final class MappingFactory implements Factory<PublicRolesStore> {

    private final Provider<ChatMessageSource> provider;

    public MappingFactory(Provider<ChatMessageSource> provider) {
        this.provider = provider;
    }

    public static MappingFactory create(Provider<ChatMessageSource> provider) {
        return new MappingFactory(provider);
    }

    /**
     * Static path for callers that already hold a ChatMessageSource; no null check is applied
     * here.
     */
    public static PublicRolesStore provide(ChatMessageSource chatMessageSource) {
        return new PublicRolesStore(chatMessageSource);
    }

    @Override
    public PublicRolesStore get() {
        return provide(provider.get());
    }
}
