/*
 * Supplies a SearchFilterManager built from a FilterSubjectResolver and two FilterComponentStore
 * instances. The three providers are stored unchanged, and get() resolves them and forwards the
 * values through newInstance to the SearchFilterManager constructor. Because the two stores share
 * one type, only their position tells them apart.
 */
package app.search.inject;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.filter6.FilterSubjectResolver;

import filter2.FilterComponentStore;

@SuppressWarnings("WeakerAccess")
public final class SearchRepositoryFactory implements Factory<SearchFilterManager> {
    private final Provider<FilterSubjectResolver> listProvider;
    /**
     * Both store providers have the same type, so swapping them in create() or the constructor
     * still compiles and reverses which store the manager gets; the one here fills the manager's
     * second argument.
     */
    private final Provider<FilterComponentStore> localDataSourceProvider;
    private final Provider<FilterComponentStore> remoteDataSourceProvider;

    public SearchRepositoryFactory(Provider<FilterSubjectResolver> listProvider,
                                   Provider<FilterComponentStore> localDataSourceProvider,
                                   Provider<FilterComponentStore> remoteDataSourceProvider) {
        this.listProvider = listProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static SearchRepositoryFactory create(Provider<FilterSubjectResolver> listProvider,
                                                 Provider<FilterComponentStore>
                                                         localDataSourceProvider,
                                                 Provider<FilterComponentStore>
                                                         remoteDataSourceProvider) {
        return new SearchRepositoryFactory(listProvider, localDataSourceProvider, remoteDataSourceProvider);
    }

    public static SearchFilterManager newInstance(FilterSubjectResolver
                                                           subjectResolver,
                                                 FilterComponentStore listFilterComponentDataSource,
                                                 FilterComponentStore
                                                         filterComponentWorkStore) {
        return new SearchFilterManager(subjectResolver, listFilterComponentDataSource, filterComponentWorkStore);
    }

    @Override
    public SearchFilterManager get() {
        // The local provider's value goes second and the remote provider's third, matching
        // newInstance's listFilterComponentDataSource and filterComponentWorkStore parameters.
        return newInstance(listProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }
}
