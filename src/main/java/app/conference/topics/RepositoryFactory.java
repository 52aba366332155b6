package app.conference.topics;

import dagger.internal.Factory;

import conferencetopics.usecase.DortaBexProvider;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ConferenceTopicSource> {
    private final Provider<DortaBexProvider> provider;

    public RepositoryFactory(Provider<DortaBexProvider> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(Provider<DortaBexProvider> provider) {
        return new RepositoryFactory(provider);
    }

    public static ConferenceTopicSource newInstance(DortaBexProvider source) {
        return new ConferenceTopicSource(source);
    }

    /**
     * Every call resolves the topics provider and builds a new ConferenceTopicSource. No instance
     * is shared from here.
     */
    @Override
    public ConferenceTopicSource get() {
        return newInstance(provider.get());
    }
}
