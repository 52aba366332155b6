/*
 * Dagger factory that produces StartupSearchUseCase from a startup data source provider, a
 * SearchMapper and a FilterInterpreter. create() stores the three providers. get() resolves each
 * one and passes the values to newInstance, which calls the use case constructor in the same
 * order. Nothing is cached, so every get() builds a new use case.
 */
package app.search.tracks;

import com.sylebex.data.search.appearance.startup.SearchStartupDataSourceProvider;
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter;

import dagger.internal.Factory;

import mapper.SearchMapper;

import javax.inject.Provider;

public final class StartupSearchPresenterFactory implements Factory<StartupSearchUseCase> {
    private final Provider<SearchStartupDataSourceProvider> startupProvider;

    private final Provider<SearchMapper> searchMapper;

    private final Provider<FilterInterpreter> interpreter;

    public StartupSearchPresenterFactory(
            Provider<SearchStartupDataSourceProvider> startupProvider,
            Provider<SearchMapper> searchMapper,
            Provider<FilterInterpreter> interpreter) {
        this.startupProvider = startupProvider;
        this.searchMapper = searchMapper;
        this.interpreter = interpreter;
    }

    public static StartupSearchPresenterFactory create(
            Provider<SearchStartupDataSourceProvider> startupProvider,
            Provider<SearchMapper> searchMapper,
            Provider<FilterInterpreter> interpreter) {
        return new StartupSearchPresenterFactory(startupProvider, searchMapper, interpreter);
    }

    /**
     * Lets callers that already hold the dependencies build the use case directly, without
     * providers.
     */
    public static StartupSearchUseCase newInstance(
            SearchStartupDataSourceProvider startupProvider,
            SearchMapper searchMapper,
            FilterInterpreter interpreter) {
        return new StartupSearchUseCase(startupProvider, searchMapper, interpreter);
    }

    @Override
    public StartupSearchUseCase get() {
        // All three dependencies are resolved on each call, in the order startup source, mapper,
        // interpreter; whether they are shared depends on provider scoping.
        return newInstance(startupProvider.get(), searchMapper.get(), interpreter.get());
    }
}
