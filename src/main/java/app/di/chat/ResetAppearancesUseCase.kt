package app.di.chat

import app.appearances.AppearanceProviderContract
import io.reactivex.Completable

class ResetAppearancesUseCase(
  private val appearanceProviderContract: AppearanceProviderContract,
  private val refreshAllAppearancesUseCase: RefreshAllAppearancesUseCase,
) {

  // Drops the stored paging state so the refresh starts again from the first page.
  fun reset(value: Any): Completable {
    // Runs as soon as reset is called, before the returned Completable is subscribed.
    appearanceProviderContract.removePaginationData()
    return refreshAllAppearancesUseCase.refresh(Unit)
  }
}
