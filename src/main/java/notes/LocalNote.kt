/*
 * Value holder for a note's parent id and text; two instances are equal when both fields match.
 */
package notes

class LocalNote(val parentId: String,
                val content: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalNote) return false

        if (parentId != other.parentId) return false
        if (content != other.content) return false

        return true
    }

    /**
     * Combines the two field hashes with multiplier 31, consistent with equals, so equal notes
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = parentId.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocalNote(parentId=$parentId, content=$content)"
    }
}
