/*
 * Declares what DiscoverySync needs: the attendance and appearance paths, a fetch for each path,
 * and one bulk save of all results.
 */
package app.discovery2

import discovery2.DiscoveryList
import io.reactivex.Single
import session2.SessionRefresher

interface DiscoveryProviderContract : SessionRefresher {
    fun fetchAll(path: String): Single<DiscoveryList>
    fun saveAll(discoveryList: List<DiscoveryList>)

    fun createAttendancePaths(): List<String>
    fun createAppearancePaths(): List<String>
}
