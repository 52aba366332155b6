package app.search.tracks;

import com.sylebex.data.search.appearance.startup.SearchStartupDataSourceProvider;
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter;

import a60.d_2;

import mapper.SearchMapper;

import n70.a_2;

/**
 * Produces StartupSearchUseCase instances. It takes the startup data source in place of the
 * partner one, with the same mapper and interpreter.
 */
public final class StartupSearchPresenterFactory implements d_2<StartupSearchUseCase> {
    private final a_2<SearchStartupDataSourceProvider> startupProvider;

    private final a_2<SearchMapper> searchMapper;

    private final a_2<FilterInterpreter> interpreter;

    public StartupSearchPresenterFactory(
            a_2<SearchStartupDataSourceProvider> startupProvider,
            a_2<SearchMapper> searchMapper,
            a_2<FilterInterpreter> interpreter) {
        this.startupProvider = startupProvider;
        this.searchMapper = searchMapper;
        this.interpreter = interpreter;
    }

    public static StartupSearchPresenterFactory create(
            a_2<SearchStartupDataSourceProvider> startupProvider,
            a_2<SearchMapper> searchMapper,
            a_2<FilterInterpreter> interpreter) {
        return new StartupSearchPresenterFactory(startupProvider, searchMapper, interpreter);
    }

    /**
     * Arguments go to the constructor as startup source, mapper, interpreter.
     */
    public static StartupSearchUseCase newInstance(
            SearchStartupDataSourceProvider startupProvider,
            SearchMapper searchMapper,
            FilterInterpreter interpreter) {
        return new StartupSearchUseCase(startupProvider, searchMapper, interpreter);
    }

    /**
     * Every call resolves all three providers, in field order, and builds a new use case.
     */
    @Override
    public StartupSearchUseCase get() {
        return newInstance(startupProvider.get(), searchMapper.get(), interpreter.get());
    }
}
