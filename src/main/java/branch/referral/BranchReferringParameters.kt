/*
 * Holds the parameters of a referral deep link as Gson reads them through the serialized names,
 * and passes them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, or every field after a
 * mismatch is read wrongly. The type field is written as a presence marker followed by the enum
 * constant name.
 */
package branch.referral

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BranchReferringParameters(
    @SerializedName("\$canonical_identifier")
    private val canonicalIdentifier: String? = null,
    @SerializedName("+clicked_branch_link")
    private val isClickedBranchLink: Boolean,
    @SerializedName("+is_first_session")
    private val isFirstSession: Boolean,
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("type")
    private val type: DeepLinkType?,
    @SerializedName("token")
    private val token: String? = null,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("error")
    private val error: String? = null
) : Parcelable {

    fun getError() = error

    /**
     * Throws NullPointerException when the payload had no id, so call it only when an id is known
     * to be present.
     */
    fun getId() = id!!

    /**
     * Throws NullPointerException when url is null, so callers need a payload that carries a url.
     */
    fun getUrl() = url!!

    fun getToken() = token

    fun getType() = type

    fun isClickedBranchLink() = isClickedBranchLink

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(canonicalIdentifier)
        // Booleans are stored as ints, 1 or 0, and createFromParcel treats any nonzero int as
        // true.
        out.writeInt(if (isClickedBranchLink) 1 else 0)
        out.writeInt(if (isFirstSession) 1 else 0)
        out.writeString(id)
        // A 0 or 1 marker lets a null type come back as null; when the type is set, its constant
        // name follows for valueOf.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        out.writeString(token)
        out.writeString(url)
        out.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchReferringParameters> =
            object : Parcelable.Creator<BranchReferringParameters> {
                override fun createFromParcel(source: Parcel): BranchReferringParameters =
                    BranchReferringParameters(
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readString(),
                        if (source.readInt() == 0) null else DeepLinkType.valueOf(source.readString()!!),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<BranchReferringParameters?> =
                    arrayOfNulls(size)
            }
    }

}
