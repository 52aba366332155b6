package app.data.model;

import a60.d_2;

import app.di.session.ProfileRepository;

import app.di.session.SocialProfileMapper;

import app.media.ImageProcessor;

import n70.a_2;

/**
 * Each get() builds a new UserProfileSaver from three freshly fetched dependencies; nothing is
 * cached.
 */
public final class ThreeInputFactory implements d_2<UserProfileSaver> {
    private final a_2<ProfileRepository> firstProvider;

    private final a_2<SocialProfileMapper> secondProvider;

    private final a_2<ImageProcessor> thirdProvider;

    public ThreeInputFactory(a_2<ProfileRepository> firstProvider, a_2<SocialProfileMapper> secondProvider, a_2<ImageProcessor> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ThreeInputFactory create(a_2<ProfileRepository> firstProvider, a_2<SocialProfileMapper> secondProvider, a_2<ImageProcessor> thirdProvider) {
        return new ThreeInputFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static UserProfileSaver newInstance(ProfileRepository profileRepository, SocialProfileMapper socialProfileMapper, ImageProcessor imageProcessor) {
        return new UserProfileSaver(profileRepository, socialProfileMapper, imageProcessor);
    }

    @Override
    public UserProfileSaver get() {
        // Argument order must match the constructor: profile repository, social profile mapper,
        // image processor.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
