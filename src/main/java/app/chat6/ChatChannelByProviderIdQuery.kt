/*
 * Defines an Apollo GraphQL query that fetches one chat channel by its provider id and maps the
 * reply into typed objects. The providerId constructor value is exposed by name through valueMap
 * and written as a custom ID scalar by ChatChannelByProviderIdVariablesWriter, beside the minified
 * QUERY_DOCUMENT. SimpleOperationResponseParser builds the result through responseFieldMapper,
 * then Data.FACTORY, ChatChannel.FACTORY and Fragments.FACTORY, ending in an ApolloChannelData
 * built from the reader. The marshallers walk the same tree in reverse, and each mapper shares one
 * FIELDS array with its marshaller, so index 0 names the same field for reading and writing.
 */
package app.chat6

import app.chat.model.ApolloChatChannel as ApolloChannelData
import app.remote.model.CustomScalarType
import okio.ByteString
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * As a data class, two queries with the same providerId compare equal and hash alike; Data is both
 * the operation data type and the wrapped type, which is why wrapData can return its argument.
 */
data class ChatChannelByProviderIdQuery(val providerId: String):
        Query<ChatChannelByProviderIdQuery.Data, ChatChannelByProviderIdQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The writer keeps a reference to the query, so providerId is read when marshal runs
            // rather than copied here.
            return ChatChannelByProviderIdVariablesWriter(this@ChatChannelByProviderIdQuery)
        }

        override fun valueMap(): Map<String, Any> {
            // A fresh map is built on each call, so a caller changing it cannot alter this query.
            return mutableMapOf<String, Any>().also {
                // The key must match the $providerId variable in QUERY_DOCUMENT and the
                // variableName in Data'ScalarTypeAdapters field argument map.
                it.put("providerId", providerId)
            }
        }
    }

    /** Parses a response of this query; the other forms below read or write it with the default scalar adapters. */
    @Throws(java.io.IOException::class)
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so parsing goes through the BufferedSource overload
     * above.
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
     * Delegates to the three-argument form with autoPersist false and optimistic true.
     */
    override fun composeRequestBody(scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): okio.ByteString =
        composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String {
        return "fcddb432f85caf6ec40201f8ea986bb9ed9e16b4b8eca906d1370745ca6dac09"
    }

    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return ChatChannelByProviderIdResponseMapper()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(autoPersist: Boolean, optimistic: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, optimistic, scalarTypeAdapters)
    }

    /**
     * Returns data unchanged because Data is also the type handed back to callers.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Writes under the key providerId, which must stay equal to the valueMap key;
     * CustomScalarType.ID selects the adapter used to serialize the string.
     */
    class ChatChannelByProviderIdVariablesWriter(private val query: ChatChannelByProviderIdQuery):
            InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom("providerId", CustomScalarType.ID, query.providerId)
        }
    }

    class ChatChannelByProviderIdResponseMapper: com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
            return Data.FACTORY.map(responseReader)
        }
    }

    /**
     * Wrapper object for nested types
     */
    data class Data(val chatChannel: ChatChannel?): Operation.Data {


        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null chatChannel passes a null marshaller, so the field is written as
                    // null.
                    writer.writeObject(getFields()[0], chatChannel?.marshaller())
                }
            }
        }

        class DataMapper {
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                // The field is declared optional, so readObject may yield null; the lambda runs
                // only for a present object and receives a reader scoped to it.
                return Data(chatChannel = reader.readObject(Data.getFields()[0]) { readerObject ->
                    ChatChannel.FACTORY.map(readerObject)
                })
            }
        }
        companion object {
            /**
             * The argument map binds chatChannel'ScalarTypeAdapters providerId argument to the query variable of
             * the same name.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("chatChannel", "chatChannel", mapOf<String, Any>("providerId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "providerId")), true, null))
            val FACTORY = DataMapper()

            /**
             * Index 0 is the chatChannel field, read by DataMapper and written by the marshaller
             * above.
             */
            fun getFields(): Array<ResponseField> = FIELDS
        }
    }

    /**
     * __typename is required; the fragment fields sit at the same level as __typename in the
     * chatChannel object, so Fragments is read from this reader rather than a nested one.
     */
    data class ChatChannel(val __typename: String, val fragments: Fragments) {


        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(getFields()[0], __typename)
                    // Fragment fields go into the same writer after __typename, which flattens
                    // them into the chatChannel object.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        class ChatChannelMapper {
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ChatChannel {
                // The !! throws NullPointerException when __typename is missing or null;
                // Fragments.FACTORY gets the same reader, so it sees the same object.
                return ChatChannel(__typename = reader.readString(ChatChannel.getFields()[0])!!, fragments =
                        Fragments.FACTORY.map(reader))
            }
        }
        companion object {
            /**
             * Index 0 is the __typename field used by both ChatChannelMapper and the marshaller.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))
            val FACTORY = ChatChannelMapper()

            fun getFields(): Array<ResponseField> = FIELDS
        }

        data class Fragments(val apolloChatChannel: ApolloChannelData) {


            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(apolloChatChannel.marshaller())
                    }
                }
            }

            class FragmentsMapper {
                fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    // readFragment hands the lambda a reader from which ApolloChannelData is
                    // built; a null result makes !! throw NullPointerException.
                    return Fragments(apolloChatChannel = reader.readFragment(Fragments.getFields()[0]) {
                            reader ->
                        ApolloChannelData(reader) }!!)
                }
            }
            companion object {
                /**
                 * Keyed on __typename with null as the condition list; FragmentsMapper reads
                 * through index 0.
                 */
                private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
                val FACTORY = FragmentsMapper()

                fun getFields(): Array<ResponseField> = FIELDS
            }
        }
    }

    companion object {
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "chatChannelByProviderId"
        }

        /**
         * Minified once when the companion is initialised; ${'$'} puts a literal dollar into the
         * Kotlin string, so ${'$'}providerId becomes $providerId, a non-null ID variable, and the
         * two fragments appended supply the fields ApolloChannelData reads.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query chatChannelByProviderId(${'$'}providerId: ID!) {\n  chatChannel(providerId: ${'$'}providerId) {\n    __typename\n    ... ApolloChatChannel\n  }\n}\nfragment ApolloChatChannel on ChatChannel {\n  __typename\n  id\n  providerId\n  name\n  members {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        personId: identity\n        attendance: profile {\n          __typename\n          ... ChatAttendanceAppolo\n        }\n      }\n    }\n  }\n}\nfragment ChatAttendanceAppolo on Attendee {\n  __typename\n  id\n  firstName\n  lastName\n  avatarUrl\n}")
    }
}
