package schedule.contract

/** The schedule track store under the package name that the filter use cases import. */
typealias ScheduleTrackProviderContract = app.schedule.provider.ScheduleTrackProviderContract
