/*
 * Holds one offer as a Realm object that Gson also fills from JSON, mapping snake_case keys onto
 * private fields. The constructor parameters are not properties; they only seed those fields in
 * the init block, with defaults giving an empty id, title and description and null for the rest.
 * Callers read through explicit getters, may change only alreadyResponded and appearance through
 * public setters, and the realmGet and realmSet pairs read and write every field. The id property
 * adapts offerId to the Identifiable interface.
 */
package app.offers

import app.models.Exhibitor
import io.realm.RealmObject
import models.Identifiable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Realm and Gson can use before setting fields; the class is open so Realm can subclass it with
 * its proxy.
 */
@io.realm.annotations.RealmClass
open class Offer(
    _id: String = "",
    title: String? = "",
    description: String? = "",
    redeemUrl: String? = null,
    alreadyResponded: Boolean? = null,
    appearance: Exhibitor? = null,
    activation: String? = null,
    eventType: String? = null,
    spacesAvailable: Boolean? = null,
    termsAndConditions: String? = null,
) : RealmObject(), Identifiable {

    /**
     * Stored under the JSON key "id"; the constructor's _id parameter lands here.
     */
    @SerializedName("id")
     private var offerId : String? = null
    @SerializedName("title")
     private var title : String? = null
    @SerializedName("description")
     private var description : String? = null
    @SerializedName("redeem_url")
     private var redeemUrl : String? = null
    @SerializedName("already_responded")
     private var alreadyResponded : Boolean? = null
    /**
     * Typed as Exhibitor, so the value under appearance_id is read as an Exhibitor object rather
     * than as a string.
     */
    @SerializedName("appearance_id")
     private var appearance : Exhibitor? = null
    @SerializedName("activation")
     private var activation : String? = null
    @SerializedName("event_type")
     private var eventType : String? = null
    @SerializedName("spaces_available")
     private var spacesAvailable : Boolean? = null
    @SerializedName("terms_and_conditions")
     private var termsAndConditions : String? = null

    /**
     * Runs after the field declarations above, which first set every field to null; if this block
     * were moved above them, those initializers would run afterwards and reset every constructor
     * argument to null.
     */
    init {
        this.offerId=_id
        this.title=title
        this.description=description
        this.redeemUrl=redeemUrl
        this.alreadyResponded=alreadyResponded
        this.appearance=appearance
        this.activation=activation
        this.eventType=eventType
        this.spacesAvailable=spacesAvailable
        this.termsAndConditions=termsAndConditions
    }
    /**
     * Title and description can still be null despite their empty-string defaults, because the
     * constructor accepts null and Gson or a realmSet call can store it.
     */
    fun getActivation () : String? {
        return activation
    }
    fun getAlreadyResponded () : Boolean? {
        return alreadyResponded
    }
    fun getAppearance () : Exhibitor? {
        return appearance
    }
    fun getDescription () : String? {
        return description
    }
    fun getEventType () : String? {
        return eventType
    }
    fun getSpacesAvailable () : Boolean? {
        return spacesAvailable
    }
    fun getTermsAndConditions () : String? {
        return termsAndConditions
    }
    fun getTitle () : String? {
        return title
    }
    fun getRedeemUrl () : String? {
        return redeemUrl
    }
    fun getOfferId () : String? {
        return offerId
    }
    /**
     * A null value is allowed and matches the constructor default for an offer with no known
     * response.
     */
    fun setAlreadyResponded (alreadyResponded : Boolean?) {
        this.alreadyResponded = alreadyResponded
    }
    fun setAppearance (appearance : Exhibitor?) {
        this.appearance = appearance
    }
    /**
     * Falls back to an empty string when offerId is null, so an offer built with all defaults, or
     * parsed without an "id" key, reports id "".
     */
    override val id: String get() = offerId ?: ""
    companion object {}
    // Realm accessors: the unmanaged object's own fields, which OfferingRealmProxy copies
    open fun `realmGet$offerId`(): String? = offerId
    /**
     * Writing offerId here also changes the id property, which is derived from it on every read.
     */
    open fun `realmSet$offerId`(value: String?) { this.offerId = value }
    open fun `realmGet$title`(): String? = title
    open fun `realmSet$title`(value: String?) { this.title = value }
    open fun `realmGet$description`(): String? = description
    open fun `realmSet$description`(value: String?) { this.description = value }
    open fun `realmGet$redeemUrl`(): String? = redeemUrl
    open fun `realmSet$redeemUrl`(value: String?) { this.redeemUrl = value }
    open fun `realmGet$alreadyResponded`(): Boolean? = alreadyResponded
    open fun `realmSet$alreadyResponded`(value: Boolean?) { this.alreadyResponded = value }
    open fun `realmGet$appearance`(): Exhibitor? = appearance
    open fun `realmSet$appearance`(value: Exhibitor?) { this.appearance = value }
    open fun `realmGet$activation`(): String? = activation
    open fun `realmSet$activation`(value: String?) { this.activation = value }
    open fun `realmGet$eventType`(): String? = eventType
    open fun `realmSet$eventType`(value: String?) { this.eventType = value }
    open fun `realmGet$spacesAvailable`(): Boolean? = spacesAvailable
    open fun `realmSet$spacesAvailable`(value: Boolean?) { this.spacesAvailable = value }
    open fun `realmGet$termsAndConditions`(): String? = termsAndConditions
    open fun `realmSet$termsAndConditions`(value: String?) { this.termsAndConditions = value }
}
