/*
 * Runs the contacts export and then reports how many connection links hold an attendance.
 */
package app.usecase2

import app.connection.ConnectionLink
import app.connections.ConnectionRepository
import app.contacts.scan.ContactsScanProviderContract
import app.usecase.UseCase
import io.reactivex.Single

class ContactsExportCountUseCase(
    private val contactsScanProviderContract: ContactsScanProviderContract,
    private val connectionLinksProviderContract: ConnectionRepository
) : UseCase<Unit, Int> {

    /**
     * Only the first list the repository emits is counted. The Single fails if the export fails or
     * if the list stream ends without emitting.
     */
    override fun execute(param: Unit): Single<Int> {
        // Export the contacts first, then count the links that carry an attendance
        return contactsScanProviderContract
            .exportContacts()
            .andThen(connectionLinksProviderContract
                .getAll()
                .map { links -> countAttendances(links) }
                .firstOrError())
    }

    private fun countAttendances(connectionLinks: List<ConnectionLink>): Int {
        // Links whose attendance is null are left out of the count.
        return connectionLinks.mapNotNull { it.attendance }.size
    }
}
