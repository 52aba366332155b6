package app.mapping;

import a60.d_2;

import app.contracts.ChatMessageSource;

import n70.a_2;

public final class MappingFactory implements d_2<PublicRolesStore> {

    private final a_2<ChatMessageSource> provider;

    public MappingFactory(a_2<ChatMessageSource> provider) {
        this.provider = provider;
    }

    public static MappingFactory create(a_2<ChatMessageSource> provider) {
        return new MappingFactory(provider);
    }

    public static PublicRolesStore provide(ChatMessageSource chatMessageSource) {
        return new PublicRolesStore(chatMessageSource);
    }

    @Override
    public PublicRolesStore get() {
        // Every get call builds a fresh PublicRolesStore around the ChatMessageSource the provider
        // returns at that time.
        return provide(provider.get());
    }
}
