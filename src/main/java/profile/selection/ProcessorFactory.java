/*
 * Dagger factory for IndustryItemsLoader. get() reads an IndustryListOnce and a ProfileRepository
 * from their providers and passes them to newProcessor, which constructs a new loader on every
 * call.
 */
package profile.selection;

import dagger.internal.Factory;

import app.di.session.ProfileRepository;

import industry2.IndustryListOnce;

import javax.inject.Provider;

public final class ProcessorFactory implements Factory<IndustryItemsLoader> {
    private final Provider<IndustryListOnce> sourceProvider;

    private final Provider<ProfileRepository> loggerProvider;

    public ProcessorFactory(Provider<IndustryListOnce> sourceProvider, Provider<ProfileRepository> loggerProvider) {
        this.sourceProvider = sourceProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ProcessorFactory create(Provider<IndustryListOnce> sourceProvider, Provider<ProfileRepository> loggerProvider) {
        return new ProcessorFactory(sourceProvider, loggerProvider);
    }

    @Override
    public IndustryItemsLoader get() {
        // sourceProvider supplies the industry list and loggerProvider the ProfileRepository. Both
        // are read on each call, industry list first.
        return newProcessor(sourceProvider.get(), loggerProvider.get());
    }

    public static IndustryItemsLoader newProcessor(IndustryListOnce industryListOnce, ProfileRepository profileRepository) {
        return new IndustryItemsLoader(industryListOnce, profileRepository);
    }
}
