/*
 * Assembles an AttendanceSyncUseCase from a ConnectionRepository, a ProfileRepository and a
 * UserMapper. The three providers are kept as given. get() resolves them in that order and
 * forwards them to newInstance, which calls the constructor, so every get() creates a new use
 * case.
 */
package app.di.chat2;

import dagger.internal.Factory;

import app.di.session.ProfileRepository;

import app.mapping2.UserMapper;

import javax.inject.Provider;

import repository2.ConnectionRepository;

public final class ChatFactory implements Factory<AttendanceSyncUseCase> {
    /**
     * contextProvider yields the ConnectionRepository, prefsProvider the ProfileRepository and
     * clientProvider the UserMapper, matching newInstance's parameter order.
     */
    private final Provider<ConnectionRepository> contextProvider;
    private final Provider<ProfileRepository> prefsProvider;
    private final Provider<UserMapper> clientProvider;

    public ChatFactory(Provider<ConnectionRepository> provider, Provider<ProfileRepository> provider2, Provider<UserMapper> provider3) {
        this.contextProvider = provider;
        this.prefsProvider = provider2;
        this.clientProvider = provider3;
    }

    public static ChatFactory create(Provider<ConnectionRepository> provider, Provider<ProfileRepository> provider2, Provider<UserMapper> provider3) {
        return new ChatFactory(provider, provider2, provider3);
    }

    public static AttendanceSyncUseCase newInstance(ConnectionRepository connectionRepository, ProfileRepository profileRepository, UserMapper userMapper) {
        return new AttendanceSyncUseCase(connectionRepository, profileRepository, userMapper);
    }

    @Override
    public AttendanceSyncUseCase get() {
        return newInstance(this.contextProvider.get(), this.prefsProvider.get(), this.clientProvider.get());
    }
}
