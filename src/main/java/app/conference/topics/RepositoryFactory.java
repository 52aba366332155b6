package app.conference.topics;

import a60.d_2;

import dortabex.usecase.DortaBexProvider;

import n70.a_2;

public final class RepositoryFactory implements d_2<ConferenceTopicSource> {
    private final a_2<DortaBexProvider> provider;

    public RepositoryFactory(a_2<DortaBexProvider> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(a_2<DortaBexProvider> provider) {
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
