/*
 * Presents response statuses as a RefreshList, passing its TimeslotRepository straight to that
 * superclass.
 */
package app.di.profile2

import app.response.ResponseStatus
import app.schedule.repository.TimeslotRepository
import app.sync.RefreshList

class ResponseStatusesRepository(
    responseStatusesProviderContract: TimeslotRepository
) : RefreshList<ResponseStatus>(responseStatusesProviderContract)
