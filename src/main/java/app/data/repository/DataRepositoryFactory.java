package app.data.repository;

import a60.d_2;

import app.di.session.ProfileRepository;

import app.repository3.Repository;

import dortabex.usecase.DortaBexProvider;

import n70.a_2;

/**
 * Each get() builds a new ContentThemeLoader from freshly fetched dependencies; no instance is
 * cached.
 */
public final class DataRepositoryFactory implements d_2<ContentThemeLoader> {
    private final a_2<Repository> firstProvider;

    private final a_2<DortaBexProvider> secondProvider;

    private final a_2<ProfileRepository> thirdProvider;

    public DataRepositoryFactory(a_2<Repository> firstProvider, a_2<DortaBexProvider> secondProvider, a_2<ProfileRepository> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static DataRepositoryFactory create(a_2<Repository> firstProvider, a_2<DortaBexProvider> secondProvider, a_2<ProfileRepository> thirdProvider) {
        return new DataRepositoryFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Builds directly from ready dependencies, without going through the stored suppliers.
     */
    public static ContentThemeLoader newInstance(Repository repository, DortaBexProvider dortaBexProvider, ProfileRepository profileRepository) {
        return new ContentThemeLoader(repository, dortaBexProvider, profileRepository);
    }

    @Override public ContentThemeLoader get() {
        // Argument order must match the constructor: repository, topics provider, then profile
        // repository.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
