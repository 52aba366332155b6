/*
 * An immutable status record with an id and an optional label, colour and icon. Equality, hashing
 * and the string form all cover every one of the four fields.
 */
package app.response

import models.Identifiable

final class ResponseStatus(
    _id:kotlin.String,
    label:kotlin.String?,
    color:kotlin.String?,
    icon:kotlin.String?
): Identifiable {
    private val _id: kotlin.String = _id
    private val label: kotlin.String? = label
    private val color: kotlin.String? = color
    private val icon: kotlin.String? = icon
    fun getColor(): kotlin.String? {
        return color
    }

    fun getIcon(): kotlin.String? {
        return icon
    }

    fun getLabel(): kotlin.String? {
        return label
    }

    fun fetchId(): kotlin.String {

        return this._id
    }
    override val id: String get() {

        return this._id
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // The class is final, so this check admits only exact ResponseStatus instances, which
        // keeps equals symmetric.
        if ((other is ResponseStatus).not()) return false
        val responseStatus: ResponseStatus = other as ResponseStatus
        if (this._id != responseStatus._id) return false
        if (this.label != responseStatus.label) return false
        if (this.color != responseStatus.color) return false
        if (this.icon != responseStatus.icon) return false
        return true
    }

    /**
     * Kotlin's hashCode on a nullable value gives 0 for null, so null fields are safe here. For
     * example, with every optional field null the result is id.hashCode() * 29791. That matches
     * equals, which treats two nulls as equal.
     */
    override fun hashCode(): kotlin.Int {
        var result: kotlin.Int = this._id.hashCode()
        result = 31 * result + this.label.hashCode()
        result = 31 * result + this.color.hashCode()
        result = 31 * result + this.icon.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        // Concatenation prints a null field as "null".
        return "ResponseStatus(_id=" + this._id + ", label=" + this.label + ", color=" + this.color + ", icon=" + this.icon + ")"

    }
}
