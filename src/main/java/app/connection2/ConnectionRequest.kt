/*
 * Maps a GraphQL connection request between Apollo's response reader and writer and Kotlin data
 * classes, including the "from" and "to" endpoints, each of which may be an Attendee or an
 * Appearance. Every class keeps a private FIELDS array in its companion. Its read method walks
 * that array by index to build an instance, and its marshaller writes the same indexes back, so
 * both must stay aligned with the array. From and To read __typename first, then try one inline
 * fragment per possible type and keep the matching one.
 */
package app.connection2

import app.schema.types.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Holds one parsed connection request. __typename, id, status and createdAt are non-null, while
 * from and to are null when the response carries no such object.
 */
data class ConnectionRequest(
    val __typename: String,
    val id: String,
    val status: String,
    val createdAt: Any,
    val from: From?,
    val to: To?
) {

     /**
      * Returns a marshaller that writes the six fields in FIELDS order. from and to pass their own
      * nested marshallers, or null when they are absent.
      */
     fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(FIELDS[0], __typename)
            // id is declared with the ID custom scalar, so it goes through writeCustom rather than
            // writeString and is encoded by the adapter registered for that scalar.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id as Any)
            writer.writeString(FIELDS[2], status)
            // createdAt stays typed as Any because its encoding is left to the adapter registered
            // for the ISO8601DATETIME scalar.
            writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, createdAt)
            writer.writeObject(FIELDS[4], from?.marshaller())
            writer.writeObject(FIELDS[5], to?.marshaller())
        }
    }

    /**
     * Log output names the type ApolloConnectionRequest rather than ConnectionRequest, so log
     * searches need that prefix.
     */
    override fun toString(): String =
        "ApolloConnectionRequest(__typename=$__typename, id=$id, status=$status, createdAt=$createdAt, from=$from, to=$to)"

    companion object Deserializer {
        /**
         * The index order here is the contract shared by read and marshaller: 0 is __typename, 1
         * id, 2 status, 3 createdAt, 4 from, 5 to. The first four are non-optional and the last
         * two optional, matching the nullability of the constructor parameters.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, null),
                ResponseField.forString("status", "status", null, false, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, false, ScalarType.ISO8601DATETIME, null),
                ResponseField.forObject("from", "from", null, true, null),
                ResponseField.forObject("to", "to", null, true, null)
        )

        /**
         * Builds a ConnectionRequest from the current response object by reading each field at its
         * FIELDS index. It hands the nested objects to From.read and To.read.
         */
        fun read(reader: ResponseReader): ConnectionRequest {
            // The !! throws NullPointerException if the response has no __typename value.
            val __typename0 = reader.readString(FIELDS[0])!!
            // The custom-scalar value is cast to String. A null value or a non-String result from
            // the ID adapter makes this cast throw ClassCastException or NullPointerException.
            val id1 = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField) as String
            val status2 = reader.readString(FIELDS[2])!!
            // Casting to non-null Any makes a missing createdAt throw instead of being stored as
            // null.
            val createdAt3 = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField) as Any
            // The lambda runs only when the from object is present. Otherwise readObject yields
            // null and from stays null.
            val from4 = reader.readObject(FIELDS[4]) {
                From.read(it) 
            }
            val to5 = reader.readObject(FIELDS[5]) {
                To.read(it) 
            }
            return ConnectionRequest(__typename0, id1, status2, createdAt3, from4, to5)
        }
    }
 
    /**
     * Attendee branch of the from endpoint, holding only its typename and ID.
     */
    data class AsAttendee(
        val __typename: String,
        val id: String
    ) {

         fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id as Any)
            }
        }

        companion object AsAttendeeDeserializer {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID,
                    null)
            )

            /**
             * Reads the fragment's own __typename and id from the reader passed in by From.read.
             * It uses the same non-null and String-cast rules as the outer read.
             */
            fun read(reader: ResponseReader): AsAttendee {
                val __typename0 = reader.readString(FIELDS[0])!!
                val id1 = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField) as String
                return AsAttendee(__typename0, id1)
            }
        }
    }

    /**
     * Appearance branch of the from endpoint, with the same shape as AsAttendee. Having a separate
     * class keeps the two branches distinguishable by type.
     */
    data class AsAppearance(
        val __typename: String,
        val id: String
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id as Any)
            }
        }

        companion object AsAppearanceDeserializer {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID,
                    null)
            )

            fun read(reader: ResponseReader): AsAppearance {
                val __typename0 = reader.readString(FIELDS[0])!!
                val id1 = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField) as String
                return AsAppearance(__typename0, id1)
            }
        }
    }

    /**
     * Endpoint wrapper in which asAttendee is set when the returned type is Attendee and
     * asAppearance when it is Appearance. With a __typename matching neither, both stay null.
     */
    data class From(
        val __typename: String,
        val asAttendee: AsAttendee?,
        val asAppearance: AsAppearance?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                // Each fragment writes its own __typename and id, so a present branch repeats the
                // typename already written at index 0.
                writer.writeFragment(asAttendee?.marshaller())
                writer.writeFragment(asAppearance?.marshaller())
            }
        }

        override fun toString(): String =
            "From(__typename=$__typename, asAttendee=$asAttendee, asAppearance=$asAppearance)"

        companion object FromDeserializer {
            // Inline fragments, chosen by the returned __typename
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Attendee")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Appearance"))))
            )

            /**
             * Reads __typename first, then offers both fragments. For example, a from object with
             * __typename "Appearance" leaves asAttendee null and fills asAppearance with that
             * object's id.
             */
            fun read(reader: ResponseReader): From {
                val __typename0 = reader.readString(FIELDS[0])!!
                // readFragment checks FIELDS[1]'s type condition against the returned type and
                // calls the lambda only on a match, returning null otherwise.
                val asAttendee1 = reader.readFragment(FIELDS[1]) { AsAttendee.AsAttendeeDeserializer.read(it) }
                val asAppearance2 = reader.readFragment(FIELDS[2]) { AsAppearance.AsAppearanceDeserializer.read(it) }
                return From(__typename0, asAttendee1, asAppearance2)
            }
        }
    }

    /**
     * Same shape as AsAttendee, but used only by To, so the two endpoints have distinct fragment
     * classes.
     */
    data class AsAttendee1(
        val __typename: String,
        val id: String
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id as Any)
            }
        }

        companion object AsAttendee1Deserializer {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID,
                    null)
            )

            fun read(reader: ResponseReader): AsAttendee1 {
                val __typename0 = reader.readString(FIELDS[0])!!
                val id1 = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField) as String
                return AsAttendee1(__typename0, id1)
            }
        }
    }

    /**
     * Same shape as AsAppearance, used only by To for its Appearance branch.
     */
    data class AsAppearance1(
        val __typename: String,
        val id: String
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id as Any)
            }
        }

        companion object AsAppearance1Deserializer {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID,
                    null)
            )

            fun read(reader: ResponseReader): AsAppearance1 {
                val __typename0 = reader.readString(FIELDS[0])!!
                val id1 = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField) as String
                return AsAppearance1(__typename0, id1)
            }
        }
    }

    /**
     * Mirror of From for the to endpoint, built from the numbered fragment classes, with the same
     * rule that at most the branch matching __typename is filled.
     */
    data class To(
        val __typename: String,
        val asAttendee1: AsAttendee1?,
        val asAppearance1: AsAppearance1?
    ){

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], __typename)
                // As in From, a present fragment writes its own __typename and id after the
                // typename at index 0.
                writer.writeFragment(asAttendee1?.marshaller())
                writer.writeFragment(asAppearance1?.marshaller())
            }
        }

        override fun toString(): String =
            "To(__typename=$__typename, asAttendee1=$asAttendee1, asAppearance1=$asAppearance1)"

        companion object ToDeserializer {
            // Inline fragments, chosen by the returned __typename
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Attendee")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Appearance"))))
            )

            /**
             * Follows the same flow as From.read using the Attendee1 and Appearance1 readers. For
             * example, with __typename "Attendee", only asAttendee1 is filled and asAppearance1
             * stays null.
             */
            fun read(reader: ResponseReader): To {
                val __typename0 = reader.readString(FIELDS[0])!!
                val asAttendee1_1 = reader.readFragment(FIELDS[1]) { AsAttendee1.AsAttendee1Deserializer.read(it) }
                val asAppearance1_2 = reader.readFragment(FIELDS[2]) { AsAppearance1.AsAppearance1Deserializer.read(it) }
                return To(__typename0, asAttendee1_1, asAppearance1_2)
            }
        }
    }
}
