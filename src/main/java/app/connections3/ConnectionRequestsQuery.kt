/*
 * Defines an Apollo GraphQL query that fetches the current user's profile id and one page of
 * connection requests. The page is filtered by optional sender ids, optional receiver ids, a
 * required status and an optional cursor. Constructor inputs flow through the variables object and
 * VariablesMarshaller into the request body, and absent inputs are left out entirely. Responses go
 * through DataResponseMapper, which walks Data, Me, ConnectionRequests, PageInfo, Edge and Node;
 * each companion map reads fields by index from its own fields array. Each type's marshaller
 * writes the same fields back in that same index order.
 */
package app.connections3

import app.connection2.ConnectionRequest
import app.schema.types.ApprovalStatus
import app.schema.types.ScalarType
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Inputs left as Input.absent() are not sent at all, which differs from a defined Input holding
 * null, which is sent as null. status has no default, so every instance must supply it. As a data
 * class, equality covers only the four constructor inputs and not the variables object declared in
 * the body.
 */
data class ConnectionRequestsQuery(
  val fromIds: Input<List<String>> = Input.absent(),
  val toIds: Input<List<String>> = Input.absent(),
  val status: ApprovalStatus,
  val after: Input<String> = Input.absent()
) : Query<ConnectionRequestsQuery.Data, ConnectionRequestsQuery.Data, Operation.Variables> {
  /**
   * A new stateless mapper is handed out on each call, and Apollo applies it to the response's
   * data object to build Data.
   */
  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = DataResponseMapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Both flags pass unchanged to OperationRequestBodyComposer, which builds the body from this
   * operation's name, variables, document and id using the given scalar adapters.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): okio.ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type, so the value is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /** Parses a response of this operation; the other forms below read or write it with the default scalar adapters. */
  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload does the work; all four parse
   * forms end in SimpleOperationResponseParser.
   */
  @Throws(java.io.IOException::class)
  override fun parse(byteString: okio.ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(java.io.IOException::class)
  override fun parse(byteString: okio.ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no automatic persisted query and includes the document text, so
   * composeRequestBody() equals compose(this, false, true, DEFAULT).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): okio.ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = VariablesMarshaller(this@ConnectionRequestsQuery)

    // Returns an insertion-ordered map in the order fromIds, toIds, status, after. Example: a
    // query built with only status yields {status=<enum>}, while Input.optional(null) for after
    // adds after=null. status is stored here as the enum itself, whereas the marshaller writes its
    // rawValue.
    override fun valueMap(): Map<String, Any?> {
      val result = linkedMapOf<String, Any?>()
      if (fromIds.defined) {
        result["fromIds"] = fromIds.value
      }
      if (toIds.defined) {
        result["toIds"] = toIds.value
      }
      result["status"] = status
      if (after.defined) {
        result["after"] = after.value
      }
      return result
    }
  }

  // Writes only the variables that were given, plus the required status.
  class VariablesMarshaller(val query: ConnectionRequestsQuery) : com.apollographql.apollo.api.internal.InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
      // A defined but null list is written as null; otherwise FromIdsWriter streams the ids into a
      // list.
      if (query.fromIds.defined) {
        writer.writeList("fromIds", query.fromIds.value.let { if (it == null) null else
            FromIdsWriter(it) })
      }
      if (query.toIds.defined) {
        writer.writeList("toIds", query.toIds.value.let { if (it == null) null else ToIdsWriter(it)
            })
      }
      // The enum is sent as its rawValue string, matching the ConnectionRequestStatus! variable
      // declared in QUERY_DOCUMENT.
      writer.writeString("status", query.status.rawValue)
      if (query.after.defined) {
        writer.writeString("after", query.after.value)
      }
    }
  }

  /**
   * Each id goes through the ScalarType.ID custom scalar, so whatever adapter is registered for ID
   * formats it. List order is kept, and an empty list produces an empty array.
   */
  class FromIdsWriter(private val list: List<String>) : com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter {
    @Throws(IOException::class)
    override fun write(listItemWriter: com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter) {
      for (item in list) {
        listItemWriter.writeCustom(ScalarType.ID, item)
      }
    }
  }

  /**
   * Same as FromIdsWriter, applied to the toIds list.
   */
  class ToIdsWriter(private val list: List<String>) : com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter {
    @Throws(IOException::class)
    override fun write(listItemWriter: com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter) {
      for (item in list) {
        listItemWriter.writeCustom(ScalarType.ID, item)
      }
    }
  }

  /**
   * Bridges Apollo's mapper interface to Data.map so the root parse starts at the me field.
   */
  class DataResponseMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data.map(responseReader)
  }

  /**
   * me is nullable, so a response whose me is null parses to Data(null) rather than failing.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null me is written as null, and me'ScalarTypeAdapters marshaller is not called.
        writer.writeObject(fields[0], me?.marshaller())
      }
    }

    companion object {
      /**
       * map and marshaller both address this array by index, so reordering entries breaks both.
       * The true argument marks me as optional.
       */
      private val fields = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject returns null without running the block when me is null in the response.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        val me = reader.readObject(fields[0]) { reader ->
          Me.map(reader)
        }
        return Data(me)
      }
    }
  }

  /**
   * profile may be null, while connectionRequests is required and its absence makes map throw.
   */
  data class Me(
    val __typename: String,
    val profile: Profile?,
    val connectionRequests: ConnectionRequests
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeObject(fields[1], profile?.marshaller())
        writer.writeObject(fields[2], connectionRequests.marshaller())
      }
    }

    companion object {
      /**
       * The connectionRequests entry mirrors the arguments in QUERY_DOCUMENT. Each Variable entry
       * names the operation variable it refers to, and first is the literal "50", matching the
       * fixed page size in the document.
       */
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("profile", "profile", null, true, null),
          ResponseField.forObject("connectionRequests", "connectionRequests", mapOf(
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

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Me {
        // The !! makes a missing required field throw a NullPointerException, so no partially
        // filled Me is ever returned.
        val __typename = reader.readString(fields[0])!!
        val profile = reader.readObject(fields[1]) { reader ->
          Profile.map(reader)
        }
        // A null connectionRequests aborts mapping of this Me, and with it the whole Data.
        val connectionRequests = reader.readObject(fields[2]) { reader ->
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
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], __typename)
        // The cast holds because fields[1] was created with forCustomType; the id goes out through
        // the ID scalar adapter.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
      }
    }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, null)
      )

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Profile {
        val __typename = reader.readString(fields[0])!!
        // The id is decoded through the adapter registered for ScalarType.ID and must come back
        // non-null.
        val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        return Profile(__typename = __typename, id = id)
      }
    }
  }

  data class ConnectionRequests(
    val __typename: String,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {
    /**
     * Writes typename, pageInfo and edges in fields-array order, so a round trip through map
     * reproduces the same structure.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeObject(fields[1], pageInfo.marshaller())
        // Edges are written one by one through each edge'ScalarTypeAdapters own marshaller, in list order.
        writer.writeList(fields[2], edges) { list, listItemWriter ->
          if(list != null) {
            list.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
        }
      }
    }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * Fields are read in array order: typename, then the required pageInfo, then the edges list.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ConnectionRequests {
        val __typename = reader.readString(fields[0])!!
        val pageInfo = reader.readObject(fields[1]) { reader ->
          PageInfo.map(reader)
        }!!
        // Each list item is read as an object and mapped by Edge.map. The trailing map { it!! }
        // turns List<Edge?> into List<Edge> and throws if any item is null. An empty edges array
        // gives an empty list.
        val edges = reader.readList(fields[2]) { reader ->
          reader.readObject { reader ->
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
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeBoolean(fields[1], hasNextPage)
        // endCursor may be null, and writeString then writes a null value.
        writer.writeString(fields[2], endCursor)
      }
    }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      /**
       * hasNextPage is required and endCursor optional, so only a missing hasNextPage or typename
       * makes this throw.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): PageInfo {
        val __typename = reader.readString(fields[0])!!
        val hasNextPage = reader.readBoolean(fields[1])!!
        val endCursor = reader.readString(fields[2])
        return PageInfo(__typename = __typename, hasNextPage = hasNextPage, endCursor = endCursor)
      }
    }
  }

  data class Edge(
    val __typename: String,
    val node: Node
  ) {
    /**
     * The node is written through its own marshaller, which also writes the fragment's fields.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeObject(fields[1], node.marshaller())
      }
    }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * Both the typename and node must be present; a null node throws at the !!.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Edge {
        val __typename = reader.readString(fields[0])!!
        val node = reader.readObject(fields[1]) { reader ->
          Node.map(reader)
        }!!
        return Edge(__typename = __typename, node = node)
      }
    }
  }

  /**
   * Node has no fields of its own beyond __typename, and its request data lives entirely in the
   * ApolloConnectionRequest fragment.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], __typename)
        // The fragment writes into the same writer, so its fields appear beside node's __typename
        // at the same level rather than in a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val apolloConnectionRequest: ConnectionRequest
    ) {
      /**
       * Delegates to the marshaller of the ConnectionRequest type from app.connection2.
       */
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(apolloConnectionRequest.marshaller())
        }
      }

      companion object {
        private val fields = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment reads the fragment from the node object the reader is already on, and
         * ConnectionRequest.read builds it. A null result throws at the !!.
         */
        fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
          val apolloConnectionRequest = reader.readFragment(fields[0]) { reader ->
            ConnectionRequest.read(reader)
          }!!
          return Fragments(apolloConnectionRequest = apolloConnectionRequest)
        }
      }
    }
    companion object {
      /**
       * Only fields[0] is read for the node'ScalarTypeAdapters own __typename. The fragment has its own field list.
       */
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the node's typename first, then hands the same reader to Fragments.map so the
       * fragment's fields come from the same JSON object.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Node {
        val __typename = reader.readString(fields[0])!!
        val fragments = Fragments.map(reader)
        return Node(__typename = __typename, fragments = fragments)
      }
    }
  }
  companion object {
    /**
     * Minified once when the companion is initialized; \$ escapes Kotlin string templates so the
     * GraphQL variables survive literally. The declared variable types must match what
     * VariablesMarshaller writes: ID lists, a ConnectionRequestStatus status and a String cursor.
     * The field selection must match the fields arrays used by the map functions.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query connectionRequests(\$fromIds: [ID!], \$toIds: [ID!], \$status: ConnectionRequestStatus!, \$after: String) {\n"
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

    /**
     * Returned by operationId() and handed to the request body composer together with the
     * document.
     */
    const val OPERATION_ID: String = "3afbdb1608b3e5d14c79da77641ba3f56f66fec218e8f8bc94d2fe51e5b5fc9e"

    /**
     * Returns "connectionRequests", the same name the operation carries in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "connectionRequests"
    }
  }
}
