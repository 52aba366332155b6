/*
 * Creates GetAllBlockAttendancesUseCase from a ConnectionRepository and a
 * ChatBlockProviderContract. get() resolves both providers in constructor order and builds a new
 * use case on each call, and no instance is kept between calls.
 */
package com.sylebex.domain.chat.block.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.block.ChatBlockProviderContract;

import repository2.ConnectionRepository;

import javax.inject.Provider;

public final class GetAllBlockAttendancesUseCase_Factory implements Factory<GetAllBlockAttendancesUseCase> {
    /**
     * Supplies the ConnectionRepository, which newInstance passes as the first constructor
     * argument.
     */
    private final Provider<ConnectionRepository> attendanceProviderContractProvider;
    private final Provider<ChatBlockProviderContract> chatBlockProviderContractProvider;

    public GetAllBlockAttendancesUseCase_Factory(Provider<ConnectionRepository> provider, Provider<ChatBlockProviderContract> provider2) {
        this.attendanceProviderContractProvider = provider;
        this.chatBlockProviderContractProvider = provider2;
    }

    public static GetAllBlockAttendancesUseCase_Factory create(Provider<ConnectionRepository> provider, Provider<ChatBlockProviderContract> provider2) {
        return new GetAllBlockAttendancesUseCase_Factory(provider, provider2);
    }

    public static GetAllBlockAttendancesUseCase newInstance(ConnectionRepository connectionRepository, ChatBlockProviderContract chatBlockProviderContract) {
        return new GetAllBlockAttendancesUseCase(connectionRepository, chatBlockProviderContract);
    }

    @Override
    public GetAllBlockAttendancesUseCase get() {
        // Java evaluates arguments left to right, so the ConnectionRepository is resolved before
        // the ChatBlockProviderContract.
        return newInstance(this.attendanceProviderContractProvider.get(), this.chatBlockProviderContractProvider.get());
    }
}
