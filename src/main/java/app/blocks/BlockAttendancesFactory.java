/*
 * Dagger factory that builds a BlocksViewModel from a provider of GetAllBlockAttendancesUseCase.
 * get() asks the provider for a use case and hands it to the static newInstance, so each get()
 * call constructs a new view model.
 */
package app.blocks;

import com.sylebex.domain.chat.block.usecase.GetAllBlockAttendancesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockAttendancesFactory implements Factory<BlocksViewModel> {
    private final Provider<GetAllBlockAttendancesUseCase> useCaseProvider;

    public BlockAttendancesFactory(Provider<GetAllBlockAttendancesUseCase> provider) {
        this.useCaseProvider = provider;
    }

    public static BlockAttendancesFactory create(Provider<GetAllBlockAttendancesUseCase> provider) {
        return new BlockAttendancesFactory(provider);
    }

    public static BlocksViewModel newInstance(GetAllBlockAttendancesUseCase getAllBlockAttendancesUseCase) {
        return new BlocksViewModel(getAllBlockAttendancesUseCase);
    }

    @Override
    public BlocksViewModel get() {
        return newInstance(this.useCaseProvider.get());
    }
}
