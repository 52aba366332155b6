/*
 * Builds a UserProfileSaver from a ProfileRepository, a SocialProfileMapper and an ImageProcessor,
 * taking each from its provider only when get() runs. The static create and newInstance methods
 * let callers build the factory or the saver without calling a constructor.
 */
package app.data.model;

import dagger.internal.Factory;

import app.di.session.ProfileRepository;

import app.di.session.SocialProfileMapper;

import app.media.ImageProcessor;

import javax.inject.Provider;

public final class ThreeInputFactory implements Factory<UserProfileSaver> {
    private final Provider<ProfileRepository> firstProvider;

    private final Provider<SocialProfileMapper> secondProvider;

    private final Provider<ImageProcessor> thirdProvider;

    public ThreeInputFactory(Provider<ProfileRepository> firstProvider, Provider<SocialProfileMapper> secondProvider, Provider<ImageProcessor> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ThreeInputFactory create(Provider<ProfileRepository> firstProvider, Provider<SocialProfileMapper> secondProvider, Provider<ImageProcessor> thirdProvider) {
        return new ThreeInputFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static UserProfileSaver newInstance(ProfileRepository profileRepository, SocialProfileMapper socialProfileMapper, ImageProcessor imageProcessor) {
        return new UserProfileSaver(profileRepository, socialProfileMapper, imageProcessor);
    }

    @Override
    public UserProfileSaver get() {
        // The providers are read in first, second, third order, which matches the saver
        // constructor's parameter order. Swapping two arguments would not compile, because each
        // has a different type.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
