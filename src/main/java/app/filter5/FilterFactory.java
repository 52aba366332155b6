package app.filter5;

import a60.d_2;

import dortabex.usecase.DortaBexProvider;

import models.Transformer;

import n70.a_2;

import app.conference.topics2.ConferenceTopic;

import com.sylebex.data.filter.item.FilterItem;

import java.util.List;

public final class FilterFactory implements d_2<ConferenceTopicFilterItemUseCase> {
    private final a_2<Transformer<List<ConferenceTopic>, FilterItem>> itemsProvider;
    private final a_2<DortaBexProvider> serviceProvider;

    /**
     * The topics provider comes first, kept in serviceProvider. The transformer from
     * ConferenceTopic list to FilterItem comes second, kept in itemsProvider.
     */
    public FilterFactory(a_2<DortaBexProvider> provider, a_2<Transformer<List<ConferenceTopic>, FilterItem>> provider2) {
        this.serviceProvider = provider;
        this.itemsProvider = provider2;
    }

    public static FilterFactory create(a_2<DortaBexProvider> provider, a_2<Transformer<List<ConferenceTopic>, FilterItem>> provider2) {
        return new FilterFactory(provider, provider2);
    }

    public static ConferenceTopicFilterItemUseCase newInstance(DortaBexProvider dortaBexProvider, Transformer<List<ConferenceTopic>, FilterItem> transformer) {
        return new ConferenceTopicFilterItemUseCase(dortaBexProvider, transformer);
    }

    @Override // a60.d_2, n70.a_2
    public ConferenceTopicFilterItemUseCase get() {
        // Each call makes a new ConferenceTopicFilterItemUseCase.
        return newInstance(this.serviceProvider.get(), this.itemsProvider.get());
    }
}
