package industry2

import app.conference.models.ConferenceIndustry
import app.sync.RefreshList
import mappers.RoomRepository

/**
 * Refreshes the conference's industries: the fetched list replaces the stored one, as the other
 * lists of the first download do.
 */
class IndustryDataSource(industryProviderContract: RoomRepository) :
    RefreshList<ConferenceIndustry>(industryProviderContract)
