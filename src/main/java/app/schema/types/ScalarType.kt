/*
 * Binds each custom GraphQL scalar to the Kotlin class Apollo holds its values as. typeName gives
 * the scalar's schema name and className gives that Kotlin class. Every entry except ID maps to
 * kotlin.Any, so values of those scalars reach the app untyped and callers must cast or parse
 * them.
 */
package app.schema.types

import com.apollographql.apollo.api.ScalarType as ScalarDefinition

enum class ScalarType: ScalarDefinition {
  DATE {
    override fun className(): String = "kotlin.Any"
    override fun typeName(): String = "Date"
  },
  DATETIME {
    override fun className(): String = "kotlin.Any"
    override fun typeName(): String = "DateTime"
  },
  /**
   * ID is the only scalar held as kotlin.String, so its values can be used as text with no cast.
   */
  ID {
    override fun className(): String = "kotlin.String"
    override fun typeName(): String = "ID"
  },
  /**
   * typeName keeps the schema's exact casing, such as ISO8601Date, while the constant name is
   * upper-cased.
   */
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
  },
}
