/*
 * Defines an Apollo GraphQL query that looks under me for at most one connection link to a target
 * entity and at most one pending connection request in each direction between the current attendee
 * and that target. The three constructor values become operation variables, which the variables
 * marshaller writes as JSON when composeRequestBody builds the request. Parsing runs through
 * SimpleOperationResponseParser into responseFieldMapper and Data.create, which descends through
 * Me.create into each nested create in the order of that class's FIELDS array. Each marshaller()
 * walks the same tree back out against the same ResponseField descriptors. So every FIELDS array,
 * its create and its marshaller must stay in step with the aliases and arguments written in
 * QUERY_DOCUMENT.
 */
package app.connections3

import app.schema.types.ScalarType
import app.schema.types.SubjectKind
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Query that looks up the connection and the pending connection requests
 * between the current attendee and a target entity.
 */
data class ConnectionsQuery(
    val type: SubjectKind,
    val currentAttendeeId: String,
    val targetEntityId: String,
) : Query<ConnectionsQuery.Data, ConnectionsQuery.Data, Operation.Variables> {

    /**
     * Returns the minified text built once in the companion object; composeRequestBody puts it in
     * the body when withQueryDocument is true.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The returned object's name() is "Connections", the same name declared in the header of
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION

  /** Parses a response of this operation; the other forms below read or write it with the default scalar adapters. */
  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so they reach the BufferedSource overload and go
   * through the same parser.
   */
  @Throws(java.io.IOException::class)
  override fun parse(byteString: okio.ByteString, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so an ID read here uses the default adapter rather
   * than one a caller registered.
   */
  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
      parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Chains through the ByteString overload above, which in turn reaches the BufferedSource parser.
   */
  @Throws(java.io.IOException::class)
  override fun parse(byteString: okio.ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * query text rather than only a persisted-query identifier.
   */
  override fun composeRequestBody(scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * The no-argument form gives the same body as above, built with the default scalar adapters.
   */
  override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

    /**
     * A fixed string returned on every call; nothing here derives it from QUERY_DOCUMENT, so
     * editing the document leaves it unchanged.
     */
    override fun operationId(): String = "21837867bea2079c1348b653a39af6e5195106074f97f11acb16a681f0347f0a"

    /**
     * Gives the response parser its entry into the model tree: each reader it supplies goes to
     * Data.create, which builds the whole nested result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.create(reader) }

    /**
     * Data is both the data type and the wrapped type in the Query signature, so the value passes
     * through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call, keyed by the variable names used in QUERY_DOCUMENT;
        // "type" holds the SubjectKind value itself, while the marshaller below writes its
        // rawValue string.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["type"] = type
            result["currentAttendeeId"] = currentAttendeeId
            result["targetEntityId"] = targetEntityId
            return result
        }

        // Writes the JSON variables object for the request body; the keys line up with the $type,
        // $currentAttendeeId and $targetEntityId declarations in the query header.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("type", type.rawValue)
                // Both IDs go through the adapter registered for ScalarType.ID in whichever
                // ScalarTypeAdapters the body composer was given.
                writer.writeCustom("currentAttendeeId", ScalarType.ID, currentAttendeeId)
                writer.writeCustom("targetEntityId", ScalarType.ID, targetEntityId)
            }
        }
    }

    /**
     * Returns the same object on every call rather than building a new one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Shared by both convenience overloads; the composer takes the name, document and variables
     * from this operation to build the JSON body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters,
        )
    }

    /**
     * Root of the response; me is declared optional in FIELDS, so a null me yields Data(me = null)
     * rather than an error.
     */
    data class Data(val me: Me?) : Operation.Data {

        /**
         * Writes me back under the same descriptor; when me is null, null is written for the
         * field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], me?.marshaller())
        }

        override fun toString(): String = "Data(me=$me)"

        companion object {
            /**
             * The fourth argument, true, marks me as optional; create and marshaller both reach
             * this single entry by index 0.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "me",
                    "me",
                    null,
                    true,
                    null
                )
            )

            /**
             * readObject returns null for a null me and calls Me.create only when an object is
             * present.
             */
            @Suppress("UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): Data = Data(reader.readObject<Me>(FIELDS[0]) { reader ->
                Me.create(reader) })
        }
    }

    /**
     * Holds the three aliased sub-selections under me; all three are declared non-optional, so
     * create rejects a null for any of them.
     */
    data class Me(
        val __typename: String,
        val connections: Connections,
        val pendingSentRequests: PendingSentRequests,
        val pendingReceivedRequests: PendingReceivedRequests
    ) {

        /**
         * Writes fields in the same order and with the same descriptors that create reads, so a
         * reordering of FIELDS has to be applied to both.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], connections.marshaller())
            writer.writeObject(FIELDS[2], pendingSentRequests.marshaller())
            writer.writeObject(FIELDS[3], pendingReceivedRequests.marshaller())
        }

        override fun toString(): String = "Me(__typename=$__typename, connections=$connections, pendingSentRequests=$pendingSentRequests, pendingReceivedRequests=$pendingReceivedRequests)"

        companion object {
            /**
             * responseName is the alias and fieldName the schema field, so pendingSentRequests and
             * pendingReceivedRequests both read connectionRequests and differ only in their
             * argument maps. Each Variable entry names an operation variable instead of carrying a
             * value. Example: with currentAttendeeId A and targetEntityId B, sent requests use
             * fromIds [A] and toIds [B], while received requests use fromIds [B] and toIds [A].
             * These maps mirror the arguments in QUERY_DOCUMENT.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "connections",
                    "connectionLinks",
                    mapOf(
                        "type" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "type"
                        ),
                        "entityIds" to listOf(
                            mapOf(
                                "kind" to "Variable",
                                "variableName" to "targetEntityId"
                            )
                        ),
                        "first" to "1"
                    ),
                    false,
                    null
                ),
                ResponseField.forObject(
                    "pendingSentRequests",
                    "connectionRequests",
                    mapOf(
                        "fromIds" to listOf(
                            mapOf(
                                "kind" to "Variable",
                                "variableName" to "currentAttendeeId"
                            )
                        ),
                        "toIds" to listOf(
                            mapOf(
                                "kind" to "Variable",
                                "variableName" to "targetEntityId"
                            )
                        ),
                        "status" to "PENDING",
                        "first" to "1"
                    ),
                    false,
                    null
                ),
                ResponseField.forObject(
                    "pendingReceivedRequests",
                    "connectionRequests",
                    mapOf(
                        "fromIds" to listOf(
                            mapOf(
                                "kind" to "Variable",
                                "variableName" to "targetEntityId"
                            )
                        ),
                        "toIds" to listOf(
                            mapOf(
                                "kind" to "Variable",
                                "variableName" to "currentAttendeeId"
                            )
                        ),
                        "status" to "PENDING",
                        "first" to "1"
                    ),
                    false,
                    null
                )
            )

            /**
             * Each !! throws NullPointerException when the reader yields null for a required
             * field, so a response missing connections or either request object fails the whole
             * parse instead of giving a partial Me.
             */
            @Suppress("UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): Me = Me(
                __typename = reader.readString(FIELDS[0])!!,
                connections = reader.readObject<Connections>(FIELDS[1]) { reader ->
                    Connections.create(reader) }!!,
                pendingSentRequests = reader.readObject<PendingSentRequests>(FIELDS[2]) { reader ->
                    PendingSentRequests.create(reader) }!!,
                pendingReceivedRequests = reader.readObject<PendingReceivedRequests>(FIELDS[3]) { reader
                    ->
                    PendingReceivedRequests.create(reader) }!!
            )
        }
    }

    /**
     * The edges list and its items are both non-null; the query asks for this list with first: 1.
     */
    data class Connections(val __typename: String, val edges: List<Edge>) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The writer API types the lambda's value as nullable, hence ?.forEach; each edge then
            // writes itself through its own marshaller.
            writer.writeList(FIELDS[1], edges) { value, listItemWriter -> value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller()) } }
        }

        override fun toString(): String = "Connections(__typename=$__typename, edges=$edges)"

        companion object {
            /**
             * Index 1 is a list field; create and marshaller both address it by position.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * Two null checks: !! on the list rejects a null edges field, and map { it!! } rejects
             * any null element, turning List<Edge?> into List<Edge>; an empty list passes through
             * as empty.
             */
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): Connections = Connections(
                __typename = reader.readString(FIELDS[0])!!,
                edges = reader.readList<Edge>(FIELDS[1]) { reader ->
                    reader.readObject<Edge> { reader ->
                        Edge.create(reader) } }!!.map { it!! }
            )
        }
    }

    /**
     * One entry of the connections list; node is required.
     */
    data class Edge(val __typename: String, val node: Node) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], node.marshaller())
        }

        override fun toString(): String = "Edge(__typename=$__typename, node=$node)"

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            /**
             * A null node throws through !!, which fails the enclosing Connections.create as well.
             */
            @Suppress("UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): Edge = Edge(
                __typename = reader.readString(FIELDS[0])!!,
                node = reader.readObject<Node>(FIELDS[1]) { reader ->
                    Node.create(reader) }!!
            )
        }
    }

    /**
     * Leaf of the connections branch; id is a GraphQL ID read through the custom-scalar path
     * rather than as a plain string.
     */
    data class Node(val __typename: String, val id: String) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The cast holds only while FIELDS[1] is the forCustomType entry; reordering FIELDS
            // would make it throw ClassCastException.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        override fun toString(): String = "Node(__typename=$__typename, id=$id)"

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, null)
            )

            /**
             * readCustomType converts the raw value with the ID adapter from the parser's
             * ScalarTypeAdapters, then !! rejects a null id.
             */
            @Suppress("UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): Node = Node(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<kotlin.String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            )
        }
    }

    /**
     * Same shape as Connections, but filled from the connectionRequests field under the
     * pendingSentRequests alias; its null and empty-list rules match Connections.
     */
    data class PendingSentRequests(val __typename: String, val edges: List<Edge_>) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeList(FIELDS[1], edges) { value, listItemWriter -> value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller()) } }
        }

        override fun toString(): String = "PendingSentRequests(__typename=$__typename, edges=$edges)"

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): PendingSentRequests = PendingSentRequests(
                __typename = reader.readString(FIELDS[0])!!,
                edges = reader.readList<Edge_>(FIELDS[1]) { reader ->
                    reader.readObject<Edge_> { reader ->
                        Edge_.create(reader) } }!!.map { it!! }
            )
        }
    }

    /**
     * Edge of the sent-requests list; a class of its own keeps the three branches' types distinct,
     * although their fields are identical.
     */
    data class Edge_(val __typename: String, val node: Node_) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], node.marshaller())
        }

        override fun toString(): String = "Edge1(__typename=$__typename, node=$node)"

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            @Suppress("UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): Edge_ = Edge_(
                __typename = reader.readString(FIELDS[0])!!,
                node = reader.readObject<Node_>(FIELDS[1]) { reader ->
                    Node_.create(reader) }!!
            )
        }
    }

    /**
     * Reads and writes exactly as Node does, for the node of a pending sent request, including the
     * reliance on FIELDS[1] being the custom-type entry.
     */
    data class Node_(val __typename: String, val id: String) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        override fun toString(): String = "Node1(__typename=$__typename, id=$id)"

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, null)
            )

            @Suppress("UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): Node_ = Node_(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<kotlin.String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            )
        }
    }

    /**
     * Holds the received-requests branch, read from the same connectionRequests field as
     * PendingSentRequests but under its own alias, with fromIds and toIds swapped.
     */
    data class PendingReceivedRequests(val __typename: String, val edges: List<Edge_2>) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeList(FIELDS[1], edges) { value, listItemWriter -> value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller()) } }
        }

        override fun toString(): String = "PendingReceivedRequests(__typename=$__typename, edges=$edges)"

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * As in the other list readers, a null list or a null edge throws, and an empty list
             * stays empty.
             */
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): PendingReceivedRequests = PendingReceivedRequests(
                __typename = reader.readString(FIELDS[0])!!,
                edges = reader.readList<Edge_2>(FIELDS[1]) { reader ->
                    reader.readObject<Edge_2> { reader ->
                        Edge_2.create(reader) } }!!.map { it!! }
            )
        }
    }

    /**
     * Edge of the received-requests list; node is required and is read through Node_2.create.
     */
    data class Edge_2(val __typename: String, val node: Node_2) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], node.marshaller())
        }

        override fun toString(): String = "Edge2(__typename=$__typename, node=$node)"

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            @Suppress("UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): Edge_2 = Edge_2(
                __typename = reader.readString(FIELDS[0])!!,
                node = reader.readObject<Node_2>(FIELDS[1]) { reader ->
                    Node_2.create(reader) }!!
            )
        }
    }

    /**
     * Leaf of the received branch; the cast in its marshaller depends on FIELDS[1] staying the
     * custom-type entry.
     */
    data class Node_2(val __typename: String, val id: String) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        override fun toString(): String = "Node2(__typename=$__typename, id=$id)"

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, null)
            )

            @Suppress("UNCHECKED_CAST", "FunctionName")
            fun create(reader: ResponseReader): Node_2 = Node_2(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<kotlin.String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            )
        }
    }

    companion object {
        /**
         * Built once, when the companion object is initialized. trimMargin strips the leading | on
         * each line and minify then shrinks the whitespace. ${'$'} is how a raw string emits a
         * literal dollar sign, so ${'$'}type becomes $type in the sent text.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query Connections(${'$'}type: ConnectionLinkTarget!, ${'$'}currentAttendeeId: ID!, ${'$'}targetEntityId: ID!) {
            |  me {
            |    __typename
            |    connections: connectionLinks(type: ${'$'}type, entityIds: [${'$'}targetEntityId], first: 1) {
            |      __typename
            |      edges {
            |        __typename
            |        node {
            |          __typename
            |          id
            |        }
            |      }
            |    }
            |    pendingSentRequests: connectionRequests(fromIds: [${'$'}currentAttendeeId], toIds: [${'$'}targetEntityId], status: PENDING, first: 1) {
            |      __typename
            |      edges {
            |        __typename
            |        node {
            |          __typename
            |          id
            |        }
            |      }
            |    }
            |    pendingReceivedRequests: connectionRequests(fromIds: [${'$'}targetEntityId], toIds: [${'$'}currentAttendeeId], status: PENDING, first: 1) {
            |      __typename
            |      edges {
            |        __typename
            |        node {
            |          __typename
            |          id
            |        }
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Its name() matches the name declared in QUERY_DOCUMENT's header; the body composer sends
         * it alongside the document.
         */
        private val OPERATION: OperationName = object : OperationName {
            override fun name(): String = "Connections"
        }
    }
}
