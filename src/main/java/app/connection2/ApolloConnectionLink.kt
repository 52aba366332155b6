/*
 * Converts a GraphQL connection link and its nested entity between Apollo's response reader and
 * writer. Each class has a companion `get` operator that builds the object from a ResponseReader
 * and a marshaller that writes the same values back. Both sides index one private `fields` array
 * by position, so the array order, the constructor arguments and the write calls must stay
 * aligned. Decoding runs top-down: the link reads its entity as an object, and the entity reads
 * its type name and then the Attendee and Appearance fragments.
 */
package app.connection2

import app.schema.types.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ApolloConnectionLink(
    val __typename: String,
    val id: String,
    val createdAt: Any,
    val entity: Entity
) {
    companion object ConnectionLinkDecoder {
        /**
         * Reads the four fields in array order. Each `!!` throws NullPointerException if the
         * reader returns null for that field. The casts on fields 1 and 2 hold because both were
         * built with forCustomType. `createdAt` is typed Any, so its runtime class depends on the
         * adapter registered for ISO8601DATETIME.
         */
        operator fun get(reader: ResponseReader): ApolloConnectionLink =
            reader
                .run { ApolloConnectionLink(readString(fields[0])!!, readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!, readCustomType<Any>(fields[2] as ResponseField.CustomTypeField)!!, readObject(fields[3]) { Entity[it] }!!) }

        /**
         * Positions 0 to 3 are shared by `get` and `marshaller`; inserting or reordering an entry
         * shifts every index in both.
         */
        private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false,null),
            ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, null),
            ResponseField.forCustomType("createdAt", "createdAt",null, false,ScalarType.ISO8601DATETIME, null),
            ResponseField.forObject("entity", "entity",null, false, null)
        )
    }

    /**
     * Writes fields in the same order they are read. The entity is handed to its own marshaller,
     * so it nests as an object exactly as `readObject` expects it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter
        -> writer.run{
        writeString(fields[0], __typename)
        writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writeCustom(fields[2] as ResponseField.CustomTypeField, createdAt)
        writeObject(fields[3], entity.entityMarshaller())
    }
    }

    data class Entity(
        val __typename: String,
        val asAttendee: AsAttendee?,
        val asAppearance: AsAppearance?
    ) {
        companion object EntityDecoder {
            operator fun get(reader: ResponseReader): Entity =
                reader
                    .run {
                        // Only __typename is forced non-null. An entity whose type matches neither
                        // fragment condition keeps both fragment properties null.
                        Entity(
                            readString(fields[0])!!,
                            readFragment(fields[1]) { AsAttendee[it] },
                            readFragment(fields[2]) { AsAppearance[it] }
                        )
                    }

            // Inline fragments, read only when the entity's __typename matches
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename",null, false, null),
                ResponseField.forFragment("__typename", "__typename",listOf(ResponseField.Condition.typeCondition(arrayOf("Attendee")))),
                ResponseField.forFragment("__typename", "__typename",listOf(ResponseField.Condition.typeCondition(arrayOf("Appearance"))))
            )
        }

        fun entityMarshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { reader: ResponseWriter ->
            reader.run {
                writeString(fields[0], __typename)
                // A null fragment marshaller is passed through when the fragment is absent, so at
                // most the present fragments are written.
                writeFragment(asAttendee?.attendeeMarshaller())
                writeFragment(asAppearance?.appearanceMarshaller())
            }
        }
    }

    data class AsAttendee(
        val __typename: String,
        val id: String,
        val name: String
    ) {
        companion object AsAttendeeDecoder {
            operator fun get(reader: ResponseReader): AsAttendee = reader
                .run {
                    // Unlike the entity, all three Attendee fields are required and throw on null.
                    AsAttendee(readString(fields[0])!!, readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!, readString(fields[2])!!)
                }

            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, null),
                ResponseField.forString("name", "name",null, false, null)
            )
        }

        /**
         * Uses AsAttendee's own `fields`, not the entity's, so its indices refer to the three
         * entries just above.
         */
        fun attendeeMarshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter
            -> writer.run{
            writeString(fields[0], __typename)
            writeCustom(fields[1] as ResponseField.CustomTypeField, id)
            writeString(fields[2], name)
        }
        }
    }

    data class AsAppearance(
        val __typename: String,
        val id: String
    ) {
        companion object AsAppearanceDecoder {
            operator fun get(reader: ResponseReader): AsAppearance = reader
                .run { AsAppearance(readString(fields[0])!!, readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!) }

            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename",null, false, null),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, null)
            )
        }

        /**
         * Writes only the two fields that AsAppearance reads, in the same order.
         */
        fun appearanceMarshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter
            -> writer.run{
            writeString(fields[0], __typename)
            writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        }
        }
    }
}
