/*
 * A selectable topic item holding a key, a display value and a mutable selection flag, compared
 * and hashed by all three.
 */
package app.conference.ui

import selection.Selectable
import selection.ValueItem as Valued

class ConferenceTopicUiModel constructor(
    val key: String,
    override val value: String,
    override var isSelected: Boolean
) : Valued,
    Selectable {

    /**
     * Equality and the hash code include isSelected, which is a var, so toggling selection changes
     * both; an item toggled while held in a hash set or used as a map key can no longer be found
     * there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConferenceTopicUiModel) return false

        if (key != other.key) return false
        if (value != other.value) return false
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String =
        "ConferenceTopicUiModel(key=$key, value=$value, isSelected=$isSelected)"
}
