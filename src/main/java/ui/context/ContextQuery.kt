/*
 * Defines a GraphQL query, for the Apollo runtime, that asks for the UI elements at one path. It
 * sends that path as the name variable and declares which component names and versions the client
 * supports. A request body is built from QUERY_DOCUMENT, OPERATION_NAME and the variables object,
 * whose marshaller writes name through the NODEPATH scalar adapter. A response goes through parse
 * and responseFieldMapper into Data.map, which builds each UiElement and its Component by reading
 * fields at the positions in each class's RESPONSE_FIELDS. Each nested class can write itself back
 * out with a marshaller that walks the same fields in the same order, and queries compare and hash
 * by name alone.
 */
package ui.context

import domain.types.CustomScalarType as ScalarType
import okio.ByteString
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
 * Query for the UI elements of the node at the given path.
 */
class ContextQuery(val name: Any) : Query<ContextQuery.Data, ContextQuery.Data, Operation.Variables> {

    @Transient
    private val variables = object : Operation.Variables() {

        // Holds the single variable under "name" as the raw value, unconverted, while the
        // marshaller below routes the same value through the scalar adapter.
        override fun valueMap(): Map<String, Any?> {
            // The "name" key must match $name in QUERY_DOCUMENT and the "variableName" argument in
            // Data'ScalarTypeAdapters RESPONSE_FIELDS.
            return mutableMapOf<String, Any?>().apply {
                this["name"] = name
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {

                override fun marshal(writer: InputFieldWriter) {
                    // Writes name as a NODEPATH custom scalar, so the adapter for NODEPATH in the
                    // ScalarTypeAdapters given at compose time converts the Any value.
                    writer.writeCustom("name", ScalarType.NODEPATH, name)
                }

            }
        }

    }

    /** Parses a response of this query; the other forms below read or write it with the default scalar adapters. */
    @Throws(java.io.IOException::class)
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so they go through the BufferedSource overload above,
     * which does the actual parsing.
     */
    @Throws(java.io.IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
        parse(okio.Buffer().write(byteString), scalarTypeAdapters)

    @Throws(java.io.IOException::class)
    override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(java.io.IOException::class)
    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes the flags: automatic persisted queries off, optimizeForMultipleFetches on; only the
     * three-argument overload lets a caller choose them.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Returns the same fixed identifier for every instance, whatever name holds; it is not
     * computed from QUERY_DOCUMENT at run time.
     */
    override fun operationId(): String {
        return "bce8cb666fd433ccb073f1bd9563f472865d948e7c9bfca806162288d17f645f"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Every composeRequestBody overload ends here, handing this query and its flags to
     * OperationRequestBodyComposer.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, optimizeForMultipleFetches:
    Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, optimizeForMultipleFetches, scalarTypeAdapters)
    }

    /**
     * Data is both the response data type and the wrapped result type, so there is nothing to
     * convert and a null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Entry point of response parsing: the mapper builds Data from the reader, and Data.map in
     * turn reads each UiElement and its Component.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data.map(responseReader)
            }
        }
    }

    /**
     * Two queries are equal when their name values are equal under name's own equals; hashCode
     * below also uses name alone, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return when {
            other !is ContextQuery -> false
            name != other.name -> false
            else -> true
        }

    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "ContextQuery(name=$name)"
    }

    /**
     * One entry of the uiElements list: its GraphQL __typename, its path read as a NODEPATH scalar
     * into a String, its Component object, and its data read as a JSON scalar into Any.
     */
    @Suppress("UNCHECKED_CAST")
    class UiElement(
        val __typename: String,
        val path: String,
        val component: Component,
        val `data`: Any
    ) {

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The casts to CustomTypeField hold only because indices 1 and 3 of
                    // RESPONSE_FIELDS are built with forCustomType; reordering that array breaks
                    // these writes and the reads in map.
                    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, path)
                    writer.writeObject(RESPONSE_FIELDS[2], component.marshaller())
                    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, data)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return when {
                other !is UiElement -> false
                __typename != other.__typename -> false
                path != other.path -> false
                component != other.component -> false
                data != other.data -> false
                else -> true
            }

        }

        /**
         * Combines the fields with the multiply-by-31 scheme in declaration order, so equal
         * elements hash equally; Int overflow simply wraps.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + path.hashCode()
            h = h * 31 + component.hashCode()
            h = h * 31 + data.hashCode()
            return h
        }

        override fun toString(): String {
            return "UiElement(__typename=$__typename, path=$path, component=$component, data=$data)"
        }

        companion object {
            /**
             * Field order here is the contract for both map and the marshaller, which address
             * fields by index; all four are marked non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("path", "path", null, false, ScalarType.NODEPATH, null),
                ResponseField.forObject("component", "component", null, false, null),
                ResponseField.forCustomType("data", "data", null, false, ScalarType.JSON, null)
            )

            /**
             * Reads fields in array order; each !! turns a missing or null field into a
             * NullPointerException rather than a partial UiElement.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): UiElement {
                return UiElement(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readObject<Component>(RESPONSE_FIELDS[2]) { reader -> Component.map(reader) }!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
                )
            }
        }
    }

    /**
     * The component object nested in each UiElement, holding only its __typename and name as plain
     * strings.
     */
    class Component(
        val __typename: String,
        val name: String
    ) {

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], name)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return when {
                other !is Component -> false
                __typename != other.__typename -> false
                name != other.name -> false
                else -> true
            }

        }

        /**
         * For __typename "a" (hash 97) and name "b" (hash 98), h becomes 97 * 31 + 98 = 3105.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + name.hashCode()
            return h
        }

        override fun toString(): String {
            return "Component(__typename=$__typename, name=$name)"
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Reads both strings in array order; a null in either throws NullPointerException
             * through !!.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Component {
                return Component(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    /**
     * A parsed response object
     */
    class Data(
        val uiElements: List<UiElement>
    ) : Operation.Data {

        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The writer's callback types value as nullable, so the safe call writes no
                    // items when it is null; otherwise each UiElement is written as a nested
                    // object by its own marshaller.
                    writer.writeList(RESPONSE_FIELDS[0], uiElements) { value, listItemWriter ->
                        value?.forEach {
                            listItemWriter.writeObject(it.marshaller())
                        }
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return when {
                other !is Data -> false
                // List equality compares element by element with UiElement.equals, so order
                // matters.
                uiElements != other.uiElements -> false
                else -> true
            }

        }

        override fun hashCode(): Int {
            return uiElements.hashCode()
        }

        override fun toString(): String {
            return "Data(uiElements=$uiElements)"
        }

        companion object {
            /**
             * The arguments map mirrors the uiElements call in QUERY_DOCUMENT: path refers to the
             * name variable, and supportedComponents lists the same ten component names in the
             * same order, so a change to one belongs in the other.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forList("uiElements", "uiElements", mapOf(
                    "path" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "name"
                    ),
                    "supportedComponents" to listOf(
                        mapOf("name" to "root_view", "version" to "1"),
                        mapOf("name" to "header", "version" to "2"),
                        mapOf("name" to "small_card", "version" to "1"),
                        mapOf("name" to "image_big", "version" to "1"),
                        mapOf("name" to "image_small", "version" to "1"),
                        mapOf("name" to "card", "version" to "2"),
                        mapOf("name" to "horizontal_list", "version" to "2"),
                        mapOf("name" to "chat_row", "version" to "1"),
                        mapOf("name" to "simple_row", "version" to "1"),
                        mapOf("name" to "image_card", "version" to "2")
                    )
                ), false, null)
            )

            /**
             * Reads the list, then each item as a UiElement object. The !! on the list and on
             * every item make a null list or a null entry throw NullPointerException, while an
             * empty list yields Data with no elements.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data(
                    reader.readList<UiElement>(RESPONSE_FIELDS[0]) { reader ->
                        reader.readObject<UiElement> { readers -> UiElement.map(readers) }
                    }!!.map { it!! }
                )
            }
        }
    }

    companion object {
        /**
         * The text is minified before use, so its indentation does not matter, and the \$ escapes
         * keep $name as literal GraphQL text rather than a Kotlin string template. The selection
         * set must match the fields that the nested RESPONSE_FIELDS read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query context(\$name: NodePath!) {\n" +
                    "  uiElements(path: \$name, supportedComponents: [{\n" +
                    "          name: \"root_view\",\n" +
                    "          version: 1\n" +
                    "        }, {\n" +
                    "            name: \"header\",\n" +
                    "            version: 2\n" +
                    "          }, {\n" +
                    "              name: \"small_card\",\n" +
                    "              version: 1\n" +
                    "            }, {\n" +
                    "                name: \"image_big\",\n" +
                    "                version: 1\n" +
                    "              }, {\n" +
                    "                  name: \"image_small\",\n" +
                    "                  version: 1\n" +
                    "                }, {\n" +
                    "                    name: \"card\",\n" +
                    "                    version: 2\n" +
                    "                  }, {\n" +
                    "                      name: \"horizontal_list\",\n" +
                    "                      version: 2\n" +
                    "                    }, {\n" +
                    "                        name: \"chat_row\",\n" +
                    "                        version: 1\n" +
                    "                      }, {\n" +
                    "                          name: \"simple_row\",\n" +
                    "                          version: 1\n" +
                    "                        }, {\n" +
                    "                            name: \"image_card\",\n" +
                    "                            version: 2\n" +
                    "                          }]) {\n" +
                    "                        __typename\n" +
                    "                        path\n" +
                    "                        component {\n" +
                    "                          __typename\n" +
                    "                          name\n" +
                    "                        }\n" +
                    "                        data\n" +
                    "                      }\n" +
                    "                    }"
        )

        /**
         * Its name, "context", matches the operation name after query in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "context"
            }
        }
    }
}
