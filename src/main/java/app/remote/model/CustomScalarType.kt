/*
 * Maps each custom GraphQL scalar in the schema to the Kotlin class Apollo uses for its values,
 * pairing typeName, the scalar's name in the schema, with className, a fully qualified Kotlin
 * type. Only ID maps to kotlin.String; every other scalar maps to kotlin.Any, so its values are
 * typed as Any rather than a specific type.
 */
package app.remote.model

import com.apollographql.apollo.api.ScalarType

public enum class CustomScalarType : ScalarType {
  DATE {
    override fun typeName(): String= "Date"
    override fun className(): String ="kotlin.Any"
  },
  DATETIME {
    override fun typeName(): String= "DateTime"
    override fun className(): String ="kotlin.Any"
  },
  ID {
    override fun typeName(): String= "ID"
    override fun className(): String ="kotlin.String"
  },
  ISO8601DATE {
    override fun typeName(): String= "ISO8601Date"
    override fun className(): String ="kotlin.Any"
  },
  ISO8601DATETIME {
    override fun typeName(): String= "ISO8601DateTime"
    override fun className(): String ="kotlin.Any"
  },
  JSON {
    override fun typeName(): String= "JSON"
    override fun className(): String ="kotlin.Any"
  },
  JSONSCHEMAFORM {
    override fun typeName(): String= "JSONSchemaForm"
    override fun className(): String ="kotlin.Any"
  },
  /**
   * Long maps to kotlin.Any as well, so its values are not typed as Kotlin Long here.
   */
  LONG {
    override fun typeName(): String= "Long"
    override fun className(): String ="kotlin.Any"
  },
  MARKDOWN {
    override fun typeName(): String= "Markdown"
    override fun className(): String ="kotlin.Any"
  },
  MENUITEMLINKDYNAMICZONEINPUT {
    override fun typeName(): String= "MenuItemLinkDynamicZoneInput"
    override fun className(): String ="kotlin.Any"
  },
  OBJECT {
    override fun typeName(): String= "Object"
    override fun className(): String ="kotlin.Any"
  },
  TIME {
    override fun typeName(): String= "Time"
    override fun className(): String ="kotlin.Any"
  },
  URL {
    override fun typeName(): String= "URL"
    override fun className(): String ="kotlin.Any"
  },
  UUID {
    override fun typeName(): String= "UUID"
    override fun className(): String ="kotlin.Any"
  },
  UPLOAD {
    override fun typeName(): String= "Upload"
    override fun className(): String ="kotlin.Any"
  },
  WEBPAGECONTENTDYNAMICZONEINPUT {
    override fun typeName(): String= "WebPageContentDynamicZoneInput"
    override fun className(): String ="kotlin.Any"
  },
  /**
   * The semicolon ends the constant list before the abstract members that each constant overrides.
   */
  ;

  /**
   * Both members are abstract, so every constant must supply both names; a constant without them
   * fails to compile.
   */
  public abstract override fun className(): String
  public abstract override fun typeName(): String
}
