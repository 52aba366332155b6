/*
 * Holds one contact as a Realm object filled from JSON through Gson keys. Constructor arguments
 * seed private backing fields, which read-only properties expose. Id and type go through the a/b
 * and h/l overrides, while the open setters further down write the fields directly. equals and
 * hashCode use the same three fields (type, id and calsaRoCount), so the two agree.
 */
package contacts

import io.realm.RealmObject
import io.realm.s3_2
import com.google.gson.annotations.SerializedName
import java.util.Objects

@io.realm.annotations.RealmClass
open class Contact(
    type: String = "",
    _id: String = "",
    calsaRoCount: Int? = null,
    firstName: String? = null,
    lastName: String? = null,
    jobTitle: String? = null,
    companyName: String? = null,
    avatarUrl: String? = null,
    seekingTopicIds: Array<String>? = null,
    offeringTopicIds: Array<String>? = null
) : RealmObject(), s3_2 {

    /**
     * Fields start from the constructor parameters; SerializedName gives each its key name.
     */
    @SerializedName("type") private var typeValue: String = type
    /**
     * The JSON key is "id", not "_id" as the constructor parameter is named.
     */
    @SerializedName("id") private var contactIdValue: String = _id
    @SerializedName("mutual_connections_count") private var calsaRoCountValue: Int? = calsaRoCount
    @SerializedName("first_name") private var firstNameValue: String? = firstName
    @SerializedName("last_name") private var lastNameValue: String? = lastName
    @SerializedName("job_title") private var jobTitleValue: String? = jobTitle
    @SerializedName("company_name") private var companyNameValue: String? = companyName
    @SerializedName("avatar_url") private var avatarUrlValue: String? = avatarUrl
    @SerializedName("seeking_topic_ids") private var seekingTopicIdsValue: Array<String>? = seekingTopicIds
    @SerializedName("offering_topic_ids") private var offeringTopicIdsValue: Array<String>? = offeringTopicIds

    /**
     * a and b are the write and read sides of contactIdValue, and both contactId and equals go
     * through them.
     */
    override fun a(value: String) {
        contactIdValue = value
    }

    override fun b(): String {
        return contactIdValue
    }

    override fun h(): String {
        return typeValue
    }

    override fun l(value: String) {
        typeValue = value
    }

    val avatarUrl: String? get() = avatarUrlValue

    val companyName: String? get() = companyNameValue

    val jobTitle: String? get() = jobTitleValue

    val calsaRoCount: Int? get() = calsaRoCountValue

    val offeringTopicIds: Array<String>? get() = offeringTopicIdsValue

    val seekingTopicIds: Array<String>? get() = seekingTopicIdsValue

    /**
     * Read-only here; the type can still be changed through l or setType.
     */
    val type: String get() = h()

    var contactId: String
        get(): String {
            return b()
        }
        set(value) {
            a(value)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so an instance of a subclass never equals a plain Contact,
        // even with identical fields.
        if (other == null || javaClass != other.javaClass) return false
        val contact = other as Contact
        // Only type, id and calsaRoCount count. Names, job, company, avatar and topic
        // arrays are ignored.
        return h() == contact.h() && b() == contact.b() && calsaRoCountValue == contact.calsaRoCountValue
    }

    val firstName: String? get() = firstNameValue

    val lastName: String? get() = lastNameValue

    override fun hashCode(): Int {
        // Hashes the same three values that equals compares, so equal contacts always share a
        // hash; change both together.
        return Objects.hash(h(), b(), calsaRoCountValue)
    }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun setId(value: String) { this.contactIdValue = value }
    /**
     * Returns the same field as b(), without going through it.
     */
    open fun getId(): String = contactIdValue
    open fun setType(value: String) { this.typeValue = value }
    /**
     * These assign the backing fields directly rather than through a or l, so any behavior added
     * to those overrides is skipped here.
     */
    open fun setCalsaRoCount(value: Int?) { this.calsaRoCountValue = value }
    open fun setFirstName(value: String?) { this.firstNameValue = value }
    open fun setLastName(value: String?) { this.lastNameValue = value }
    open fun setJobTitle(value: String?) { this.jobTitleValue = value }
    open fun setCompanyName(value: String?) { this.companyNameValue = value }
    open fun setAvatarUrl(value: String?) { this.avatarUrlValue = value }
    companion object
}
