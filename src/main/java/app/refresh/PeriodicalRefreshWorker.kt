/*
 * Periodic refresh that hands twelve refresh jobs to ActionListRunner, covering calendar, chat,
 * contacts, discovery, drawer, location, notifications, response statuses, perks, jobs and home
 * components. Each dependency is injected through the constructor, and getActions exposes them as
 * a list of SyncableJobsUseCase. Everything about how the jobs are run lives in the base class. To
 * add a job, declare it as a constructor parameter and also add it to the list. A parameter left
 * out of the list is never handed to the runner.
 */
package app.refresh

import app.jobs3.ChatBlocksRefreshJob
import app.jobs3.ChatChannelsRefreshJob
import jobs.PeriodicalRefreshCalendarDataUseCase
import jobs.PeriodicalRefreshContactsDataUseCase
import jobs.PeriodicalRefreshDiscoveryDataUseCase
import jobs.PeriodicalRefreshDrawerDataUseCase
import jobs.PeriodicalRefreshHomeUiComponentsUseCase
import jobs.PeriodicalRefreshJobsUseCase
import jobs.PeriodicalRefreshLocationDataUseCase
import jobs.PeriodicalRefreshNotificationDataUseCase
import jobs.PeriodicalRefreshPerksUseCase
import jobs.PeriodicalRefreshResponseStatusesDataUseCase
import app.sync2.SyncableJobsUseCase
import app.tasks.ActionListRunner

class PeriodicalRefreshWorker(
    private val periodicalRefreshCalendarDataUseCase: PeriodicalRefreshCalendarDataUseCase,
    private val periodicalRefreshChatBlocksDataUseCase: ChatBlocksRefreshJob,
    private val periodicalRefreshContactsDataUseCase: PeriodicalRefreshContactsDataUseCase,
    private val periodicalRefreshDiscoveryDataUseCase: PeriodicalRefreshDiscoveryDataUseCase,
    private val periodicalRefreshDrawerDataUseCase: PeriodicalRefreshDrawerDataUseCase,
    private val periodicalRefreshChatChannelsUseCase: ChatChannelsRefreshJob,
    private val periodicalRefreshLocationDataUseCase: PeriodicalRefreshLocationDataUseCase,
    private val periodicalRefreshNotificationDataUseCase: PeriodicalRefreshNotificationDataUseCase,
    private val periodicalRefreshResponseStatusesDataUseCase: PeriodicalRefreshResponseStatusesDataUseCase,
    private val periodicalRefreshPerksUseCase: PeriodicalRefreshPerksUseCase,
    private val periodicalRefreshJobsUseCase: PeriodicalRefreshJobsUseCase,
    private val periodicalRefreshHomeUiComponentsUseCase: PeriodicalRefreshHomeUiComponentsUseCase,
) : ActionListRunner() {

    /**
     * Builds a new ArrayList on every call. The order is set here and not by the constructor: the
     * jobs refresh sits last, after home UI components, even though it is declared before them.
     */
    override fun getActions(): ArrayList<SyncableJobsUseCase> {
        return arrayListOf(
            periodicalRefreshCalendarDataUseCase,
            periodicalRefreshChatBlocksDataUseCase,
            periodicalRefreshContactsDataUseCase,
            periodicalRefreshDiscoveryDataUseCase,
            periodicalRefreshDrawerDataUseCase,
            periodicalRefreshChatChannelsUseCase,
            periodicalRefreshLocationDataUseCase,
            periodicalRefreshNotificationDataUseCase,
            periodicalRefreshResponseStatusesDataUseCase,
            periodicalRefreshPerksUseCase,
            periodicalRefreshHomeUiComponentsUseCase,
            periodicalRefreshJobsUseCase
        )
    }
}
