/*
 * Dagger factory that produces PartnerSearchUseCase from a partner data source provider, a
 * SearchMapper and a FilterInterpreter. create() stores the three providers. get() resolves each
 * one and passes the values to newInstance, which calls the use case constructor in the same
 * order. Nothing is cached, so every get() builds a new use case.
 */
package app.search.tracks;

import com.sylebex.data.search.appearance.partner.SearchPartnerDataSourceProvider;
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter;

import dagger.internal.Factory;

import mapper.SearchMapper;

import javax.inject.Provider;

public final class PartnerSearchPresenterFactory implements Factory<PartnerSearchUseCase> {
    private final Provider<SearchPartnerDataSourceProvider> partnerProvider;

    private final Provider<SearchMapper> searchMapper;

    private final Provider<FilterInterpreter> interpreter;

    public PartnerSearchPresenterFactory(
            Provider<SearchPartnerDataSourceProvider> partnerProvider,
            Provider<SearchMapper> searchMapper,
            Provider<FilterInterpreter> interpreter) {
        this.partnerProvider = partnerProvider;
        this.searchMapper = searchMapper;
        this.interpreter = interpreter;
    }

    public static PartnerSearchPresenterFactory create(
            Provider<SearchPartnerDataSourceProvider> partnerProvider,
            Provider<SearchMapper> searchMapper,
            Provider<FilterInterpreter> interpreter) {
        return new PartnerSearchPresenterFactory(partnerProvider, searchMapper, interpreter);
    }

    /**
     * Lets callers that already hold the three dependencies build the use case without going
     * through providers.
     */
    public static PartnerSearchUseCase newInstance(
            SearchPartnerDataSourceProvider partnerProvider,
            SearchMapper searchMapper,
            FilterInterpreter interpreter) {
        return new PartnerSearchUseCase(partnerProvider, searchMapper, interpreter);
    }

    @Override
    public PartnerSearchUseCase get() {
        // All three dependencies are resolved on each call, in the order partner source, mapper,
        // interpreter. Whether the instances are shared between calls depends on how those
        // providers are scoped.
        return newInstance(partnerProvider.get(), searchMapper.get(), interpreter.get());
    }
}
