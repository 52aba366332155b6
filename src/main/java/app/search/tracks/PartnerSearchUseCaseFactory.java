package app.search.tracks;

import com.sylebex.data.search.appearance.partner.SearchPartnerDataSourceProvider;
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter;

import a60.d_2;

import mapper.SearchMapper;

import n70.a_2;

/**
 * Produces ExhibitorSearchUseCase instances from the partner data source, the search mapper and
 * the filter interpreter.
 */
public final class PartnerSearchUseCaseFactory implements d_2<ExhibitorSearchUseCase> {
    private final a_2<SearchPartnerDataSourceProvider> partnerProvider;

    private final a_2<SearchMapper> searchMapper;

    private final a_2<FilterInterpreter> interpreter;

    public PartnerSearchUseCaseFactory(
            a_2<SearchPartnerDataSourceProvider> partnerProvider,
            a_2<SearchMapper> searchMapper,
            a_2<FilterInterpreter> interpreter) {
        this.partnerProvider = partnerProvider;
        this.searchMapper = searchMapper;
        this.interpreter = interpreter;
    }

    public static PartnerSearchUseCaseFactory create(
            a_2<SearchPartnerDataSourceProvider> partnerProvider,
            a_2<SearchMapper> searchMapper,
            a_2<FilterInterpreter> interpreter) {
        return new PartnerSearchUseCaseFactory(partnerProvider, searchMapper, interpreter);
    }

    /**
     * Arguments go to the constructor in this order: partner source, mapper, interpreter.
     */
    public static ExhibitorSearchUseCase newInstance(
            SearchPartnerDataSourceProvider partnerProvider, SearchMapper searchMapper, FilterInterpreter interpreter) {
        return new ExhibitorSearchUseCase(partnerProvider, searchMapper, interpreter);
    }

    /**
     * All three providers are resolved anew on each call, in field order, and a new use case is
     * built every time.
     */
    @Override
    public ExhibitorSearchUseCase get() {
        return newInstance(partnerProvider.get(), searchMapper.get(), interpreter.get());
    }
}
