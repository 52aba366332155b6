/*
 * Defines a GraphQL mutation that sends an id and a type as variables and turns the JSON reply
 * into typed Kotlin objects. The request composer pulls the minified query text, the variable
 * values and the operation name from this object. On the way back, parse passes the reply to
 * responseFieldMapper, whose Data.map descends through ConnectionRequestCreate, Error and
 * ConnectionRequest down to the fragment reader. Each nested class keeps a FIELDS array, and its
 * map and marshaller index that array the same way, so reading and writing use the same field
 * descriptors in the same order.
 */
package app.connections3

import app.schema.types.ScalarType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * As a data class, equality, hashCode and copy cover only id and type, so two instances with the
 * same pair are equal even though each holds its own variables object.
 */
data class CreateConnectionMutation(
    val id: String,
    val type: String
) : Mutation<CreateConnectionMutation.Data, CreateConnectionMutation.Data, Operation.Variables> {
    /**
     * Transient keeps this field out of Java serialization; the anonymous object reads id and type
     * from the enclosing instance whenever it is asked.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // id goes through the custom ID scalar, so the adapters passed to composeRequestBody
        // decide its JSON form, while type is written as a plain string.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("id", ScalarType.ID, id)
            writer.writeString("type", type)
        }

        // Builds a new map on every call, keyed by the same names that Data's FIELDS uses as
        // variableName references.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["id"] = this@CreateConnectionMutation.id
            result["type"] = this@CreateConnectionMutation.type
            return result
        }
    }

    /**
     * Returns the same variables object on every call.
     */
    override fun variables(): Operation.Variables = variables

    override fun queryDocument(): String = QUERY_DOCUMENT

  /** Parses a response of this operation; the other forms below read or write it with the default scalar adapters. */
  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh Buffer and reuses the source-based parse, so both inputs share one
   * parsing path.
   */
  @Throws(java.io.IOException::class)
  override fun parse(byteString: okio.ByteString, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
      parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  @Throws(java.io.IOException::class)
  override fun parse(byteString: okio.ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the defaults of no automatic persisted query and the query document included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
    /**
     * A constant string, identical for every instance whatever its variables.
     */
    override fun operationId(): String =
        "cccdcae82dcd916496a1430ecb28ff5f4c8cbe34c2d733da9776bf99d63ce432"

    /**
     * Data is both the response type and the wrapped type, so the value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root entry for parsing: the reader given here is positioned on the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.map(reader)
    }

    /**
     * Returns the shared companion object rather than a new name each call.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The composer receives this operation, so it reads variables(), queryDocument() and name()
     * from it.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * The mutation's payload: errors must be present but may be empty, and connectionRequest may
     * be null.
     */
    data class ConnectionRequestCreate(
        val __typename: String,
        val errors: List<Error>,
        val connectionRequest: ConnectionRequest?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], this.__typename)
            // If the list value is null, the lambda writes no items.
            writer.writeList(FIELDS[1], this.errors) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeObject(FIELDS[2], connectionRequest?.marshaller())
        }

        companion object {
            /**
             * The boolean argument marks nullability: errors is required, while connectionRequest
             * is optional and read as nullable.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("errors", "errors", null, false, null),
                ResponseField.forObject("connectionRequest", "connectionRequest", null, true, null)
            )

            fun map(reader: ResponseReader): ConnectionRequestCreate {
                // The double-bang throws NullPointerException if __typename is missing or null.
                val __typename = reader.readString(FIELDS[0])!!
                // Fails in two places: on a null list through the outer double-bang, and on any
                // null element through map. An empty list yields an empty errors list.
                val errors = reader.readList<Error>(FIELDS[1]) { it.readObject { item -> Error.map(item) } }!!.map { it!! }
                val connectionRequest =
                    reader.readObject<ConnectionRequest>(FIELDS[2]) { it -> ConnectionRequest.map(it) }

                return ConnectionRequestCreate(__typename, errors, connectionRequest)
            }
        }
    }

    /**
     * Top of the parsed tree; connectionRequestCreate is null when the server returns null for the
     * field.
     */
    data class Data(
        val connectionRequestCreate: ConnectionRequestCreate?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], connectionRequestCreate?.marshaller())
        }

        companion object {
            /**
             * Records the input argument as references to the id and type variables, mirroring the
             * call written in QUERY_DOCUMENT.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "connectionRequestCreate", "connectionRequestCreate", mapOf("input" to mapOf(
                        "id" to mapOf("kind" to "Variable", "variableName" to "id"),
                        "type" to mapOf("kind" to "Variable", "variableName" to "type"),
                    ), ), true, null
                )
            )

            fun map(reader: ResponseReader): Data {
                val connectionRequestCreate =
                    reader.readObject<ConnectionRequestCreate>(FIELDS[0]) { it -> ConnectionRequestCreate.map(it) }

                return Data(connectionRequestCreate)
            }
        }
    }

    /**
     * One entry of the payload's errors list: path is optional, and the other three strings are
     * required.
     */
    data class Error(
        val __typename: String,
        val message: String,
        val path: List<String>?,
        val type: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], this.__typename)
            writer.writeString(FIELDS[1], this.message)
            writer.writeList(FIELDS[2], this.path) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
            writer.writeString(FIELDS[3], this.type)
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forList("path", "path", null, true, null),
                ResponseField.forString("type", "type", null, false, null)
            )

            fun map(reader: ResponseReader): Error {
                val __typename = reader.readString(FIELDS[0])!!
                val message = reader.readString(FIELDS[1])!!
                // A null path stays null, but a null entry inside a present path throws.
                val path = reader.readList<String>(FIELDS[2]) { it.readString() }?.map { it!! }
                val type = reader.readString(FIELDS[3])!!

                return Error(__typename, message, path, type)
            }
        }
    }

    /**
     * Holds the typename plus the fragment data; the fragment's fields sit in this same JSON
     * object, not in a nested one.
     */
    data class ConnectionRequest(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], this.__typename)
            // Fragments writes into this same writer, so its fields land beside __typename at the
            // same level.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            // the second entry stands for the fragment spread
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): ConnectionRequest {
                val __typename = reader.readString(FIELDS[0])!!
                // Gets the same reader, so the fragment reads its fields from the
                // connectionRequest object itself.
                val fragments = Fragments.map(reader)

                return ConnectionRequest(__typename, fragments)
            }
        }

        /**
         * Fully qualified because its simple name is the same as the enclosing ConnectionRequest
         * in this package.
         */
        data class Fragments(val apolloConnectionRequest: app.connection2.ConnectionRequest) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(apolloConnectionRequest.marshaller())
            }

            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The double-bang throws if the fragment reader yields null, so a parsed
                    // ConnectionRequest always carries fragment data.
                    val apolloConnectionRequest = reader.readFragment<app.connection2.ConnectionRequest>(FIELDS[0]) {
                            it: ResponseReader -> app.connection2.ConnectionRequest.read(it)
                    }!!

                    return Fragments(apolloConnectionRequest)
                }
            }
        }
    }

    companion object {
        /**
         * Minified once at class initialization. Each template produces a literal dollar sign for
         * a GraphQL variable, since a bare dollar in a Kotlin string starts a template. The
         * fragment selects id, status, createdAt, and from and to, each resolving to an Attendee
         * or an Appearance id.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation createConnection(${"$"}id: ID!, ${"$"}type: String!) {\n  connectionRequestCreate(input: {id: ${"$"}id, type: ${"$"}type}) {\n    __typename\n    errors {\n      __typename\n      message\n      path\n      type\n    }\n    connectionRequest {\n      __typename\n      ... ApolloConnectionRequest\n    }\n  }\n}\nfragment ApolloConnectionRequest on ConnectionRequest {\n  __typename\n  id\n  status\n  createdAt\n  from {\n    __typename\n    ... on Attendee {\n      id\n    }\n    ... on Appearance {\n      id\n    }\n  }\n  to {\n    __typename\n    ... on Attendee {\n      id\n    }\n    ... on Appearance {\n      id\n    }\n  }\n}")

        /**
         * The name matches the mutation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "createConnection"
        }
    }
}
