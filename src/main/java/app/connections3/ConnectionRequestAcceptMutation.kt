/*
 * Builds and parses the Apollo GraphQL mutation that accepts one connection request, given its id.
 * The id is sent as the only variable, "id", and is written as a custom ID scalar. The request
 * body is composed from the minified QUERY_DOCUMENT, the name and those variables. Responses go
 * through DataParser into Data.read, which walks connectionRequestAccept, its errors and an
 * optional connectionRequest whose fields come from the ApolloConnectionRequest fragment. Each
 * nested type also has a marshaller that writes its FIELDS back in the same order that read
 * consumes them.
 */
package app.connections3

import okio.ByteString
import app.connection2.ConnectionRequest as ApolloConnectionRequest
import app.schema.types.ScalarType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL mutation that accepts the connection request with the given id.
 */
class ConnectionRequestAcceptMutation(
  id: String
) : Mutation<ConnectionRequestAcceptMutation.Data, ConnectionRequestAcceptMutation.Data,
    Operation.Variables> {
  /**
   * requestId is the only per-instance state: the variable map, VariablesWriter, equals, hashCode
   * and toString all read it.
   */
  val requestId = id
  /** Parses a response of this operation; the other forms below read or write it with the default scalar adapters. */
  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh Buffer so that the BufferedSource overload does the actual parsing.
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
   * Delegates to the three-argument overload below, leaving out local external fields and
   * including fragment runtime typenames.
   */
  override fun composeRequestBody(scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The operation's data and its wrapped form are the same Data type, so the value passes through
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = DataParser()

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    includeLocalExternalFields: Boolean,
    includeFragmentRuntimeTypenames: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
    OperationRequestBodyComposer.compose(this, includeLocalExternalFields, includeFragmentRuntimeTypenames,
        scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables = object : Operation.Variables() {
    // Builds a new map on each call holding only "id"; for example, an instance made with "abc"
    // yields {id=abc}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = requestId
      return result
    }

    // Writes the same id through VariablesWriter instead of the map, so the ID scalar adapter can
    // convert it.
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = VariablesWriter(this@ConnectionRequestAcceptMutation)
  }

  /**
   * Identity depends only on requestId, so two mutations for the same id compare equal and hash
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ConnectionRequestAcceptMutation) {
      return false
    }
    if (requestId != other.requestId) {
      return false
    }
   return true
  }

  override fun hashCode(): Int {
    return requestId.hashCode()
  }

  override fun toString(): String {
    return "ConnectionRequestAcceptMutation(id=$requestId)"
  }

  /**
   * Writes the id as a custom ScalarType.ID value, so the ScalarTypeAdapters passed when composing
   * decide how it is encoded.
   */
  class VariablesWriter(private val mutation: ConnectionRequestAcceptMutation) : com.apollographql.apollo.api.internal.InputFieldMarshaller {
    override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
      writer.writeCustom("id", ScalarType.ID, mutation.requestId)
    }
  }

  data class Data(val connectionRequestAccept: ConnectionRequestAccept?) : Operation.Data {

    companion object {
      /**
       * The argument map builds the input object {id: $id} by referring to the "id" variable by
       * name; true marks the field as optional.
       */
      val FIELDS = arrayOf(
          ResponseField.forObject(
              "connectionRequestAccept","connectionRequestAccept",
              mapOf<String,Any>("input" to mapOf<String,Any>("id" to mapOf<String,Any>("kind" to "Variable","variableName" to "id")))
              ,true,
              null)
      )

      /**
       * Because the field is optional, a null connectionRequestAccept in the response produces
       * Data(null) rather than an error.
       */
      fun read(reader: ResponseReader): Data {
        return Data(
            connectionRequestAccept = reader.readObject(FIELDS[0]) { nestedReader ->
              ConnectionRequestAccept.read(nestedReader)
            }
        )
      }
    }

    /**
     * When connectionRequestAccept is null, a null object is written in its place.
     */
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0],connectionRequestAccept?.marshaller())
      }
    }
  }

  data class ConnectionRequestAccept(
      val __typename: String,
      val errors: List<Error>,
      val connectionRequest: ConnectionRequest?
  ) {
    fun marshaller() = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0],__typename)
      // Each error is written with its own marshaller, in list order.
      writer.writeList(FIELDS[1], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(FIELDS[2], connectionRequest?.marshaller())
    }

    companion object {
      /**
       * The read and marshaller code relies on this index order: 0 is __typename, 1 is errors and
       * 2 is connectionRequest, and only connectionRequest is optional.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("errors", "errors", null, false, null),
          ResponseField.forObject("connectionRequest", "connectionRequest", null, true, null)
      )

      /**
       * A missing __typename, a missing errors list or any null element in errors throws
       * NullPointerException through !!. An empty errors list is kept as empty, and a null
       * connectionRequest stays null.
       */
      fun read(reader: ResponseReader): ConnectionRequestAccept {
        return ConnectionRequestAccept(
            __typename = reader.readString(FIELDS[0])!!,
            errors = reader.readList(FIELDS[1]) { listItemReader ->
              listItemReader.readObject { nestedReader ->
                Error.read(nestedReader)
              }
            }!!.map { it!! },
            connectionRequest =  reader.readObject(FIELDS[2]) { nestedReader ->
              ConnectionRequest.read(nestedReader)
            }
        )
      }
    }
  }

  data class ConnectionRequest(
      val __typename: String,
      val fragments: Fragments
  ){
    companion object{
      /**
       * Only FIELDS[0] is read by name here. The fragment'ScalarTypeAdapters fields come from this same reader
       * through Fragments.read, not from a nested object.
       */
      val FIELDS = arrayOf(
          ResponseField.forString("__typename","__typename",null,false,null),
          ResponseField.forString("__typename","__typename",null,false,null)
      )

      /**
       * After reading __typename, it hands the same reader to Fragments.read, so the fragment's
       * fields are read at this level.
       */
      fun read(reader: ResponseReader): ConnectionRequest {
        return ConnectionRequest(
            __typename = reader.readString(FIELDS[0])!!,
            fragments = Fragments.read(reader)
        )
      }
    }

    /**
     * Writes __typename and then the fragment's fields into the same writer, so they end up flat
     * inside this object.
     */
    fun marshaller() = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0],__typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
        val apolloConnectionRequest: ApolloConnectionRequest
    ){
      companion object{
        val FIELDS = arrayOf(
            ResponseField.forFragment("__typename","__typename",null)
        )

        /**
         * If readFragment returns null, !! throws NullPointerException, so a connectionRequest
         * always carries its fragment data.
         */
        fun read(reader: ResponseReader): Fragments {
          return Fragments(
              apolloConnectionRequest = reader.readFragment(FIELDS[0]) { nestedReader ->
                ApolloConnectionRequest.read(nestedReader)
              }!!
          )
        }
      }

      fun marshaller() = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
        writer.writeFragment(apolloConnectionRequest.marshaller())
      }
    }
  }

  /**
   * Only path may be null; __typename, message and type are required when reading.
   */
  data class Error(
      val __typename: String,
      val message: String,
      val path: List<String>?,
      val type: String
  ){
    companion object{
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forList("path", "path", null, true, null),
          ResponseField.forString("type", "type", null, false, null)
      )

      /**
       * A null path stays null, but a null element inside a present path throws through !!.
       */
      fun read(reader: ResponseReader): Error {
        return Error(
            __typename = reader.readString(FIELDS[0])!!,
            message = reader.readString(FIELDS[1])!!,
            path = reader.readList(FIELDS[2]) { listItemReader ->
              listItemReader.readString()
            }?.let { list ->
              list.map { it!! }
            },
            type = reader.readString(FIELDS[3])!!
        )
      }
    }

    fun marshaller() = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0],__typename )
      writer.writeString(FIELDS[1],message )
      // A null path writes a null list; otherwise each segment is written as a string, in order.
      writer.writeList(FIELDS[2], path) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeString(FIELDS[3],type )
    }
  }

  /**
   * Handed out by responseFieldMapper, so the Apollo runtime enters the parsing at Data.read.
   */
  class DataParser : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data.read(reader)
  }

  companion object {
    /**
     * Returned by operationId(); it identifies this operation's document.
     */
    const val OPERATION_ID: String =
        "24c19f7f97876ec8660c32198822317bd87ddafb3ccbf2a3369c657a0597dcdb"

    /**
     * The query text is minified once, when the companion object is initialized. It includes the
     * ApolloConnectionRequest fragment definition that Fragments.read relies on.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation connectionRequestAccept(${'$'}id: ID!) {\n" +
            "  connectionRequestAccept(input: {id: ${'$'}id}) {\n" +
            "    __typename\n" +
            "    errors {\n" +
            "      __typename\n" +
            "      message\n" +
            "      path\n" +
            "      type\n" +
            "    }\n" +
            "    connectionRequest {\n" +
            "      __typename\n" +
            "      ... ApolloConnectionRequest\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment ApolloConnectionRequest on ConnectionRequest {\n" +
            "  __typename\n" +
            "  id\n" +
            "  status\n" +
            "  createdAt\n" +
            "  from {\n" +
            "    __typename\n" +
            "    ... on Attendee {\n" +
            "      id\n" +
            "    }\n" +
            "    ... on Appearance {\n" +
            "      id\n" +
            "    }\n" +
            "  }\n" +
            "  to {\n" +
            "    __typename\n" +
            "    ... on Attendee {\n" +
            "      id\n" +
            "    }\n" +
            "    ... on Appearance {\n" +
            "      id\n" +
            "    }\n" +
            "  }\n" +
            "}"
    )

    /**
     * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "connectionRequestAccept"
    }
  }
}
