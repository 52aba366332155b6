/*
 * Converts a GraphQL chat channel response to and from Kotlin data classes. Each class reads its
 * fields from a ResponseReader in its companion invoke and writes them back through marshaller().
 * The nesting runs from the channel to Members, then to a list of Edge, then Node, Attendance and
 * Fragments, and finally ChatAttendance, with each level handing off to the next through
 * readObject, readList or readFragment. Each companion holds a RESPONSE_FIELDS array whose index
 * order both invoke and marshaller depend on. Required values are unwrapped with !!, so a missing
 * one throws NullPointerException while parsing.
 */
package app.chat.model

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.remote.model.CustomScalarType

data class ApolloChatChannel(
    val __typename: String,
    val id: String, // CustomScalarType.ID
    val providerId: String?,
    val name: String?,
    val members: Members
) {
  /**
   * Writes the fields in RESPONSE_FIELDS order, and members goes out as a nested object through
   * its own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The cast requires index 1 to stay a forCustomType entry, because any other ResponseField
      // kind throws ClassCastException here.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      // providerId and name may be written as null because their fields are declared optional.
      writer.writeString(RESPONSE_FIELDS[2], this.providerId)
      writer.writeString(RESPONSE_FIELDS[3], this.name)
      writer.writeObject(RESPONSE_FIELDS[4], this.members.marshaller())
    }
  }

  data class Edge(
      val __typename: String,
      val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this.node.marshaller())
      }
    }

    companion object {
      private val
          RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
              "__typename", "__typename", null,
              false, null
          ),
          ResponseField.forObject(
              "node", "node", null,
              false, null
          )
      )

      /**
       * Reads __typename and then the required node object, and a null for either one throws
       * NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }!!
        return Edge(
            __typename = __typename,
            node = node
        )
      }
    }
  }

  data class Node(
      val __typename: String,
      val personId: String, // CustomScalarType.ID
      val attendance: Attendance
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.personId)
        writer.writeObject(RESPONSE_FIELDS[2], this.attendance.marshaller())
      }
    }

    companion object {
      private val
          /**
           * The response keys personId and attendance are aliases of the schema fields identity
           * and profile, so reading and writing use the alias names as keys.
           */
          RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
              "__typename", "__typename", null,
              false, null
          ),
          ResponseField.forCustomType(
              "personId", "identity", null,
              false, CustomScalarType.ID, null
          ),
          ResponseField.forObject(
              "attendance", "profile", null,
              false, null
          )
      )

      operator fun invoke(reader: ResponseReader): Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The ID custom scalar is read as a String, which matches the String type of personId.
        val personId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val attendance = readObject<Attendance>(RESPONSE_FIELDS[2]) { reader ->
          Attendance(reader)
        }!!
        return Node(
            __typename = __typename,
            personId = personId,
            attendance = attendance
        )
      }
    }
  }

  data class Attendance(
      val __typename: String,
      val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the fragment's fields through the same writer, so those fields
     * sit beside __typename in one object rather than nested under a key.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        this.fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
        val chatAttendanceAppolo: ChatAttendance
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.chatAttendanceAppolo.marshaller())
        }
      }

      companion object {
        private val
            RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment(
                "__typename", "__typename", null
            )
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment is read from the same object as __typename, and the !! below turns a
          // missing ChatAttendance result into NullPointerException.
          val chatAttendanceAppolo = readFragment<ChatAttendance>(RESPONSE_FIELDS[0]) { reader ->
            ChatAttendance.fromReader(reader)
          }
          return Fragments(
              chatAttendanceAppolo = chatAttendanceAppolo!!
          )
        }
      }
    }

    companion object {
      private val
          RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
              "__typename", "__typename", null,
              false, null
          ),
          ResponseField.forString(
              "__typename", "__typename", null,
              false, null
          )
      )

      operator fun invoke(reader: ResponseReader): Attendance = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader because fragment fields are inline in the
        // Attendance object and not under their own key.
        val fragments = Fragments(reader)
        return Attendance(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  data class Members(
      val __typename: String,
      val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        // writeList hands the edges to the lambda, and each edge is written as a nested object
        // through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], this.edges) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      private val
          RESPONSE_FIELDS = arrayOf(
          ResponseField.forString(
              "__typename", "__typename", null,
              false, null
          ),
          ResponseField.forList(
              "edges", "edges", null,
              false, null
          )
      )

      operator fun invoke(reader: ResponseReader): Members = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an Edge object. The !! on the list and the !! on each item
        // turn a null list or a null entry into NullPointerException, so edges never holds null.
        // For example, an edges array with two entries yields a two-element list.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!.map { it!! }
        return Members(
            __typename = __typename,
            edges = edges
        )
      }
    }
  }

  companion object {
    private val
        RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null,
            false, null
        ),
        ResponseField.forCustomType(
            "id", "id", null,
            false, CustomScalarType.ID, null
        ),
        ResponseField.forString(
            "providerId", "providerId", null,
            true, null
        ),
        ResponseField.forString(
            "name", "name", null,
            true, null
        ),
        ResponseField.forObject(
            "members", "members", null,
            false, null
        )
    )

    /**
     * Top-level entry point that reads indices 0 to 4 in order. Only __typename, id and members
     * are forced non-null, while providerId and name stay null when absent.
     */
    operator fun invoke(reader: ResponseReader): ApolloChatChannel = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val providerId = readString(RESPONSE_FIELDS[2])
      val name = readString(RESPONSE_FIELDS[3])
      val members = readObject<Members>(RESPONSE_FIELDS[4]) { reader ->
        Members(reader)
      }!!
      return ApolloChatChannel(
          __typename = __typename,
          id = id,
          providerId = providerId,
          name = name,
          members = members
      )
    }
  }
}
