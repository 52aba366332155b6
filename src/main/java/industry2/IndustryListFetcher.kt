package industry2

import app.conference.models.Industry
import io.reactivex.Observable
import mappers.RoomRepository

/**
 * The conference's industries as stored, emitted again as they change; the profile form checks the industry typed
 * against them.
 */
class IndustryListFetcher(private val industryProviderContract: RoomRepository) {

    fun execute(): Observable<List<Industry>> = industryProviderContract.getAll()
}
