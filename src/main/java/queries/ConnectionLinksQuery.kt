/*
 * Builds and parses the connectionLinks GraphQL query for Apollo. The variables object sends kind
 * and sends after only when it is defined. SimpleOperationResponseParser calls
 * responseFieldMapper, which walks Data.map through Me, Connections, PageInfo, Edge and Node, and
 * reads each node as an ApolloConnectionLink fragment. Each nested class pairs a map reader with a
 * marshaller that writes the same FIELDS back in the same order. The companion holds the minified
 * document, the hash of that document used as the operation id, and the operation name.
 */
package queries

import app.connection2.ApolloConnectionLink
import app.schema.types.SubjectKind
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The signed-in user's connections of one kind, a page of 50 after the cursor [after]: each edge's node is an
 * ApolloConnectionLink (the link's id, when it was made, and the attendee or appearance at its other end), and the
 * page info names the cursor of the next page.
 */
data class ConnectionLinksQuery(
    val kind: SubjectKind,
    val after: Input<String> = Input.absent()
) : Query<ConnectionLinksQuery.Data, ConnectionLinksQuery.Data, Operation.Variables> {

    @Transient
    private val variables = object : Operation.Variables() {
        // The linkedMapOf keeps kind first. For example, with after = Input.absent() the map is
        // just {kind}, while a defined Input holding null is still put, as an explicit null.
        override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>("kind" to kind).apply {
            if (after.defined) put("after", after.value)
        }

        // The marshaller writes the enum's rawValue string that the server expects, while valueMap
        // keeps the SubjectKind object itself.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeString("kind", kind.rawValue)
            if (after.defined) writer.writeString("after", after.value)
        }
    }

    /**
     * The document sent includes the ConnectionLink fragment, because the node selection spreads
     * it.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * This mapper is the entry point the parser uses to turn the response's data object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.map(it) }

    /**
     * Data is both the operation's data type and its wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are wrapped in an okio Buffer so that the BufferedSource overload does the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * By default the query is not auto-persisted and the full document text is included in the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    data class Data(val me: Me?) : Operation.Data {
        override fun marshaller() = ResponseFieldMarshaller { it.writeObject(FIELDS[0], me?.marshaller()) }

        companion object {
            /**
             * Each FIELDS array lists fields in the order that map reads them and marshaller
             * writes them, so both must change together.
             */
            private val FIELDS = arrayOf(ResponseField.forObject("me", "me", null, true, null))

            fun map(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { Me.map(it) })
        }
    }

    data class Me(val __typename: String, val connections: Connections?) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeObject(FIELDS[1], connections?.marshaller())
        }

        companion object {
            /**
             * The kind and after arguments refer to the operation variables by name, and first is
             * fixed at "50" to match the document's first: 50.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("connections", "connections", mapOf(
                    "kind" to mapOf("kind" to "Variable", "variableName" to "kind"),
                    "after" to mapOf("kind" to "Variable", "variableName" to "after"),
                    "first" to "50"), true, null)
            )

            /**
             * __typename is non-nullable, so a missing value throws at the !!, while connections
             * may be null.
             */
            fun map(reader: ResponseReader) = Me(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1]) { Connections.map(it) })
        }
    }

    data class Connections(val __typename: String, val pageInfo: PageInfo?, val edges: List<Edge>?) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], pageInfo?.marshaller())
            // A null edge list is written as null, and otherwise each edge is written as one
            // object in list order.
            writer.writeList(FIELDS[2], edges) { items, listWriter -> items?.forEach { listWriter.writeObject(it.marshaller()) } }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, true, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            /**
             * A null edges list stays null, but a null entry inside the list throws at the it!!.
             */
            fun map(reader: ResponseReader) = Connections(
                reader.readString(FIELDS[0])!!,
                reader.readObject(FIELDS[1]) { PageInfo.map(it) },
                reader.readList(FIELDS[2]) { item -> item.readObject { Edge.map(it) } }?.map { it!! }
            )
        }
    }

    data class PageInfo(val __typename: String, val endCursor: String?) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeString(FIELDS[1], endCursor)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("endCursor", "endCursor", null, true, null)
            )

            /**
             * endCursor is nullable and is read as it stands, with no default.
             */
            fun map(reader: ResponseReader) = PageInfo(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]))
        }
    }

    data class Edge(val __typename: String, val node: Node) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeObject(FIELDS[1], node.marshaller())
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            /**
             * node is non-nullable here, so a response without it fails at the !! instead of
             * yielding an Edge.
             */
            fun map(reader: ResponseReader) = Edge(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1]) { Node.map(it) }!!)
        }
    }

    /** A link: its own __typename, and the ConnectionLink fragment's fields read from the same object. */
    data class Node(val __typename: String, val fragments: Fragments) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // writeFragment writes the fragment's fields into this same object after __typename,
            // without nesting them under a key.
            it.writeFragment(fragments.connectionLink.marshaller())
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", null)
            )

            fun map(reader: ResponseReader) =
                Node(reader.readString(FIELDS[0])!!, Fragments(reader.readFragment(FIELDS[1]) { ApolloConnectionLink[it] }!!))
        }
    }

    /**
     * The wrapper holds the only fragment this node selects.
     */
    data class Fragments(val connectionLink: ApolloConnectionLink)

    companion object {
        /**
         * The ${'$'} escapes stop Kotlin from reading $kind and $after as string templates. The
         * minified text is both sent and hashed, so any edit to it also changes OPERATION_ID.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query connectionLinks(${'$'}kind: SubjectKind!, ${'$'}after: String) {
              me {
                __typename
                connections(kind: ${'$'}kind, after: ${'$'}after, first: 50) {
                  __typename
                  pageInfo {
                    __typename
                    endCursor
                  }
                  edges {
                    __typename
                    node {
                      __typename
                      ...ConnectionLink
                    }
                  }
                }
              }
            }
            fragment ConnectionLink on ConnectionLink {
              __typename
              id
              createdAt
              entity {
                __typename
                ... on Attendee {
                  id
                  name
                }
                ... on Appearance {
                  id
                }
              }
            }
            """.trimIndent()
        )

        /** The document's SHA-256, as Apollo's persisted queries name it. */
        val OPERATION_ID: String = java.security.MessageDigest.getInstance("SHA-256").digest(QUERY_DOCUMENT.toByteArray())
            .joinToString("") { "%02x".format(it) }

        /**
         * This name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "connectionLinks"
        }
    }
}
