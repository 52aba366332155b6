/*
 * Supplies an InitialDataJob built from nine dependencies: sources for conference topics,
 * industries and countries, a track type provider, a public roles store, a response statuses
 * repository, a contract synchronizer, an icon font loader and a Boolean ValueHolder. The
 * constructor keeps all nine providers. get() resolves each once, in declaration order, and passes
 * the results to newInstance, which calls the InitialDataJob constructor. The factory caches
 * nothing, so every get() builds a new job with freshly resolved dependencies.
 */
package app.di.conversation;

import dagger.internal.Factory;

import app.cache.IconFontLoader;

import app.data.repository.ContractSynchronizer;

import app.di.profile2.ResponseStatusesRepository;

import app.mapping.PublicRolesStore;

import app.schedule.tracktype.TrackTypeProvider;

import app.value.ValueHolder;

import app.conference.topics.ConferenceTopicSource;

import app.country.domain.CountryListSource;

import industry2.IndustryDataSource;

import javax.inject.Provider;

public final class ConversationFactory implements Factory<InitialDataJob> {
    /**
     * The fields are listed in the same order as newInstance's parameters. A new dependency has to
     * be added at the same position in the fields, the constructor, create, newInstance and get.
     */
    private final Provider<ConferenceTopicSource> sourceProvider;
    private final Provider<IndustryDataSource> channelProvider;
    private final Provider<CountryListSource> serviceProvider;
    private final Provider<TrackTypeProvider> authProvider;
    private final Provider<PublicRolesStore> cacheProvider;
    private final Provider<ResponseStatusesRepository> storeProvider;
    private final Provider<ContractSynchronizer> mapperProvider;
    private final Provider<IconFontLoader> repositoryProvider;
    /**
     * Supplies the ValueHolder wrapper itself, so the job receives the holder rather than a
     * Boolean read at construction time.
     */
    private final Provider<ValueHolder<Boolean>> flagProvider;

    public ConversationFactory(Provider<ConferenceTopicSource> provider, Provider<IndustryDataSource> provider2, Provider<CountryListSource> provider3, Provider<TrackTypeProvider> provider4, Provider<PublicRolesStore> provider5, Provider<ResponseStatusesRepository> provider6, Provider<ContractSynchronizer> provider7, Provider<IconFontLoader> provider8, Provider<ValueHolder<Boolean>> provider9) {
        this.sourceProvider = provider;
        this.channelProvider = provider2;
        this.serviceProvider = provider3;
        this.authProvider = provider4;
        this.cacheProvider = provider5;
        this.storeProvider = provider6;
        this.mapperProvider = provider7;
        this.repositoryProvider = provider8;
        this.flagProvider = provider9;
    }

    public static ConversationFactory create(Provider<ConferenceTopicSource> provider, Provider<IndustryDataSource> provider2, Provider<CountryListSource> provider3, Provider<TrackTypeProvider> provider4, Provider<PublicRolesStore> provider5, Provider<ResponseStatusesRepository> provider6, Provider<ContractSynchronizer> provider7, Provider<IconFontLoader> provider8, Provider<ValueHolder<Boolean>> provider9) {
        return new ConversationFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    public static InitialDataJob newInstance(ConferenceTopicSource conferenceTopicSource, IndustryDataSource industryDataSource, CountryListSource countryListSource, TrackTypeProvider trackTypeProvider, PublicRolesStore publicRolesStore, ResponseStatusesRepository responseStatusesRepository, ContractSynchronizer contractSynchronizer, IconFontLoader iconFontLoader, ValueHolder<Boolean> valueHolder) {
        return new InitialDataJob(conferenceTopicSource, industryDataSource, countryListSource, trackTypeProvider, publicRolesStore, responseStatusesRepository, contractSynchronizer, iconFontLoader, valueHolder);
    }

    @Override
    public InitialDataJob get() {
        // All nine get() calls run left to right before the job exists, so if any provider throws,
        // no InitialDataJob is created.
        return newInstance(this.sourceProvider.get(), this.channelProvider.get(), this.serviceProvider.get(), this.authProvider.get(), this.cacheProvider.get(), this.storeProvider.get(), this.mapperProvider.get(), this.repositoryProvider.get(), this.flagProvider.get());
    }
}
