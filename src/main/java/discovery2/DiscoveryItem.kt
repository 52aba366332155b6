/*
 * Describes one discovery entry: a typed id plus optional person details and arrays of topic ids,
 * with id exposed through Identifiable. Names, job title, company, avatar and topic arrays do not
 * affect equality or hashing, so two items that differ only in those fields compare equal.
 */
package discovery2

import models.Identifiable
import java.util.Objects

data class DiscoveryItem(
        val type: String,
        val _id: String,
        val mutualConnectionsCount: Int? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val jobTitle: String? = null,
        val companyName: String? = null,
        val avatarUrl: String? = null,
        val seekingTopicsIds: Array<String>? = null,
        val offeringTopicsIds: Array<String>? = null
) : Identifiable {

    override val id: String
        get() = _id

    /**
     * Prints each array by its contents, such as [a, b], rather than as the array reference a data
     * class would show.
     */
    override fun toString(): String =
            "DiscoveryItem(type=$type, _id=$_id, mutualConnectionsCount=$mutualConnectionsCount, firstName=$firstName, " +
                    "lastName=$lastName, jobTitle=$jobTitle, companyName=$companyName, avatarUrl=$avatarUrl, " +
                    "seekingTopicsIds=${seekingTopicsIds?.contentToString()}, " +
                    "offeringTopicsIds=${offeringTopicsIds?.contentToString()})"

    // Equality only considers the type, the id and the mutual connections count.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return other is DiscoveryItem &&
                this.type == other.type &&
                this.id == other.id &&
                this.mutualConnectionsCount == other.mutualConnectionsCount
    }

    /**
     * Hashes exactly the fields that equals checks, so equal items get the same hash.
     */
    override fun hashCode(): Int = Objects.hash(type, id, mutualConnectionsCount)
}
