package industry2

import io.reactivex.Observable
import mappers.RoomRepository

/**
 * The id of the conference's industry of a given name (case aside), as the profile form saves the industry picked by
 * name; an empty id when none has that name.
 */
class IndustryIdLookup(private val industryProviderContract: RoomRepository) {

    fun execute(name: String): Observable<String> = industryProviderContract.getIdByName(name)
}
