/*
 * Lists the GraphQL custom scalars, each with its schema type name and the Kotlin class it maps
 * to. Only ID maps to kotlin.String; every other scalar maps to kotlin.Any, so values of those
 * scalars carry no specific Kotlin type.
 */
package app.model.enums

import com.apollographql.apollo.api.ScalarType

/**
 * Each constant name is its typeName upper-cased without separators, so ISO8601DateTime becomes
 * ISO8601DATETIME. Look up a scalar by its schema name through typeName(), not through name.
 */
enum class ScalarType : ScalarType {
  DATE {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "Date"
  },
  DATETIME {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "DateTime"
  },
  /**
   * This is the only constant whose className names a concrete type, so IDs are handled as plain
   * strings.
   */
  ID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "ID"
  },
  ISO8601DATE {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "ISO8601Date"
  },
  ISO8601DATETIME {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "ISO8601DateTime"
  },
  JSON {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "JSON"
  },
  JSONSCHEMAFORM {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "JSONSchemaForm"
  },
  LONG {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "Long"
  },
  MARKDOWN {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "Markdown"
  },
  MENUITEMLINKDYNAMICZONEINPUT {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "MenuItemLinkDynamicZoneInput"
  },
  OBJECT {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "Object"
  },
  TIME {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "Time"
  },
  URL {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "URL"
  },
  UUID {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "UUID"
  },
  UPLOAD {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "Upload"
  },
  WEBPAGECONTENTDYNAMICZONEINPUT {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "WebPageContentDynamicZoneInput"
  };

  /**
   * Both functions are abstract, so every constant must supply its own className and typeName; a
   * constant missing either body does not compile.
   */
  abstract override fun className(): String

  abstract override fun typeName(): String
}
