package app.search.tracks;

import com.sylebex.data.search.appearance.partner.SearchPartnerDataSourceProvider;
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter;

import a60.d_2;

import mapper.SearchMapper;

import n70.a_2;

/**
 * Produces PartnerSearchUseCase instances. It takes the same three inputs, in the same order, as
 * PartnerSearchUseCaseFactory, which yields ExhibitorSearchUseCase.
 */
public final class PartnerSearchPresenterFactory implements d_2<PartnerSearchUseCase> {
    private final a_2<SearchPartnerDataSourceProvider> partnerProvider;

    private final a_2<SearchMapper> searchMapper;

    private final a_2<FilterInterpreter> interpreter;

    public PartnerSearchPresenterFactory(
            a_2<SearchPartnerDataSourceProvider> partnerProvider,
            a_2<SearchMapper> searchMapper,
            a_2<FilterInterpreter> interpreter) {
        this.partnerProvider = partnerProvider;
        this.searchMapper = searchMapper;
        this.interpreter = interpreter;
    }

    public static PartnerSearchPresenterFactory create(
            a_2<SearchPartnerDataSourceProvider> partnerProvider,
            a_2<SearchMapper> searchMapper,
            a_2<FilterInterpreter> interpreter) {
        return new PartnerSearchPresenterFactory(partnerProvider, searchMapper, interpreter);
    }

    /**
     * Arguments go to the constructor as partner source, mapper, interpreter.
     */
    public static PartnerSearchUseCase newInstance(
            SearchPartnerDataSourceProvider partnerProvider,
            SearchMapper searchMapper,
            FilterInterpreter interpreter) {
        return new PartnerSearchUseCase(partnerProvider, searchMapper, interpreter);
    }

    /**
     * Every call resolves all three providers and builds a new use case.
     */
    @Override
    public PartnerSearchUseCase get() {
        return newInstance(partnerProvider.get(), searchMapper.get(), interpreter.get());
    }
}
