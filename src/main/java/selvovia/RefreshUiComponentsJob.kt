package selvovia

import app.context3.ContextSelection
import app.di.account.RefreshUiComponentsUseCase
import com.sylebex.domain.background.job.BackgroundJob
import e60.b_2

class RefreshUiComponentsJob(
   private val refreshQuaviNoComponentsUseCase: RefreshUiComponentsUseCase
) : BackgroundJob() {



   override fun createJob(): b_2 {
      // The context is fixed to HOME; this job takes no context parameter.
      return refreshQuaviNoComponentsUseCase.refreshUiComponents(ContextSelection.HomeContext.HOME)
   }
}
