package app.filter5;

import a60.d_2;

import attendance.source.AttendanceSource;

import com.sylebex.data.filter.item.FilterItem;

import app.event.EventFormat;

import java.util.List;

import models.Transformer;

import n70.a_2;

public final class TagFilterFactory implements d_2<EventFormatFilterItemUseCase> {
    private final a_2<Transformer<List<EventFormat>, FilterItem>> itemsProvider;
    private final a_2<AttendanceSource> serviceProvider;

    /**
     * The AttendanceSource comes first, kept in serviceProvider. The EventFormat-list transformer
     * comes second, kept in itemsProvider.
     */
    public TagFilterFactory(a_2<AttendanceSource> provider, a_2<Transformer<List<EventFormat>, FilterItem>> provider2) {
        this.serviceProvider = provider;
        this.itemsProvider = provider2;
    }

    public static TagFilterFactory create(a_2<AttendanceSource> provider, a_2<Transformer<List<EventFormat>, FilterItem>> provider2) {
        return new TagFilterFactory(provider, provider2);
    }

    public static EventFormatFilterItemUseCase newInstance(AttendanceSource attendanceSource, Transformer<List<EventFormat>, FilterItem> transformer) {
        return new EventFormatFilterItemUseCase(attendanceSource, transformer);
    }

    @Override // a60.d_2, n70.a_2
    public EventFormatFilterItemUseCase get() {
        // Each call makes a new EventFormatFilterItemUseCase.
        return newInstance(this.serviceProvider.get(), this.itemsProvider.get());
    }
}
