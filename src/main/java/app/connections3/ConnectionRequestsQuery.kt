package app.connections3

import app.connection2.ConnectionRequest
import app.schema.types.ApprovalStatus
import app.schema.types.ScalarType
import java.io.IOException
import w6.j_2
import w6.m_2
import w6.n_2
import w6.o_2
import w6.q_2
import w6.s
import y6.k_2
import y6.p_2

data class ConnectionRequestsQuery(
  val fromIds: j_2<List<String>> = j_2.a(),
  val toIds: j_2<List<String>> = j_2.a(),
  val status: ApprovalStatus,
  val after: j_2<String> = j_2.a()
) : o_2<ConnectionRequestsQuery.Data, ConnectionRequestsQuery.Data, m_2.c_2> {
  /**
   * Responses are parsed through Data.map, starting at the root field me.
   */
  override fun b(): y6.m_2<Data> = DataResponseMapper()

  override fun c(): String = QUERY_DOCUMENT

  override fun f(): m_2.c_2 = variables

  override fun d(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: s
  ): f90.i_2 = y6.h_2.a(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): n_2 = OPERATION_NAME

  override fun a(): String = OPERATION_ID

  /**
   * The response data is handed back unchanged, because the wrapped type is Data itself.
   */
  override fun e(data: Data): Data = data

  @Transient
  private val variables: m_2.c_2 = object : m_2.c_2 {
    override fun b(): y6.f_2 = VariablesMarshaller(this@ConnectionRequestsQuery)

    // Optional variables go in only when their presence flag b is set, so an unset variable is
    // left out while a set-but-null one is sent as null. Status is required and always added.
    // linkedMapOf keeps the keys in insertion order.
    override fun c(): Map<String, Any?> {
      val result = linkedMapOf<String, Any?>()
      if (fromIds.b) {
        result["fromIds"] = fromIds.a
      }
      if (toIds.b) {
        result["toIds"] = toIds.a
      }
      result["status"] = status
      if (after.b) {
        result["after"] = after.a
      }
      return result
    }
  }

  // Writes only the variables that were given, plus the required status.
  class VariablesMarshaller(val query: ConnectionRequestsQuery) : y6.f_2 {
    @Throws(IOException::class)
    override fun a(writer: y6.g_2) {
      if (query.fromIds.b) {
        // A present but null list is written as null, not as an empty list and not left out.
        writer.c("fromIds", query.fromIds.a.let { if (it == null) null else
            FromIdsWriter(it) })
      }
      if (query.toIds.b) {
        writer.c("toIds", query.toIds.a.let { if (it == null) null else ToIdsWriter(it)
            })
      }
      // The enum goes out as its rawValue string, matching the ConnectionRequestStatus! declared
      // in QUERY_DOCUMENT.
      writer.a("status", query.status.rawValue)
      if (query.after.b) {
        writer.a("after", query.after.a)
      }
    }
  }

  class FromIdsWriter(private val list: List<String>) : y6.g_2.b_2 {
    @Throws(IOException::class)
    override fun a(listItemWriter: y6.g_2.a_2) {
      for (item in list) {
        // Every item is written as an ID scalar, matching the [ID!] type of $fromIds in
        // QUERY_DOCUMENT.
        listItemWriter.a(ScalarType.ID, item)
      }
    }
  }

  class ToIdsWriter(private val list: List<String>) : y6.g_2.b_2 {
    @Throws(IOException::class)
    override fun a(listItemWriter: y6.g_2.a_2) {
      for (item in list) {
        listItemWriter.a(ScalarType.ID, item)
      }
    }
  }

  class DataResponseMapper : y6.m_2<Data> {
    override fun a(responseReader: y6.o_2): Data = Data.map(responseReader)
  }

  data class Data(
    val me: Me?
  ) : m_2.b_2 {
    override fun a(): y6.n_2 = object : y6.n_2 {
      override fun a(writer: p_2) {
        // A null me is written as null, and me's marshaller is not called.
        writer.c(fields[0], me?.marshaller())
      }
    }

    companion object {
      private val fields = arrayOf(
          q_2.f("me", "me", null, true, null)
      )

      fun map(reader: y6.o_2): Data {
        val me = reader.a(fields[0]) { reader ->
          Me.map(reader)
        }
        return Data(me)
      }
    }
  }

  data class Me(
    val __typename: String,
    val profile: Profile?,
    val connectionRequests: ConnectionRequests
  ) {
    fun marshaller(): y6.n_2 = object : y6.n_2 {
      override fun a(writer: p_2) {
        writer.a(fields[0], __typename)
        writer.c(fields[1], profile?.marshaller())
        writer.c(fields[2], connectionRequests.marshaller())
      }
    }

    companion object {
      /**
       * The argument map points each argument at the variable of the same name, and fixes first at
       * 50. Keep this map in step with the connectionRequests arguments in QUERY_DOCUMENT.
       */
      private val fields = arrayOf(
          q_2.g("__typename", "__typename", null, false, null),
          q_2.f("profile", "profile", null, true, null),
          q_2.f("connectionRequests", "connectionRequests", mapOf(
              Pair("fromIds", mapOf(
                  Pair("kind", "Variable"),
                  Pair("variableName", "fromIds")
              )),
              Pair("toIds", mapOf(
                  Pair("kind", "Variable"),
                  Pair("variableName", "toIds")
              )),
              Pair("status", mapOf(
                  Pair("kind", "Variable"),
                  Pair("variableName", "status")
              )),
              Pair("after", mapOf(
                  Pair("kind", "Variable"),
                  Pair("variableName", "after")
              )),
              Pair("first", "50")
          ), false, null)
      )

      fun map(reader: y6.o_2): Me {
        // __typename is non-nullable, so a response without it throws here and mapping stops.
        val __typename = reader.d(fields[0])!!
        val profile = reader.a(fields[1]) { reader ->
          Profile.map(reader)
        }
        // connectionRequests is declared non-null, so a null value throws instead of giving a Me
        // without requests.
        val connectionRequests = reader.a(fields[2]) { reader ->
          ConnectionRequests.map(reader)
        }!!
        return Me(__typename = __typename, profile = profile, connectionRequests =
            connectionRequests)
      }
    }
  }

  data class Profile(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): y6.n_2 = object : y6.n_2 {
      override fun a(writer: p_2) {
        writer.a(fields[0], __typename)
        writer.f(fields[1] as q_2.d_2, id)
      }
    }

    companion object {
      private val fields = arrayOf(
          q_2.g("__typename", "__typename", null, false, null),
          q_2.b("id", "id", null, false, ScalarType.ID, null)
      )

      fun map(reader: y6.o_2): Profile {
        val __typename = reader.d(fields[0])!!
        val id = reader.i<String>(fields[1] as q_2.d_2)!!
        return Profile(__typename = __typename, id = id)
      }
    }
  }

  data class ConnectionRequests(
    val __typename: String,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    fun marshaller(): y6.n_2 = object : y6.n_2 {
      override fun a(writer: p_2) {
        writer.a(fields[0], __typename)
        writer.c(fields[1], pageInfo.marshaller())
        // Edges are written one by one through each edge's own marshaller, in list order.
        writer.b(fields[2], edges) { list, listItemWriter ->
          if(list != null) {
            list.forEach { value -> listItemWriter.a(value.marshaller()) }
          }
        }
      }
    }

    companion object {
      private val fields = arrayOf(
          q_2.g("__typename", "__typename", null, false, null),
          q_2.f("pageInfo", "pageInfo", null, false, null),
          q_2.e("edges", "edges", null, false, null)
      )

      fun map(reader: y6.o_2): ConnectionRequests {
        val __typename = reader.d(fields[0])!!
        val pageInfo = reader.a(fields[1]) { reader ->
          PageInfo.map(reader)
        }!!
        // Both the list and each item must be non-null. A null edge makes the map step throw.
        val edges = reader.e(fields[2]) { reader ->
          reader.c { reader ->
            Edge.map(reader)
          }
        }!!.map { it!! }
        return ConnectionRequests(__typename = __typename, pageInfo = pageInfo, edges = edges)
      }
    }
  }

  data class PageInfo(
    val __typename: String,
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    fun marshaller(): y6.n_2 = object : y6.n_2 {
      override fun a(writer: p_2) {
        writer.a(fields[0], __typename)
        writer.d(fields[1], hasNextPage)
        writer.a(fields[2], endCursor)
      }
    }

    companion object {
      private val fields = arrayOf(
          q_2.g("__typename", "__typename", null, false, null),
          q_2.a("hasNextPage", "hasNextPage", null, false, null),
          q_2.g("endCursor", "endCursor", null, true, null)
      )

      fun map(reader: y6.o_2): PageInfo {
        val __typename = reader.d(fields[0])!!
        // hasNextPage must be present. endCursor may be null, for example on an empty page.
        val hasNextPage = reader.h(fields[1])!!
        val endCursor = reader.d(fields[2])
        return PageInfo(__typename = __typename, hasNextPage = hasNextPage, endCursor = endCursor)
      }
    }
  }

  data class Edge(
    val __typename: String,
    val node: Node
  ) {
    fun marshaller(): y6.n_2 = object : y6.n_2 {
      override fun a(writer: p_2) {
        writer.a(fields[0], __typename)
        writer.c(fields[1], node.marshaller())
      }
    }

    companion object {
      private val fields = arrayOf(
          q_2.g("__typename", "__typename", null, false, null),
          q_2.f("node", "node", null, false, null)
      )

      fun map(reader: y6.o_2): Edge {
        val __typename = reader.d(fields[0])!!
        val node = reader.a(fields[1]) { reader ->
          Node.map(reader)
        }!!
        return Edge(__typename = __typename, node = node)
      }
    }
  }

  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): y6.n_2 = object : y6.n_2 {
      override fun a(writer: p_2) {
        writer.a(fields[0], __typename)
        // The fragment writes into this same writer, so its fields land beside __typename and not
        // in a nested object. This mirrors how map reads them.
        fragments.marshaller().a(writer)
      }
    }

    data class Fragments(
      val apolloConnectionRequest: ConnectionRequest
    ) {
      fun marshaller(): y6.n_2 = object : y6.n_2 {
        override fun a(writer: p_2) {
          writer.e(apolloConnectionRequest.marshaller())
        }
      }

      companion object {
        private val fields = arrayOf(
            q_2.d("__typename", "__typename", null)
        )

        fun map(reader: y6.o_2): Fragments {
          // If the fragment read gives null, the !! throws and the whole response fails to map.
          val apolloConnectionRequest = reader.c(fields[0]) { reader ->
            ConnectionRequest.deserializer.map(reader)
          }!!
          return Fragments(apolloConnectionRequest = apolloConnectionRequest)
        }
      }
    }
    companion object {
      /**
       * Only fields[0] is read for the node's own __typename. The fragment has its own field list.
       */
      private val fields = arrayOf(
          q_2.g("__typename", "__typename", null, false, null),
          q_2.g("__typename", "__typename", null, false, null)
      )

      fun map(reader: y6.o_2): Node {
        val __typename = reader.d(fields[0])!!
        // Fragments reads from the same reader as the node, because the spread fragment puts its
        // fields directly on the node object.
        val fragments = Fragments.map(reader)
        return Node(__typename = __typename, fragments = fragments)
      }
    }
  }
  companion object {
    /**
     * Variable types here must match what VariablesMarshaller writes: the ID lists are optional,
     * status is required and after is an optional String.
     */
    val QUERY_DOCUMENT: String = k_2.a("query connectionRequests(\$fromIds: [ID!], \$toIds: [ID!], \$status: ConnectionRequestStatus!, \$after: String) {\n"
        + "  me {\n"
        + "    __typename\n"
        + "    profile {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "    connectionRequests(fromIds: \$fromIds, toIds:  \$toIds, status: \$status, after: \$after, first: 50) {\n"
        + "      __typename\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ... ApolloConnectionRequest\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ApolloConnectionRequest on ConnectionRequest {\n"
        + "  __typename\n"
        + "  id\n"
        + "  status\n"
        + "  createdAt\n"
        + "  from {\n"
        + "    __typename\n"
        + "    ... on Attendee {\n"
        + "      id\n"
        + "    }\n"
        + "    ... on Appearance {\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "  to {\n"
        + "    __typename\n"
        + "    ... on Attendee {\n"
        + "      id\n"
        + "    }\n"
        + "    ... on Appearance {\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}")

    const val OPERATION_ID: String = "3afbdb1608b3e5d14c79da77641ba3f56f66fec218e8f8bc94d2fe51e5b5fc9e"

    val OPERATION_NAME: n_2 = object : n_2 {
      override fun name(): String = "connectionRequests"
    }
  }
}
