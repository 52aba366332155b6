/*
 * Groups a theme's optional icon character and name with its list of topic items. Equality and
 * hashing cover all three, and the list is compared element by element, so toggling selection on
 * any topic also changes the theme's equality and hash code.
 */
package app.conference.ui

class ContentThemeUiModel constructor(
    val iconCharacter: String?,
    val name: String?,
    val conferenceTopicUiModel: List<ConferenceTopicUiModel>
) {

    /** The theme's topics, under the name that the selection screens read. */
    val conferenceTopicUiModels: List<ConferenceTopicUiModel> get() = conferenceTopicUiModel

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentThemeUiModel) return false

        if (iconCharacter != other.iconCharacter) return false
        if (name != other.name) return false
        return conferenceTopicUiModel == other.conferenceTopicUiModel
    }

    override fun hashCode(): Int {
        // A null icon or name contributes 0 to the hash, matching equals, which treats two nulls
        // as equal.
        var result = iconCharacter?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + conferenceTopicUiModel.hashCode()
        return result
    }

    override fun toString(): String =
        "ContentThemeUiModel(iconCharacter=$iconCharacter, name=$name, conferenceTopicUiModel=$conferenceTopicUiModel)"
}
