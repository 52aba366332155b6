/*
 * Dagger factory that builds an EventFormatFilterItemUseCase from an AttendanceSource and a
 * transformer from a list of EventFormat to a FilterItem. The get method resolves both providers
 * on each call and passes them to newInstance, which constructs the use case.
 */
package app.filter5;

import dagger.internal.Factory;

import attendance.source.AttendanceSource;

import com.sylebex.data.filter.item.FilterItem;

import app.event.EventFormat;

import java.util.List;

import models.Transformer;

import javax.inject.Provider;

public final class TagFilterFactory implements Factory<EventFormatFilterItemUseCase> {
    private final Provider<Transformer<List<EventFormat>, FilterItem>> itemsProvider;
    private final Provider<AttendanceSource> serviceProvider;

    public TagFilterFactory(Provider<AttendanceSource> provider, Provider<Transformer<List<EventFormat>, FilterItem>> provider2) {
        this.serviceProvider = provider;
        this.itemsProvider = provider2;
    }

    public static TagFilterFactory create(Provider<AttendanceSource> provider, Provider<Transformer<List<EventFormat>, FilterItem>> provider2) {
        return new TagFilterFactory(provider, provider2);
    }

    public static EventFormatFilterItemUseCase newInstance(AttendanceSource attendanceSource, Transformer<List<EventFormat>, FilterItem> transformer) {
        return new EventFormatFilterItemUseCase(attendanceSource, transformer);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public EventFormatFilterItemUseCase get() {
        // serviceProvider holds the AttendanceSource and goes first; itemsProvider holds the
        // EventFormat transformer and goes second.
        return newInstance(this.serviceProvider.get(), this.itemsProvider.get());
    }
}
