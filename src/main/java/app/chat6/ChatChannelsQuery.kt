/*
 * Builds a GraphQL query for one page of at most 50 chat channels from a messaging provider, which
 * can be narrowed to given ids or continued after a cursor. The constructor values become request
 * variables, and the optional ones are sent only when their Input is defined. A response goes
 * through SimpleOperationResponseParser into Data.MAPPER, which walks down ChatChannels, PageInfo
 * and Edge, then Node and Fragments. Each mapper and marshaller reads or writes its own companion
 * `fields` array by index, in the same order, and those arrays must match the selections in
 * QUERY_DOCUMENT.
 */
package app.chat6

import app.chat.model.ApolloChatChannel as ApolloChannelData
import app.remote.model.CustomScalarType
import app.remote.model.MessagingProvider
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * query chatChannels($provider: ChatProvider!, $ids: [ID!], $after: String) {
 *     chatChannels(provider:$provider, ids:$ids, after:$after, first: 50) {
 *       __typename
 *       pageInfo {
 *         __typename
 *         hasNextPage
 *         endCursor
 *       }
 *       edges {
 *         __typename
 *         node {
 *           __typename
 *           ...ApolloChatChannel
 *         }
 *       }
 *     }
 *   }
 */

data class ChatChannelsQuery(
  val provider: MessagingProvider,
  val ids: Input<List<String>> = Input.absent(),
  val after: Input<String> = Input.absent()
) : Query<ChatChannelsQuery.Data, ChatChannelsQuery.Data, Operation.Variables> {

    /** Parses a response of this query; the other forms below read or write it with the default scalar adapters. */
    @Throws(java.io.IOException::class)
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer and uses the source-based parse, so every parse form ends
     * in the same parser.
     */
    @Throws(java.io.IOException::class)
    override fun parse(byteString: okio.ByteString, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalars get only the default adapters.
     */
    @Throws(java.io.IOException::class)
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
        parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

    @Throws(java.io.IOException::class)
    override fun parse(byteString: okio.ByteString): com.apollographql.apollo.api.Response<Data> =
        parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersist false and withQueryDocument true, so the request body carries the full
     * minified document and not just the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): okio.ByteString =
        composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed literal that is not derived from QUERY_DOCUMENT here, so editing the document does not
   * change it.
   */
  override fun operationId(): String = "bca76060126d2669a3bbf80fd68a272dd44873aee3f7f286a919b830f70487b6"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Parsing starts at Data.MAPPER on the root reader, and each nested mapper is called from its
    // parent's readObject or readList.
    return ResponseFieldMapper { responseReader -> Data.MAPPER.map(responseReader) }
  }

  override fun variables() = variables

  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersist,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Returns the data unchanged, which is why the first two type arguments of Query are both Data.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Created once per instance, but its methods read provider, ids and after each time they are
   * called, and it is left out of Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // provider is always put. ids and after are put only when defined, so Input.absent() leaves
    // the key out entirely, while a defined Input holding null puts the key with a null value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("provider", provider)
      if (ids.defined) put("ids", ids.value)
      if (after.defined) put("after", after.value)
    }

    override fun marshaller() = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The provider enum is written as its rawValue string, which is the form the ChatProvider!
        // variable takes on the wire.
        writer.writeString("provider", provider.rawValue)

        if (ids.defined) {
          // A defined but null ids is written as a null list. Otherwise each id is written as the
          // ID custom scalar, so a list ["a","b"] becomes two ID items.
          writer.writeList("ids", ids.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { listItemWriter.writeCustom(CustomScalarType.ID, it) }
            }
          })
        }

        if (after.defined) {
          writer.writeString("after", after.value)
        }
      }
    }
  }

  /**
   * Root of the response, where the single chatChannels field is nullable.
   */
  data class Data(
    val chatChannels: ChatChannels?
  ) : Operation.Data {

    /**
     * When chatChannels is null, a null marshaller is passed, so the field is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(fields[0], this.chatChannels?.marshaller())
      }
    }

    class DataMapper {
        fun map(reader: ResponseReader): Data {
          // readObject gives null when the field is null, which is allowed because fields[0] is
          // declared nullable, so Data(null) is a valid result.
          val chatChannels = reader.readObject(fields[0]) { reader ->
            ChatChannels.MAPPER.map(reader)
          }
          return Data(chatChannels)
        }
      }
    companion object {
      /**
       * The arguments refer to the query variables by name and fix first to "50", so they must
       * stay in step with the chatChannels call in QUERY_DOCUMENT.
       */
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "chatChannels",
          "chatChannels",
          mapOf(
            "provider" to mapOf("kind" to "Variable", "variableName" to "provider"),
            "ids" to mapOf("kind" to "Variable", "variableName" to "ids"),
            "after" to mapOf("kind" to "Variable", "variableName" to "after"),
            "first" to "50"
          ),
          true,
          null
        )
      )
      val MAPPER = DataMapper()
    }
  }

  /**
   * One page of channels: paging state plus the edges, and none of these three fields may be null.
   */
  data class ChatChannels(
    val __typename: String,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {

    fun marshaller()
      = ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeObject(fields[1], pageInfo.marshaller())
        // Each edge is written as an object list item through that edge's own marshaller.
        writer.writeList(fields[2], edges) { edges, listItemWriter ->
          edges?.forEach { edge ->
             listItemWriter.writeObject(edge.marshaller())
          }
        }
    }

    class ChatChannelsMapper {
      fun map(reader: ResponseReader): ChatChannels {
        // Each `!!` here throws NullPointerException if the server sends null for a non-null
        // field. `.map { it!! }` also throws if any single edge in the list is null.
        val typename = reader.readString(ChatChannels.fields[0])!!
        val pageInfo = reader.readObject(fields[1]) { PageInfo.MAPPER.map(it) }!!
        val edges = reader.readList(fields[2]) {
          it.readObject { reader -> Edge.MAPPER.map(reader) }
        }!!.map { it!! }
        return ChatChannels(typename, pageInfo, edges)
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )
      val MAPPER = ChatChannelsMapper()
    }
  }

  /**
   * Paging state for the page; endCursor is the only field here that may be null.
   */
  data class PageInfo(
    val __typename: String,
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    /**
     * endCursor is written even when null, which matches its nullable declaration in fields[2].
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeBoolean(fields[1], hasNextPage)
      writer.writeString(fields[2], endCursor)
    }
    class PageInfoMapper {
      fun map(reader: ResponseReader): PageInfo {
        val typename = reader.readString(fields[0])!!
        // hasNextPage must be present, while a null endCursor is kept as null, for example on an
        // empty page.
        val hasNextPage = reader.readBoolean(fields[1])!!
        val endCursor = reader.readString(fields[2])
        return PageInfo(typename, hasNextPage, endCursor)
      }
    }
    companion object {
      private val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forString("endCursor", "endCursor", null, true, null)
      )
      val MAPPER = PageInfoMapper()
    }
  }

  data class Edge(
    val __typename: String,
    val node: Node,
  ) {

    /**
     * Writes the node through its own marshaller, which spreads the fragment fields at node level.
     */
    fun marshaller()
      = ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeObject(fields[1], node.marshaller())
      }

    class EdgeMapper {
      fun map(reader: ResponseReader): Edge {
        val typename = reader.readString(fields[0])!!
        // A missing node throws here, because fields[1] is declared non-null.
        val node = reader.readObject(fields[1]) { reader -> Node.MAPPER.map(reader) }!!
        return Edge(typename, node)
      }
    }

    companion object {
      private val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      val MAPPER = EdgeMapper()
    }

  }

  /**
   * A channel node whose data is carried entirely by the ApolloChatChannel fragment, kept in
   * fragments.
   */
  data class Node(val __typename: String, val fragments: Fragments) {

    fun marshaller()
      = ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // The fragment marshals into the same writer as __typename instead of a nested object,
        // because fragment fields sit on the node itself.
        fragments.marshaller().marshal(writer)
      }

    class NodeMapper {
      fun map(reader: ResponseReader): Node {
        val typename = reader.readString(fields[0])!!
        // Fragments reads from the same reader as the node, after __typename, so no extra nesting
        // is expected in the response.
        val fragments = Fragments.MAPPER.map(reader)
        return Node(typename, fragments)
      }
    }
    companion object {
      private val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )

      val MAPPER = NodeMapper()
    }

    data class Fragments(val apolloChatChannel: ApolloChannelData
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(apolloChatChannel.marshaller())
      }

      class FragmentsMapper {
        fun map(reader: ResponseReader): Fragments {
          // Builds the fragment data directly from the node's reader through
          // ApolloChannelData(it), and a null result throws.
          val apolloChatChannel = reader.readFragment(fields[0]) {
            ApolloChannelData(it)
          }!!
          return Fragments(apolloChatChannel)
        }
      }

      companion object {
        private val fields = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        val MAPPER = FragmentsMapper()
      }
    }

  }

  companion object {
    /**
     * `${'$'}` puts a literal dollar sign into the string instead of starting Kotlin
     * interpolation, and trimMargin removes the leading `|` margins before minifying. The document
     * carries both fragment definitions that the node spreads. The personId and attendance aliases
     * rename identity and profile in the response, and each fragment spread must match the
     * spelling of its definition, including ChatAttendanceAppolo.
     */
    private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      """
      |query chatChannels(${'$'}provider: ChatProvider!, ${'$'}ids: [ID!], ${'$'}after: String) {
      |  chatChannels(provider: ${'$'}provider, ids: ${'$'}ids, after: ${'$'}after, first: 50) {
      |    __typename
      |    pageInfo {
      |      __typename
      |      hasNextPage
      |      endCursor
      |    }
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        ... ApolloChatChannel
      |      }
      |    }
      |  }
      |}
      |fragment ApolloChatChannel on ChatChannel {
      |  __typename
      |  id
      |  providerId
      |  name
      |  members {
      |    __typename
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        personId: identity
      |        attendance: profile {
      |          __typename
      |          ... ChatAttendanceAppolo
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment ChatAttendanceAppolo on Attendee {
      |  __typename
      |  id
      |  firstName
      |  lastName
      |  avatarUrl
      |}
      """.trimMargin()
    )

    /**
     * Returns "chatChannels", which matches the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME = object : OperationName {
      override fun name() = "chatChannels"
    }
  }
}
