/*
 * Dagger factory that builds an IndustryFilterItemUseCase from a RoomRepository and a transformer
 * from a list of Industry to a FilterItem. The get method resolves both providers on each call and
 * passes them to newInstance, which constructs the use case.
 */
package app.filter5;

import dagger.internal.Factory;

import com.sylebex.data.filter.item.FilterItem;

import java.util.List;

import mappers.RoomRepository;

import models.Transformer;

import javax.inject.Provider;

import app.conference.models.Industry;

public final class ItemListFactory implements Factory<IndustryFilterItemUseCase> {
    private final Provider<RoomRepository> helperProvider;
    private final Provider<Transformer<List<Industry>, FilterItem>> itemsProvider;

    public ItemListFactory(Provider<RoomRepository> provider, Provider<Transformer<List<Industry>, FilterItem>> provider2) {
        this.helperProvider = provider;
        this.itemsProvider = provider2;
    }

    public static ItemListFactory create(Provider<RoomRepository> provider, Provider<Transformer<List<Industry>, FilterItem>> provider2) {
        return new ItemListFactory(provider, provider2);
    }

    public static IndustryFilterItemUseCase newInstance(RoomRepository roomRepository, Transformer<List<Industry>, FilterItem> transformer) {
        return new IndustryFilterItemUseCase(roomRepository, transformer);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public IndustryFilterItemUseCase get() {
        // helperProvider holds the RoomRepository and goes first; itemsProvider holds the
        // Industry-list transformer and goes second, matching the constructor.
        return newInstance(this.helperProvider.get(), this.itemsProvider.get());
    }
}
