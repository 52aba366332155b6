package industry2

import app.conference.models.Industry
import app.usecase.UseCase
import io.reactivex.Single
import mappers.RoomRepository

/**
 * The conference's industries as stored now, a single result (the first list that the store emits), as the industry
 * picker lists them.
 */
class IndustryListOnce(private val industryProviderContract: RoomRepository) : UseCase<Unit, List<Industry>> {

    override fun execute(param: Unit): Single<out List<Industry>> =
        industryProviderContract.getAll()
            .take(1)
            .firstOrError()
}
