/*
 * Holds one chat attendee as an Apollo GraphQL response object. fromReader builds it from a
 * ResponseReader and marshaller writes it back, both through the same field descriptors, so both
 * depend on the order of the fields array. Equality, hashing and the string form cover all five
 * properties.
 */
package app.chat.model

import app.remote.model.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class ChatAttendance(val __typename: String,
                     val id: String, val firstName: String, val lastName: String?, val avatarUrl: String?) {

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(ChatAttendance.fields[0], __typename)
            // The id goes through the custom-type path because fields[1] was built with
            // forCustomType, so the cast holds.
            writer.writeCustom(ChatAttendance.fields[1] as ResponseField.CustomTypeField, id)
            writer.writeString(ChatAttendance.fields[2], firstName)
            writer.writeString(ChatAttendance.fields[3], lastName)
            writer.writeString(ChatAttendance.fields[4], avatarUrl)
        }
    }

    companion object {
        /**
         * The index order must match both fromReader and marshaller. Only lastName and avatarUrl
         * are marked optional, and id is the ID custom scalar.
         */
        private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forString("firstName", "firstName", null, false, null),
                ResponseField.forString("lastName", "lastName", null, true, null),
                ResponseField.forString("avatarUrl", "avatarUrl", null, true, null)
        )

        fun fromReader(reader: ResponseReader): ChatAttendance {
            // The !! on the three required fields throws NullPointerException if the response
            // lacks them, while the two optional fields pass through as null.
            return ChatAttendance(
                    reader.readString(fields[0])!!,
                    reader.readCustomType(fields[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(fields[2])!!,
                    reader.readString(fields[3]),
                    reader.readString(fields[4])
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this ===other) return true
        if (other !is ChatAttendance) return false

        if (__typename != other.__typename) return false
        if (id != other.id) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + firstName.hashCode()
        // A null optional field contributes 0, which keeps hashing consistent with equals.
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatAttendanceAppolo" +
                "(__typename=$__typename" +
                ", id=$id" +
                ", firstName=$firstName" +
                ", lastName=$lastName" +
                ", avatarUrl=$avatarUrl)"
    }
}
