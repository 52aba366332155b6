/*
 * Background job whose Completable, when run, refreshes UI components for the home context through
 * the injected use case.
 */
package app.feed.jobs

import app.context3.ContextSelection
import app.di.account.RefreshUiComponentsUseCase
import com.sylebex.domain.background.job.BackgroundJob
import io.reactivex.Completable

internal class RefreshUiComponentsJob(
   private val refreshUiComponentsUseCase: RefreshUiComponentsUseCase
) : BackgroundJob() {



   override fun createJob(): Completable {
      return refreshUiComponentsUseCase.refreshUiComponents(ContextSelection.HomeContext)
   }
}
