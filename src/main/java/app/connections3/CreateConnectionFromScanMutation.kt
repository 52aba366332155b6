/*
 * Defines a GraphQL mutation that sends a scanned code and a type to connectionRequestCreate, and
 * turns the reply into typed Kotlin objects. The outer class holds the two variables and writes
 * them into the request, and it builds a request body that carries the full query document. The
 * parse methods hand a response to SimpleOperationResponseParser, which calls responseFieldMapper
 * and then Data.map; that walks down through ConnectionRequestCreate, Error and ConnectionRequest.
 * Each nested type has a map that reads fields by index from its FIELDS array and a marshaller
 * that writes them back by the same indexes, so array order and indexes must stay in step.
 */
package app.connections3

import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters

class CreateConnectionFromScanMutation(
    val scanCode: String,
    val type: String
) : Mutation<CreateConnectionFromScanMutation.Data, CreateConnectionFromScanMutation.Data, Operation.Variables> {
  /** Parses a response of this operation; the other forms below read or write it with the default scalar adapters. */
  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer and delegates to the BufferedSource overload, so all
   * four parse forms end in the same parser call.
   */
  @Throws(java.io.IOException::class)
  override fun parse(byteString: okio.ByteString, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument parse forms use ScalarTypeAdapters.DEFAULT, so they can only handle
   * scalars the default adapters support.
   */
  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
      parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  @Throws(java.io.IOException::class)
  override fun parse(byteString: okio.ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Passes shouldAutoPersistQuery = false and withQueryDocument = true, so the body carries the
   * whole minified document rather than relying on the server already knowing the operation.
   */
  override fun composeRequestBody(scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
    /**
     * Returns a fixed identifier string that is the same for every instance, whatever scanCode and
     * type hold.
     */
    override fun operationId(): String = "f644f2c197dddbb388b897f6a108ab7dc79e212bed67e4b3383e011ec19d3fce"

    /**
     * Returns a new mapper object on each call; the mapper does nothing but forward the reader to
     * Data.Companion.map.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> =
        object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data>
        {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data.Companion.map(responseReader)
        }

    override fun queryDocument(): String = QUERY_DOCUMENT

    // Variables of the mutation; not serialized with the operation itself
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables()
    {
        // Both variables are written as strings under the names the query document declares
        // ($scanCode and $type); renaming a key here without renaming it in the document would
        // leave the server variables unset.
        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = object : com.apollographql.apollo.api.internal.InputFieldMarshaller
        {
            override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter): kotlin.Unit {
                writer.writeString("scanCode", scanCode)
                writer.writeString("type", type)
            }
        }
        // Builds a new mutable map on each call with the same two entries the marshaller writes;
        // neither value can be null because both constructor parameters are non-null String.
        override fun valueMap(): Map<String, Any> {
            val map = kotlin.collections.mutableMapOf<kotlin.String, kotlin.Any>()
            map.put("scanCode", scanCode)
            map.put("type", type)
            return map
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun composeRequestBody(
        shouldAutoPersistQuery: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, shouldAutoPersistQuery, withQueryDocument, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is used as both the raw and the wrapped data type, so the value is passed through
     * unchanged.
     */
    override fun wrapData(data: CreateConnectionFromScanMutation.Data?): CreateConnectionFromScanMutation.Data? = data

    /**
     * Equality looks only at scanCode and type, so two instances built from the same two strings
     * are equal and interchangeable as map keys.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        if (other !is app.connections3.CreateConnectionFromScanMutation) {
            return false
        }
        if (this.scanCode != other.scanCode) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        return true
    }

    /**
     * Combines the two string hashes with factor 31, matching the fields equals compares; for
     * example, scanCode "a" (97) and type "b" (98) give 97 * 31 + 98 = 3105.
     */
    override fun hashCode(): kotlin.Int {
        var result = this.scanCode.hashCode()
        result = result * 31 + this.type.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateConnectionFromScanMutation(scanCode=$scanCode, type=$type)"
    }

    companion object Companion {
        // Minified GraphQL document of the mutation
        private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            "mutation createConnectionFromScan(\$scanCode: String!, \$type: String!) {\n  connectionRequestCreate(input: {scanCode: \$scanCode, type: \$type}) {\n    __typename\n    errors {\n      __typename\n      message\n      path\n      type\n    }\n    connectionRequest {\n      __typename\n      ... ApolloConnectionRequest\n    }\n  }\n}\nfragment ApolloConnectionRequest on ConnectionRequest {\n  __typename\n  id\n  status\n  createdAt\n  from {\n    __typename\n    ... on Attendee {\n      id\n    }\n    ... on Appearance {\n      id\n    }\n  }\n  to {\n    __typename\n    ... on Attendee {\n      id\n    }\n    ... on Appearance {\n      id\n    }\n  }\n}"
        )

        /**
         * The returned name must match the operation name written in QUERY_DOCUMENT,
         * createConnectionFromScan.
         */
        private val OPERATION_NAME: OperationName = object : OperationName
        {
            override fun name(): kotlin.String = "createConnectionFromScan"
        }
    }

    /**
     * Top-level response data; connectionRequestCreate is null when the reply carries no object
     * for that field.
     */
    data class Data(
        val connectionRequestCreate: app.connections3.CreateConnectionFromScanMutation.ConnectionRequestCreate?
    ) : Operation.Data
    {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller
        {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter): kotlin.Unit {
                // A null connectionRequestCreate leaves the marshaller argument null through the
                // safe call, so the field is written as null rather than throwing.
                writer.writeObject(FIELDS.get(0), connectionRequestCreate?.marshaller())
            }
        }

        companion object Companion {
            /**
             * The field's input argument is described as two variable references, so the values
             * come from the operation variables at request time. The true flag marks the field as
             * optional, which is why Data holds a nullable value.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                "connectionRequestCreate",
                "connectionRequestCreate",
                kotlin.collections.mapOf(
                    "input" to kotlin.collections.mapOf(
                        "scanCode" to kotlin.collections.mapOf(
                            "kind" to "Variable",
                            "variableName" to "scanCode"
                        ),
                        "type" to kotlin.collections.mapOf(
                            "kind" to "Variable",
                            "variableName" to "type"
                        )
                    )
                ),
                true,
                null
                )
            )

            /**
             * Reads field 0 and maps a present object through ConnectionRequestCreate.map; the
             * result may be null because the field is declared optional.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                val connectionRequestCreate = reader.readObject(Data.FIELDS.get(0)) { reader: com.apollographql.apollo.api.internal.ResponseReader ->
                    ConnectionRequestCreate.Companion.map(reader)
                }

                return Data(connectionRequestCreate)
            }
        }
    }

    /**
     * errors is non-null and connectionRequest is nullable, so a reply can carry an error list
     * with no request, or a request with an empty list.
     */
    data class ConnectionRequestCreate(
        val __typename: String,

        val errors: List<app.connections3.CreateConnectionFromScanMutation.Error>,

        val connectionRequest: app.connections3.CreateConnectionFromScanMutation.ConnectionRequest?
    )
    {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller
        {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter): kotlin.Unit {
                writer.writeString(FIELDS.get(0), __typename)
                writer.writeList(
                    FIELDS.get(1),
                    errors,
                    marshal@{ value: List<app.connections3.CreateConnectionFromScanMutation.Error>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter ->
                        var i = 0
                        // When value is null the bound becomes 0 and the loop body never runs, so
                        // the value!! inside is reached only with a non-null list.
                        while (i < (value?.size ?: 0)) {
                            listItemWriter.writeObject(value!!.get(i).marshaller())
                            i++
                        }
                    }
                )
                writer.writeObject(FIELDS.get(2), connectionRequest?.marshaller())
            }
        }

        /**
         * Indexes 0, 1 and 2 are used by both map and marshaller; reordering this array changes
         * which field each index reads and writes.
         */
        companion object Companion {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("errors", "errors", null, false, null),
                ResponseField.forObject("connectionRequest", "connectionRequest", null, true, null)
            )

            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ConnectionRequestCreate {
                // The !! turns a missing __typename into a NullPointerException, so a malformed
                // reply fails parsing instead of producing a partial object.
                val __typename = reader.readString(ConnectionRequestCreate.FIELDS.get(0))!!
                // Both the list and each element are forced non-null, so a null errors field or a
                // null entry in it throws while parsing.
                val errors = reader.readList(ConnectionRequestCreate.FIELDS.get(1)) { listItemReader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader ->
                    listItemReader.readObject { reader: com.apollographql.apollo.api.internal.ResponseReader -> Error.Companion.map(reader) }
                }!!.map { it!! }
                val connectionRequest = reader.readObject(ConnectionRequestCreate.FIELDS.get(2)) { reader: com.apollographql.apollo.api.internal.ResponseReader ->
                    ConnectionRequest.Companion.map(reader)
                }

                return ConnectionRequestCreate(__typename, errors, connectionRequest)
            }
        }
    }

    /**
     * Only path may be null; the other three strings are read with !!, so a reply missing any of
     * them fails parsing.
     */
    data class Error(
        val __typename: String,

        val message: String,

        val path: kotlin.collections.List<kotlin.String>?,

        val type: String
    )
    {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller
        {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter): kotlin.Unit {
                writer.writeString(FIELDS.get(0), __typename)
                writer.writeString(FIELDS.get(1), message)
                writer.writeList(
                    FIELDS.get(2),
                    path,
                    marshal@{ value: List<String>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter ->
                        var i = 0
                        // Same null-guarded loop as for errors: a null path writes no items.
                        while (i < (value?.size ?: 0)) {
                            listItemWriter.writeString(value!!.get(i))
                            i++
                        }
                    }
                )
                writer.writeString(FIELDS.get(3), type)
            }
        }

        companion object Companion {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forList("path", "path", null, true, null),
                ResponseField.forString("type", "type", null, false, null)
            )

            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Error {
                val __typename = reader.readString(Error.FIELDS.get(0))!!
                val message = reader.readString(Error.FIELDS.get(1))!!
                // A missing path stays null through the safe call, but any null entry inside a
                // present path list throws through it!!.
                val path = reader.readList(Error.FIELDS.get(2)) { listItemReader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader -> listItemReader.readString() }?.map { it!! }
                val type = reader.readString(Error.FIELDS.get(3))!!

                return Error(__typename, message, path, type)
            }
        }
    }

    /**
     * Holds the __typename read from the object itself alongside the fragment data read from that
     * same object.
     */
    data class ConnectionRequest(
        val __typename: String,

        val fragments: app.connections3.CreateConnectionFromScanMutation.ConnectionRequest.Fragments
    )
    {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller
        {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter): kotlin.Unit {
                writer.writeString(FIELDS.get(0), __typename)
                // The fragment writes its fields into the same writer, after __typename, so they
                // land on this object rather than under a nested key.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val apolloConnectionRequest: app.connection2.ConnectionRequest
        )
        {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller
            {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter): kotlin.Unit {
                    // Delegates all fragment fields to the marshaller of
                    // app.connection2.ConnectionRequest.
                    writer.writeFragment(apolloConnectionRequest.marshaller())
                }
            }

            companion object Companion {
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                // The fragment is read from the same object as the enclosing connection request
                fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments = Fragments(reader.readFragment(
                    ConnectionRequest.Fragments.FIELDS.get(0)
                ) { reader: com.apollographql.apollo.api.internal.ResponseReader ->
                    app.connection2.ConnectionRequest.read(reader)
                }!!)
            }
        }

        companion object Companion {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then builds Fragments from the same reader, so both come
             * from one response object.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ConnectionRequest {
                val __typename = reader.readString(ConnectionRequest.FIELDS.get(0))!!
                val fragments = Fragments.Companion.map(reader)

                return ConnectionRequest(__typename, fragments)
            }
        }
    }
}
