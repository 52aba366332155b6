package app.search.inject;

import a60.d_2;

import n70.a_2;

import app.filter6.FilterSubjectResolver;

import filter2.FilterComponentStore;

@SuppressWarnings("WeakerAccess")
public final class SearchRepositoryFactory implements d_2<SearchFilterManager> {
    private final a_2<FilterSubjectResolver> listProvider;
    private final a_2<FilterComponentStore> localDataSourceProvider;
    /**
     * Both stores share the FilterComponentStore type, so the compiler cannot catch a swap. Local
     * goes second, remote third.
     */
    private final a_2<FilterComponentStore> remoteDataSourceProvider;

    public SearchRepositoryFactory(a_2<FilterSubjectResolver> listProvider,
                                   a_2<FilterComponentStore> localDataSourceProvider,
                                   a_2<FilterComponentStore> remoteDataSourceProvider) {
        this.listProvider = listProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static SearchRepositoryFactory create(a_2<FilterSubjectResolver> listProvider,
                                                 a_2<FilterComponentStore>
                                                         localDataSourceProvider,
                                                 a_2<FilterComponentStore>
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
        // Keep local before remote: the manager takes the list data source second and the work
        // store third.
        return newInstance(listProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }
}
