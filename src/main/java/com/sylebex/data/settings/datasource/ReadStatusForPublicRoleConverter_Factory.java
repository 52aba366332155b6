package com.sylebex.data.settings.datasource;

import a60.d_2;

import com.google.gson.Gson;

import n70.a_2;

public final class ReadStatusForPublicRoleConverter_Factory implements d_2<ReadStatusForPublicRoleConverter> {
    private final a_2<Gson> gsonProvider;

    public ReadStatusForPublicRoleConverter_Factory(a_2<Gson> provider) {
        this.gsonProvider = provider;
    }

    public static ReadStatusForPublicRoleConverter_Factory create(a_2<Gson> provider) {
        return new ReadStatusForPublicRoleConverter_Factory(provider);
    }

    public static ReadStatusForPublicRoleConverter newInstance(Gson gson) {
        return new ReadStatusForPublicRoleConverter(gson);
    }

    @Override
    public ReadStatusForPublicRoleConverter get() {
        // Each call builds a new converter. Nothing is cached here, and the Gson is fetched from
        // the stored source at call time, not at construction.
        return newInstance(this.gsonProvider.get());
    }
}
