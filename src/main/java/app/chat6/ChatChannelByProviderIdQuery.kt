package app.chat6

import app.chat.model.ApolloChannelData
import app.remote.model.CustomScalarType
import f90.i_2
import java.io.IOException
import w6.m_2
import w6.n_2
import w6.o_2
import w6.q_2
import w6.s
import y6.f_2
import y6.g_2
import y6.h_2
import y6.k_2
import y6.p_2

/**
 * Equality and hashing use providerId alone, because it is the only constructor property.
 */
data class ChatChannelByProviderIdQuery(val providerId: String):
        o_2<ChatChannelByProviderIdQuery.Data, ChatChannelByProviderIdQuery.Data, m_2.c_2> {
    /**
     * Transient, so JVM serialization skips this anonymous object, which holds a reference back to
     * the enclosing query.
     */
    @Transient
    private val variables: m_2.c_2 = object : m_2.c_2 {
        override fun b(): f_2 {
            return ChatChannelByProviderIdVariablesWriter(this@ChatChannelByProviderIdQuery)
        }

        override fun c(): Map<String, Any> {
            return mutableMapOf<String, Any>().also {
                // The key must match the $providerId variable in QUERY_DOCUMENT and the
                // variableName in Data's field argument map.
                it.put("providerId", providerId)
            }
        }
    }

    override fun a(): String {
        return "fcddb432f85caf6ec40201f8ea986bb9ed9e16b4b8eca906d1370745ca6dac09"
    }

    override fun b(): y6.m_2<Data> {
        return ChatChannelByProviderIdResponseMapper()
    }

    override fun c(): String {
        return QUERY_DOCUMENT
    }

    override fun d(autoPersist: Boolean, optimistic: Boolean, scalarTypeAdapters: s): i_2 {
        return h_2.a(this, autoPersist, optimistic, scalarTypeAdapters)
    }

    override fun e(data: Data): Data {
        return data
    }

    override fun f(): m_2.c_2 = variables

    override fun name(): n_2 {
        return OPERATION_NAME
    }

    class ChatChannelByProviderIdVariablesWriter(private val query: ChatChannelByProviderIdQuery):
            f_2 {
        @Throws(IOException::class)
        override fun a(writer: g_2) {
            // Writes the same providerId as c(), typed as the ID custom scalar to match the ID!
            // declaration in the query.
            writer.b("providerId", CustomScalarType.ID, query.providerId)
        }
    }

    class ChatChannelByProviderIdResponseMapper: y6.m_2<Data> {
        override fun a(responseReader: y6.o_2): Data {
            return Data.FACTORY.map(responseReader)
        }
    }

    /**
     * Wrapper object for nested types
     */
    data class Data(val chatChannel: ChatChannel?): m_2.b_2 {


        override fun a(): y6.n_2 {
            return object : y6.n_2 {
                override fun a(writer: p_2) {
                    // Index 0 is the only field; when chatChannel is null, null is passed to the
                    // writer.
                    writer.c(getFields()[0], chatChannel?.marshaller())
                }
            }
        }

        class DataMapper {
            fun map(reader: y6.o_2): Data {
                return Data(chatChannel = reader.a(Data.getFields()[0]) { readerObject ->
                    ChatChannel.FACTORY.map(readerObject)
                })
            }
        }
        companion object {
            /**
             * The argument map binds chatChannel's providerId argument to the query variable of
             * the same name.
             */
            private val FIELDS: Array<q_2> = arrayOf(q_2.g.f("chatChannel", "chatChannel", mapOf<String, Any>("providerId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "providerId")), true, null))
            val FACTORY = DataMapper()

            fun getFields(): Array<q_2> = FIELDS
        }
    }

    data class ChatChannel(val __typename: String, val fragments: Fragments) {


        fun marshaller(): y6.n_2 {
            return object : y6.n_2 {
                override fun a(writer: p_2) {
                    // Writes __typename before the fragment fields, the same order in which
                    // ChatChannelMapper reads them.
                    writer.a(getFields()[0], __typename)
                    fragments.marshaller().a(writer)
                }
            }
        }

        class ChatChannelMapper {
            fun map(reader: y6.o_2): ChatChannel {
                // Throws NullPointerException if the reader yields no __typename. Fragments read
                // from this same reader, because the fragment is spread inline into chatChannel.
                return ChatChannel(__typename = reader.d(ChatChannel.getFields()[0])!!, fragments =
                        Fragments.FACTORY.map(reader))
            }
        }
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(q_2.g.g("__typename", "__typename", null, false, null),
                    q_2.g.g("__typename", "__typename", null, false, null))
            val FACTORY = ChatChannelMapper()

            fun getFields(): Array<q_2> = FIELDS
        }

        data class Fragments(val apolloChatChannel: ApolloChannelData) {


            fun marshaller(): y6.n_2 {
                return object : y6.n_2 {
                    override fun a(writer: p_2) {
                        writer.e(apolloChatChannel.marshaller())
                    }
                }
            }

            class FragmentsMapper {
                fun map(reader: y6.o_2): Fragments {
                    return Fragments(apolloChatChannel = reader.c(Fragments.getFields()[0]) {
                            // The !! makes missing fragment data throw NullPointerException
                            // instead of producing a Fragments without channel data.
                            reader ->
                        ApolloChannelData.map(reader) }!!)
                }
            }
            companion object {
                private val FIELDS: Array<q_2> = arrayOf(q_2.g.d("__typename", "__typename", null))
                val FACTORY = FragmentsMapper()

                fun getFields(): Array<q_2> = FIELDS
            }
        }
    }

    companion object {
        private val OPERATION_NAME: n_2 = object : n_2 {
            // Must equal the operation name declared in QUERY_DOCUMENT.
            override fun name() = "chatChannelByProviderId"
        }

        /**
         * Fragment spread names must match their definitions below, spelling included. The aliases
         * personId and attendance rename identity and profile in the response.
         */
        private val QUERY_DOCUMENT: String = k_2.a("query chatChannelByProviderId(${'$'}providerId: ID!) {\n  chatChannel(providerId: ${'$'}providerId) {\n    __typename\n    ... ApolloChatChannel\n  }\n}\nfragment ApolloChatChannel on ChatChannel {\n  __typename\n  id\n  providerId\n  name\n  members {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        personId: identity\n        attendance: profile {\n          __typename\n          ... ChatAttendanceAppolo\n        }\n      }\n    }\n  }\n}\nfragment ChatAttendanceAppolo on Attendee {\n  __typename\n  id\n  firstName\n  lastName\n  avatarUrl\n}")
    }
}
