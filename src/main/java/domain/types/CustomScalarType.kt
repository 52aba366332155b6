/*
 * Maps each custom GraphQL scalar name to the Kotlin class Apollo uses for its values: ID becomes
 * kotlin.String, while JSON, NodePath and UUID all become kotlin.Any.
 */
package domain.types

import com.apollographql.apollo.api.ScalarType

enum class CustomScalarType : ScalarType {

    ID {
        override fun typeName() = "ID"
        override fun className() = "kotlin.String"
    },
    JSON {
        override fun typeName() = "JSON"
        override fun className() = "kotlin.Any"
    },
    NODEPATH {
        override fun typeName() = "NodePath"
        override fun className() = "kotlin.Any"
    },
    UUID {
        override fun typeName() = "UUID"
        override fun className() = "kotlin.Any"
    };

    /**
     * The scalar's type name.
     */
    abstract override fun typeName(): String

    /**
     * The fully qualified Kotlin type that each scalar's values are handled as.
     */
    abstract override fun className(): String
}
