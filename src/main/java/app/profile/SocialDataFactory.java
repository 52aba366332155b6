/*
 * Dagger factory that builds a GetProfileFormUseCase from a ProfileRepository, a ValueHolder of
 * Optional UserSocialData and a ProfileFormMapper. The static create stores the three providers,
 * and get resolves each of them on every call and passes them to newInstance, which calls the use
 * case constructor directly.
 */
package app.profile;

import dagger.internal.Factory;

import app.di.session.ProfileRepository;

import app.value.ValueHolder;

import com.sylebex.core.models.me.social.UserSocialData;

import models.Optional;

import javax.inject.Provider;

public final class SocialDataFactory implements Factory<GetProfileFormUseCase> {
    private final Provider<ValueHolder<Optional<UserSocialData>>> dataProvider;
    private final Provider<ProfileRepository> repositoryProvider;
    /**
     * Despite its name, this holds the ProfileFormMapper provider, assigned from the third
     * constructor parameter.
     */
    private final Provider<ProfileFormMapper> userProvider;

    public SocialDataFactory(Provider<ProfileRepository> provider, Provider<ValueHolder<Optional<UserSocialData>>> provider2, Provider<ProfileFormMapper> provider3) {
        this.repositoryProvider = provider;
        this.dataProvider = provider2;
        this.userProvider = provider3;
    }

    public static SocialDataFactory create(Provider<ProfileRepository> provider, Provider<ValueHolder<Optional<UserSocialData>>> provider2, Provider<ProfileFormMapper> provider3) {
        return new SocialDataFactory(provider, provider2, provider3);
    }

    public static GetProfileFormUseCase newInstance(ProfileRepository profileRepository, ValueHolder<Optional<UserSocialData>> valueHolder, ProfileFormMapper profileFormMapper) {
        return new GetProfileFormUseCase(profileRepository, valueHolder, profileFormMapper);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public GetProfileFormUseCase get() {
        // The order is repository, then social data holder, then mapper, matching the constructor
        // rather than the field declaration order.
        return newInstance(this.repositoryProvider.get(), this.dataProvider.get(), this.userProvider.get());
    }
}
