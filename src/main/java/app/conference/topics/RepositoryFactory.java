/*
 * Dagger-style factory that builds a new ConferenceTopicSource around a ConferenceTopicsProvider.
 * create() stores the provider, and get() resolves it and hands the result to newInstance, which
 * calls the constructor.
 */
package app.conference.topics;

import dagger.internal.Factory;

import conferencetopics.usecase.ConferenceTopicsProvider;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ConferenceTopicSource> {
    private final Provider<ConferenceTopicsProvider> provider;

    public RepositoryFactory(Provider<ConferenceTopicsProvider> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(Provider<ConferenceTopicsProvider> provider) {
        return new RepositoryFactory(provider);
    }

    public static ConferenceTopicSource newInstance(ConferenceTopicsProvider source) {
        return new ConferenceTopicSource(source);
    }

    @Override
    public ConferenceTopicSource get() {
        // The provider is resolved on every call and nothing is cached here, so each get() yields
        // a separate ConferenceTopicSource.
        return newInstance(provider.get());
    }
}
