package app.search.actions

import app.init2.InitDataProgressTracker
import app.job.JobKey
import app.progress.ProgressResourceProvider

interface SearchActionListener {

    fun onStart()

    fun onClear()

    fun onRefresh()

    fun showContactAction(itemViewedActionKey: JobKey)

    /**
     * Selection changes arrive as a progress resource, not as a selected item.
     */
    fun onSelectionChanged(progress: ProgressResourceProvider.ProgressResource)

    fun onPendingAction(pendingAction: InitDataProgressTracker.InitDataProgress)
}
