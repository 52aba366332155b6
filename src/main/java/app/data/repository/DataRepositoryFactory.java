/*
 * Builds a ContentThemeLoader from a Repository, a ConferenceTopicsProvider and a
 * ProfileRepository. The constructor only stores the three providers. Each get() call reads them
 * again and constructs a new loader.
 */
package app.data.repository;

import dagger.internal.Factory;

import app.di.session.ProfileRepository;

import app.repository3.Repository;

import conferencetopics.usecase.ConferenceTopicsProvider;

import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<ContentThemeLoader> {
    private final Provider<Repository> firstProvider;

    private final Provider<ConferenceTopicsProvider> secondProvider;

    private final Provider<ProfileRepository> thirdProvider;

    public DataRepositoryFactory(Provider<Repository> firstProvider, Provider<ConferenceTopicsProvider> secondProvider, Provider<ProfileRepository> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static DataRepositoryFactory create(Provider<Repository> firstProvider, Provider<ConferenceTopicsProvider> secondProvider, Provider<ProfileRepository> thirdProvider) {
        return new DataRepositoryFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Lets code that already holds the three dependencies build a loader without any providers.
     * The argument order is the one the loader constructor takes.
     */
    public static ContentThemeLoader newInstance(Repository repository, ConferenceTopicsProvider conferenceTopicsProvider, ProfileRepository profileRepository) {
        return new ContentThemeLoader(repository, conferenceTopicsProvider, profileRepository);
    }

    @Override public ContentThemeLoader get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
