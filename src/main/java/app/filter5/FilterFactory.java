/*
 * Dagger factory that builds a ConferenceTopicFilterItemUseCase from a ConferenceTopicsProvider
 * and a transformer that turns a list of ConferenceTopic into a FilterItem. The static create
 * keeps both providers, and get resolves them on each call and hands them to newInstance, which
 * calls the use case constructor.
 */
package app.filter5;

import dagger.internal.Factory;

import conferencetopics.usecase.ConferenceTopicsProvider;

import models.Transformer;

import javax.inject.Provider;

import app.conference.topics2.ConferenceTopic;

import com.sylebex.data.filter.item.FilterItem;

import java.util.List;

public final class FilterFactory implements Factory<ConferenceTopicFilterItemUseCase> {
    private final Provider<Transformer<List<ConferenceTopic>, FilterItem>> itemsProvider;
    private final Provider<ConferenceTopicsProvider> serviceProvider;

    public FilterFactory(Provider<ConferenceTopicsProvider> provider, Provider<Transformer<List<ConferenceTopic>, FilterItem>> provider2) {
        this.serviceProvider = provider;
        this.itemsProvider = provider2;
    }

    public static FilterFactory create(Provider<ConferenceTopicsProvider> provider, Provider<Transformer<List<ConferenceTopic>, FilterItem>> provider2) {
        return new FilterFactory(provider, provider2);
    }

    public static ConferenceTopicFilterItemUseCase newInstance(ConferenceTopicsProvider conferenceTopicsProvider, Transformer<List<ConferenceTopic>, FilterItem> transformer) {
        return new ConferenceTopicFilterItemUseCase(conferenceTopicsProvider, transformer);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ConferenceTopicFilterItemUseCase get() {
        // The topics provider goes first and the transformer second, matching the use case
        // constructor; serviceProvider is filled from the first constructor parameter.
        return newInstance(this.serviceProvider.get(), this.itemsProvider.get());
    }
}
