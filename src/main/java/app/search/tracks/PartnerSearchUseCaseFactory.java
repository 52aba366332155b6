/*
 * Dagger factory that produces ExhibitorSearchUseCase from a partner data source provider, a
 * SearchMapper and a FilterInterpreter. create() stores the providers. get() resolves all three
 * and passes them to newInstance, which calls the ExhibitorSearchUseCase constructor in that
 * order. No instance is kept, so each get() yields a new use case.
 */
package app.search.tracks;

import com.sylebex.data.search.appearance.partner.SearchPartnerDataSourceProvider;
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter;

import dagger.internal.Factory;

import mapper.SearchMapper;

import javax.inject.Provider;

public final class PartnerSearchUseCaseFactory implements Factory<ExhibitorSearchUseCase> {
    private final Provider<SearchPartnerDataSourceProvider> partnerProvider;

    private final Provider<SearchMapper> searchMapper;

    private final Provider<FilterInterpreter> interpreter;

    public PartnerSearchUseCaseFactory(
            Provider<SearchPartnerDataSourceProvider> partnerProvider,
            Provider<SearchMapper> searchMapper,
            Provider<FilterInterpreter> interpreter) {
        this.partnerProvider = partnerProvider;
        this.searchMapper = searchMapper;
        this.interpreter = interpreter;
    }

    public static PartnerSearchUseCaseFactory create(
            Provider<SearchPartnerDataSourceProvider> partnerProvider,
            Provider<SearchMapper> searchMapper,
            Provider<FilterInterpreter> interpreter) {
        return new PartnerSearchUseCaseFactory(partnerProvider, searchMapper, interpreter);
    }

    /**
     * This builds an ExhibitorSearchUseCase, not a partner use case, even though its input is the
     * partner data source provider.
     */
    public static ExhibitorSearchUseCase newInstance(
            SearchPartnerDataSourceProvider partnerProvider, SearchMapper searchMapper, FilterInterpreter interpreter) {
        return new ExhibitorSearchUseCase(partnerProvider, searchMapper, interpreter);
    }

    @Override
    public ExhibitorSearchUseCase get() {
        // The three providers are resolved on each call, so sharing between use cases depends on
        // their scoping.
        return newInstance(partnerProvider.get(), searchMapper.get(), interpreter.get());
    }
}
