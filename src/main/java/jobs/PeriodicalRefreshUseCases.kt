package jobs

/**
 * The periodic refreshes that PeriodicalRefreshWorker runs after sign-in, under the names it gives
 * them: each is the authenticated job of app.jobs3 for that data.
 */
typealias PeriodicalRefreshCalendarDataUseCase = app.jobs3.CalendarEventsRefreshJob
typealias PeriodicalRefreshContactsDataUseCase = app.jobs3.AllDataRefreshJob
typealias PeriodicalRefreshDiscoveryDataUseCase = app.jobs3.DiscoverRefreshJob
typealias PeriodicalRefreshDrawerDataUseCase = app.jobs3.DrawerDataRefreshJob
typealias PeriodicalRefreshLocationDataUseCase = app.jobs3.LocationsRefreshJob
typealias PeriodicalRefreshNotificationDataUseCase = app.jobs3.NotificationsRefreshJob
typealias PeriodicalRefreshResponseStatusesDataUseCase = app.jobs3.ResponseStatusesRefreshJob
typealias PeriodicalRefreshPerksUseCase = app.jobs3.PerkOfferingsRefreshJob
typealias PeriodicalRefreshJobsUseCase = app.jobs3.JobOfferingsRefreshJob
typealias PeriodicalRefreshHomeUiComponentsUseCase = app.jobs3.UiComponentsRefreshJob
