/*
 * Builds a ContentThemesViewModel from five dependencies, each held behind its own Provider. The
 * constructor and create only store the providers. get() resolves all five in constructor order
 * and passes them to newInstance, which callers that already hold ready instances can also use
 * directly. Nothing is cached, so each get() yields a new view model.
 */
package app.contentthemes;

import dagger.internal.Factory;

import android.content.res.Resources;

import app.data.repository.ContentThemeLoader;

import app.injection.model.SaveOfferingTopics;

import app.injection.model.SaveSeekingTopics;

import config.RemoteConfig;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<ContentThemesViewModel> {
    /**
     * Supplies RemoteConfig, the view model's first constructor argument. The fields below follow
     * newInstance's parameter order: ContentThemeLoader, Resources, SaveOfferingTopics, then
     * SaveSeekingTopics.
     */
    private final Provider<RemoteConfig> sessionProvider;
    private final Provider<ContentThemeLoader> configProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<SaveOfferingTopics> storageProvider;
    private final Provider<SaveSeekingTopics> dataProvider;

    public SettingsFactory(Provider<RemoteConfig> provider, Provider<ContentThemeLoader> provider2, Provider<Resources> provider3, Provider<SaveOfferingTopics> provider4, Provider<SaveSeekingTopics> provider5) {
        this.sessionProvider = provider;
        this.configProvider = provider2;
        this.resourcesProvider = provider3;
        this.storageProvider = provider4;
        this.dataProvider = provider5;
    }

    public static SettingsFactory create(Provider<RemoteConfig> provider, Provider<ContentThemeLoader> provider2, Provider<Resources> provider3, Provider<SaveOfferingTopics> provider4, Provider<SaveSeekingTopics> provider5) {
        return new SettingsFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static ContentThemesViewModel newInstance(RemoteConfig remoteConfig, ContentThemeLoader contentThemeLoader, Resources resources, SaveOfferingTopics saveOfferingTopics, SaveSeekingTopics saveSeekingTopics) {
        return new ContentThemesViewModel(remoteConfig, contentThemeLoader, resources, saveOfferingTopics, saveSeekingTopics);
    }

    @Override
    public ContentThemesViewModel get() {
        // Each provider is resolved once per call, left to right, so any work the providers do
        // runs in that order before the view model is built.
        return newInstance(this.sessionProvider.get(), this.configProvider.get(), this.resourcesProvider.get(), this.storageProvider.get(), this.dataProvider.get());
    }
}
