/*
 * Keeps nine optional link strings as one Realm object read from JSON. Each public property reads
 * through a short-named override that returns its backing field, and a separate override writes
 * it. The names do not pair up, so the field is the only link between a getter and its setter. The
 * realmGet$/realmSet$ pairs touch the same fields without going through either.
 */
package models

import io.realm.RealmObject
import io.realm.o1_2
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null; SerializedName gives each its key name.
 */
@io.realm.annotations.RealmClass
open class SocialLinks(
        @SerializedName("homepage") private var homepageValue: String? = null,
        @SerializedName("crunchbase") private var crunchbaseValue: String? = null,
        @SerializedName("twitter") private var twitterValue: String? = null,
        @SerializedName("facebook") private var facebookValue: String? = null,
        @SerializedName("linkedin") private var linkedinValue: String? = null,
        @SerializedName("angellist") private var angellistValue: String? = null,
        @SerializedName("instagram") private var instagramValue: String? = null,
        @SerializedName("youtube") private var youtubeValue: String? = null,
        @SerializedName("alternative_website") private var alternativeWebsiteValue: String? = null
) : RealmObject(), o1_2 {

    /**
     * Each property is read-only and stays null unless its field is set.
     */
    val alternativeWebsite: String? get() = v4()

    val angellist: String? get() = y2()

    val crunchbase: String? get() = s4()

    val facebook: String? get() = v2()

    val homepage: String? get() = D3()

    val instagram: String? get() = Q5()

    val linkedin: String? get() = C2()

    val twitter: String? get() = K3()

    val youtube: String? get() = R2()

    /**
     * A3 writes the field that s4 reads, so crunchbase is set by A3.
     */
    override fun A3(value: String?) {
        crunchbaseValue = value
    }

    override fun C2(): String? {
        return linkedinValue
    }

    override fun D3(): String? {
        return homepageValue
    }

    override fun K3(): String? {
        return twitterValue
    }

    /**
     * L6 writes instagramValue, which Q5 returns for instagram.
     */
    override fun L6(value: String?) {
        instagramValue = value
    }

    /**
     * P2 writes alternativeWebsiteValue, which v4 reads back.
     */
    override fun P2(value: String?) {
        alternativeWebsiteValue = value
    }

    override fun Q5(): String? {
        return instagramValue
    }

    /**
     * Q6 writes angellistValue, which y2 reads back.
     */
    override fun Q6(value: String?) {
        angellistValue = value
    }

    override fun R2(): String? {
        return youtubeValue
    }

    /**
     * T2 writes twitterValue, which K3 returns.
     */
    override fun T2(value: String?) {
        twitterValue = value
    }

    /**
     * X2 writes facebookValue, which v2 returns.
     */
    override fun X2(value: String?) {
        facebookValue = value
    }

    /**
     * j7 writes homepageValue, which D3 returns.
     */
    override fun j7(value: String?) {
        homepageValue = value
    }

    /**
     * m3 writes youtubeValue, which R2 returns.
     */
    override fun m3(value: String?) {
        youtubeValue = value
    }

    override fun s4(): String? {
        return crunchbaseValue
    }

    /**
     * u4 writes linkedinValue, which C2 returns.
     */
    override fun u4(value: String?) {
        linkedinValue = value
    }

    override fun v2(): String? {
        return facebookValue
    }

    override fun v4(): String? {
        return alternativeWebsiteValue
    }

    override fun y2(): String? {
        return angellistValue
    }

    // Realm accessors: the unmanaged object's own fields, which SocialLinksRealmProxy copies
    open fun `realmGet$homepageValue`(): String? = homepageValue
    /**
     * These pairs and the short-named overrides hit the same fields, so either path sees the
     * other's writes.
     */
    open fun `realmSet$homepageValue`(value: String?) { this.homepageValue = value }
    open fun `realmGet$crunchbaseValue`(): String? = crunchbaseValue
    open fun `realmSet$crunchbaseValue`(value: String?) { this.crunchbaseValue = value }
    open fun `realmGet$twitterValue`(): String? = twitterValue
    open fun `realmSet$twitterValue`(value: String?) { this.twitterValue = value }
    open fun `realmGet$facebookValue`(): String? = facebookValue
    open fun `realmSet$facebookValue`(value: String?) { this.facebookValue = value }
    open fun `realmGet$linkedinValue`(): String? = linkedinValue
    open fun `realmSet$linkedinValue`(value: String?) { this.linkedinValue = value }
    open fun `realmGet$angellistValue`(): String? = angellistValue
    open fun `realmSet$angellistValue`(value: String?) { this.angellistValue = value }
    open fun `realmGet$instagramValue`(): String? = instagramValue
    open fun `realmSet$instagramValue`(value: String?) { this.instagramValue = value }
    open fun `realmGet$youtubeValue`(): String? = youtubeValue
    open fun `realmSet$youtubeValue`(value: String?) { this.youtubeValue = value }
    open fun `realmGet$alternativeWebsiteValue`(): String? = alternativeWebsiteValue
    open fun `realmSet$alternativeWebsiteValue`(value: String?) { this.alternativeWebsiteValue = value }
    companion object
}
