/*
 * Callback contract for search screen feedback: downloading, progress, clearing, completion,
 * job-keyed contact actions and pending init-data actions.
 */
package app.search.actions

import app.init2.InitDataProgressTracker
import app.job.JobKey
import app.progress.ProgressResourceProvider

interface SearchActionListener {

    fun showDownloading()

    fun onClear()

    fun onCompleted()

    fun showContactAction(itemViewedActionKey: JobKey)

    fun showProgress(progress: ProgressResourceProvider.ProgressResource)

    fun onPendingAction(pendingAction: InitDataProgressTracker.InitDataProgress)
}
