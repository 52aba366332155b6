package app.filter5;

import a60.d_2;

import com.sylebex.data.filter.item.FilterItem;

import java.util.List;

import mappers.RoomRepository;

import models.Transformer;

import n70.a_2;

import app.conference.models.Industry;

public final class ItemListFactory implements d_2<IndustryFilterItemUseCase> {
    private final a_2<RoomRepository> helperProvider;
    private final a_2<Transformer<List<Industry>, FilterItem>> itemsProvider;

    /**
     * The RoomRepository comes first, kept in helperProvider. The Industry-list transformer comes
     * second, kept in itemsProvider.
     */
    public ItemListFactory(a_2<RoomRepository> provider, a_2<Transformer<List<Industry>, FilterItem>> provider2) {
        this.helperProvider = provider;
        this.itemsProvider = provider2;
    }

    public static ItemListFactory create(a_2<RoomRepository> provider, a_2<Transformer<List<Industry>, FilterItem>> provider2) {
        return new ItemListFactory(provider, provider2);
    }

    public static IndustryFilterItemUseCase newInstance(RoomRepository roomRepository, Transformer<List<Industry>, FilterItem> transformer) {
        return new IndustryFilterItemUseCase(roomRepository, transformer);
    }

    @Override // a60.d_2, n70.a_2
    public IndustryFilterItemUseCase get() {
        // Each call makes a new IndustryFilterItemUseCase from fresh provider results.
        return newInstance(this.helperProvider.get(), this.itemsProvider.get());
    }
}
