/*
 * Defines a GraphQL mutation for the Apollo runtime that rejects a connection request identified
 * by id and reads back the outcome. The constructor's id feeds the variables object, which writes
 * it as a custom ID scalar into the request body composed from QUERY_DOCUMENT. On a response, the
 * Apollo parser calls responseFieldMapper to build Data, which builds ConnectionRequestReject, its
 * Error list and the optional ConnectionRequest with its fragment. Each nested class pairs a
 * reader-based invoke with a marshaller that writes the same RESPONSE_FIELDS, indexed in the same
 * order, so reading and writing stay symmetric.
 */
package app.connections3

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
import app.connection2.ConnectionRequest as ApolloConnectionRequest
import okio.ByteString
import app.schema.types.ScalarType as CustomType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")

data class ConnectionRequestRejectMutation(
  val id: String
) : Mutation<ConnectionRequestRejectMutation.Data, ConnectionRequestRejectMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with the single key "id", matching the $id variable in
    // QUERY_DOCUMENT. For example, an id of "42" gives {"id": "42"}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      return result
    }

    // Writes id through the CustomType.ID scalar instead of as a plain string, so the adapter
    // registered for that scalar decides how it is serialized.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("id", CustomType.ID, id)
      }
    }

  }

  /** Parses a response of this operation; the other forms below read or write it with the default scalar adapters. */
  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so that the BufferedSource overload does the actual
   * parsing.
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
   * Defaults to no automatic persisted queries and includes the full query document text in the
   * body.
   */
  override fun composeRequestBody(scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Returns the same constant for every instance, whatever id it holds.
   */
  override fun operationId(): String = "e1b92a953177eb0b3869c5e9e9ecfb54a5b50a6b1e369146b812fd8f0a89a368"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands this operation to Apollo's composer, which builds the body from the operation's id,
   * document, name and variables according to the two flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The parser passes its root reader here, and Data.invoke reads the single
   * connectionRequestReject field from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(reader = it) }

  /**
   * Data is both the operation data type and the wrapped type, so the value is returned as is,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val connectionRequestReject: ConnectionRequestReject?
  ) : Operation.Data {
    /**
     * A null connectionRequestReject is written as a null object, matching the nullable flag in
     * RESPONSE_FIELDS.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], connectionRequestReject?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's input.id to the variable named id, mirroring
       * connectionRequestReject(input: {id: $id}). The true marks the field as nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "connectionRequestReject",
              "connectionRequestReject",
              mapOf(
                  "input" to mapOf(
                      "id" to mapOf(
                          "kind" to "Variable", 
                          "variableName" to "id"
                        )
                    )
                ),
              true,
              null
          )
        )

      /**
       * readObject calls the lambda with a nested reader for the object's fields; an absent or
       * null field yields a null connectionRequestReject.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            connectionRequestReject = reader.readObject<ConnectionRequestReject>(RESPONSE_FIELDS[0]) {
              ConnectionRequestReject(reader = it)
            }
        )

      }
    }
  }

  data class ConnectionRequestReject(
    val __typename: String,
    val errors: List<Error>,
    val connectionRequest: ConnectionRequest?
  ) {
    /**
     * Writes each Error as a list item through its own marshaller, in list order, between
     * __typename and connectionRequest.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(
          RESPONSE_FIELDS[1],
          errors,
          { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
      )
      writer.writeObject(RESPONSE_FIELDS[2], connectionRequest?.marshaller())
    }

    companion object {
      /**
       * __typename and errors are required: the !! throws NullPointerException if either is null,
       * and map { it!! } does the same for any null error entry. No errors must therefore arrive
       * as an empty list. Only connectionRequest may be null.
       */
      operator fun invoke(reader: ResponseReader): ConnectionRequestReject {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val errors = reader.readList<Error>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Error> {
            Error(reader = it)
          }
        }!!.map { it!! }
        val connectionRequest = reader.readObject<ConnectionRequest>(RESPONSE_FIELDS[2]) {
          ConnectionRequest(reader = it)
        }

        return ConnectionRequestReject(
            __typename = __typename,
            errors = errors,
            connectionRequest = connectionRequest
        )
      }

      /**
       * invoke and marshaller address these entries by index: 0 is __typename, 1 is errors
       * (non-nullable), and 2 is connectionRequest (nullable).
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("errors", "errors", null, false, null),
          ResponseField.forObject("connectionRequest", "connectionRequest", null, true, null)
        )
    }
  }

  data class Error(
    val __typename: String,
    val message: String,
    val path: List<String>?,
    val type: String
  ) {
    /**
     * message and type are written as plain strings, and each string in path is written as its own
     * list item.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      writer.writeList(
          RESPONSE_FIELDS[2],
          path,
          { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeString(value)
            }
          }
      )
      writer.writeString(RESPONSE_FIELDS[3], type)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Error {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        // path is optional and stays null when absent. Once the list is present, every element
        // must be non-null, or map { it!! } throws.
        val path = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }

        val type = reader.readString(RESPONSE_FIELDS[3])!!

        return Error(
            __typename = __typename,
            message = message,
            path = path,
            type = type
        )
      }

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forList("path", "path", null, true, null),
          ResponseField.forString("type", "type", null, false, null)
        )
    }
  }

  data class ConnectionRequest(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment marshaller write into the same writer. The
     * fragment's fields therefore sit beside __typename instead of under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ConnectionRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the parent's reader rather than a nested one, because the
        // fragment's fields are spread directly into connectionRequest.
        val fragments = Fragments(reader = reader)

        return ConnectionRequest(
            __typename = __typename,
            fragments = fragments
        )
      }

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )
    }
    data class Fragments(
      val apolloConnectionRequest: ApolloConnectionRequest
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(apolloConnectionRequest.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment uses a fragment field with no type conditions. The !! turns a missing
          // fragment into an exception, so every ConnectionRequest carries one.
          val apolloConnectionRequest = reader.readFragment<ApolloConnectionRequest>(RESPONSE_FIELDS[0]) { reader ->
            ApolloConnectionRequest.read(reader)
          }!!
          return Fragments(
              apolloConnectionRequest = apolloConnectionRequest
          )
        }

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  companion object {
    /**
     * The minified text is sent when withQueryDocument is true. It also declares the
     * ApolloConnectionRequest fragment that ConnectionRequest spreads, where from and to resolve
     * to an Attendee or Appearance id. ${'$'} inserts a literal dollar sign into the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    """
    |mutation connectionRequestReject(${'$'}id: ID!) {
    |  connectionRequestReject(input: {id: ${'$'}id}) {
    |    __typename
    |    errors {
    |      __typename
    |      message
    |      path
    |      type
    |    }
    |    connectionRequest {
    |      __typename
    |      ... ApolloConnectionRequest
    |    }
    |  }
    |}
    |fragment ApolloConnectionRequest on ConnectionRequest {
    |  __typename
    |  id
    |  status
    |  createdAt
    |  from {
    |    __typename
    |    ... on Attendee {
    |      id
    |    }
    |    ... on Appearance {
    |      id
    |    }
    |  }
    |  to {
    |    __typename
    |    ... on Attendee {
    |      id
    |    }
    |    ... on Appearance {
    |      id
    |    }
    |  }
    |}
    """.trimMargin()
      
    )

    /**
     * Returns "connectionRequestReject", matching the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "connectionRequestReject"
    }
  }
}
