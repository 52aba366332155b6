package app.profile;

import a60.d_2;

import app.di.session.ProfileRepository;

import app.value.ValueHolder;

import com.sylebex.core.models.me.social.UserSocialData;

import models.Optional;

import n70.a_2;

public final class SocialDataFactory implements d_2<GetProfileFormUseCase> {
    private final a_2<ValueHolder<Optional<UserSocialData>>> dataProvider;
    private final a_2<ProfileRepository> repositoryProvider;
    private final a_2<ProfileFormMapper> userProvider;

    /**
     * The argument order is repository, then the optional social data holder, then the
     * ProfileFormMapper. The mapper is kept in userProvider despite its name.
     */
    public SocialDataFactory(a_2<ProfileRepository> provider, a_2<ValueHolder<Optional<UserSocialData>>> provider2, a_2<ProfileFormMapper> provider3) {
        this.repositoryProvider = provider;
        this.dataProvider = provider2;
        this.userProvider = provider3;
    }

    public static SocialDataFactory create(a_2<ProfileRepository> provider, a_2<ValueHolder<Optional<UserSocialData>>> provider2, a_2<ProfileFormMapper> provider3) {
        return new SocialDataFactory(provider, provider2, provider3);
    }

    public static GetProfileFormUseCase newInstance(ProfileRepository profileRepository, ValueHolder<Optional<UserSocialData>> valueHolder, ProfileFormMapper profileFormMapper) {
        return new GetProfileFormUseCase(profileRepository, valueHolder, profileFormMapper);
    }

    @Override // a60.d_2, n70.a_2
    public GetProfileFormUseCase get() {
        // Every call reads all three providers and returns a new GetProfileFormUseCase.
        return newInstance(this.repositoryProvider.get(), this.dataProvider.get(), this.userProvider.get());
    }
}
