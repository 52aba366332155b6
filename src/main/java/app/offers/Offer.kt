package app.offers

import app.models.Exhibitor
import io.realm.RealmObject
import models.Identifiable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Realm needs
 * to instantiate stored objects.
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
     * Constructor parameters share names with the private properties. `this.` is the property and
     * the bare name is the parameter, so the "" defaults for _id, title and description are stored
     * as "", not null.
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
     * Only the response flag and appearance can change after construction. Every other field is
     * set by the constructor or by deserialization.
     */
    fun setAlreadyResponded (alreadyResponded : Boolean?) {
        this.alreadyResponded = alreadyResponded
    }
    fun setAppearance (appearance : Exhibitor?) {
        this.appearance = appearance
    }
    /**
     * The Identifiable id is the "id" field, so an offer built with the default _id reports "".
     */
    override fun getId () : String? {
        return offerId
    }
    companion object {}
}
