/*
 * Part of the backend replacement (see BackendServer): runs the GraphQL documents the app's Apollo
 * operations send. Fields are resolved by resolvers registered as "Type.field" (root fields under
 * Query / Mutation), else read from the JSON object by name; the answer keeps exactly the
 * selection (aliases, fragments, __typename), which is what the operation classes read.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

class GraphQL {

    /** Resolves a field of parent with its arguments (variables already filled in). */
    fun interface Resolver {
        fun resolve(call: BackendServer.Call, parent: JsonObject, args: JsonObject): JsonElement?
    }

    private val resolvers = mutableMapOf<String, Resolver>()

    fun field(typeAndField: String, resolver: Resolver) {
        resolvers[typeAndField] = resolver
    }

    sealed class Selection
    class Field(val alias: String?, val name: String, val args: List<Pair<String, Any?>>, val selections: List<Selection>) : Selection()
    class Spread(val fragment: String) : Selection()
    class Inline(val type: String?, val selections: List<Selection>) : Selection()
    class Fragment(val type: String, val selections: List<Selection>)

    /** Answers one request body {"query", "variables", "operationName"}. */
    fun execute(call: BackendServer.Call): JsonObject {
        val body = call.body.asJsonObject
        val variables = body.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val parser = Parser(body.get("query")?.asString ?: throw BackendServer.Failure(400, "no query"))
        val operations = mutableMapOf<String?, Pair<String, List<Selection>>>()
        val fragments = mutableMapOf<String, Fragment>()
        while (!parser.done()) {
            val keyword = if (parser.peek() == "{") "query" else parser.next()
            if (keyword == "fragment") {
                val name = parser.next(); parser.expect("on")
                fragments[name] = Fragment(parser.next(), parser.selections())
            } else {
                val name = if (parser.peek() != "(" && parser.peek() != "{") parser.next() else null
                // The operation's variable definitions are skipped here, so a default value
                // declared for a variable is never applied, unlike a GraphQL server, which uses it
                // when the request leaves that variable out.
                if (parser.peek() == "(") parser.skipBlock("(", ")")
                operations[name] = keyword to parser.selections()
            }
        }
        val (kind, selections) = operations[body.get("operationName")?.takeIf { !it.isJsonNull }?.asString]
            ?: operations.values.first()
        val root = JsonObject().apply { addProperty("__typename", if (kind == "mutation") "Mutation" else "Query") }
        val data = Execution(call, variables, fragments).select(root, selections)
        /**
         * The answer only ever holds "data", never an "errors" list: an exception from a resolver
         * leaves execute whole instead of nulling that one field as GraphQL does.
         */
        return JsonObject().apply { add("data", data) }
    }

    private inner class Execution(
        val call: BackendServer.Call,
        val variables: JsonObject,
        val fragments: Map<String, Fragment>,
    ) {
        fun select(parent: JsonObject, selections: List<Selection>): JsonObject {
            val out = JsonObject()
            val type = parent.get("__typename")?.asString
            // A type condition matches only the exact __typename, so a fragment on an interface or
            // union type never applies here, unlike GraphQL.
            for (selection in selections) when (selection) {
                is Field -> out.add(selection.alias ?: selection.name, resolve(parent, type, selection))
                is Spread -> fragments[selection.fragment]?.takeIf { it.type == type || type == null }
                    ?.let { merge(out, select(parent, it.selections)) }
                is Inline -> if (selection.type == null || selection.type == type) merge(out, select(parent, selection.selections))
            }
            return out
        }

        private fun resolve(parent: JsonObject, type: String?, field: Field): JsonElement {
            val resolver = resolvers["$type.${field.name}"]
            val value = if (resolver != null) resolver.resolve(call, parent, arguments(field.args))
            else parent.get(field.name)
            return shape(value ?: JsonNull.INSTANCE, field)
        }

        private fun shape(value: JsonElement, field: Field): JsonElement = when {
            field.selections.isEmpty() || value.isJsonNull -> value
            value.isJsonArray -> JsonArray().apply { value.asJsonArray.forEach { add(shape(it, field)) } }
            else -> select(value.asJsonObject, field.selections)
        }

        private fun arguments(args: List<Pair<String, Any?>>) =
            JsonObject().apply { args.forEach { (k, v) -> add(k, value(v)) } }

        private fun value(v: Any?): JsonElement = when (v) {
            is Variable -> variables.get(v.name) ?: JsonNull.INSTANCE
            is List<*> -> JsonArray().apply { v.forEach { add(value(it)) } }
            is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k as String, value(x)) } }
            is JsonElement -> v
            else -> JsonNull.INSTANCE
        }

        private fun merge(into: JsonObject, from: JsonObject) {
            for ((k, v) in from.entrySet()) {
                val old = into.get(k)
                if (old is JsonObject && v is JsonObject) merge(old, v) else into.add(k, v)
            }
        }
    }

    private class Variable(val name: String)

    /** Reads the document token by token: names, punctuation, strings and numbers. */
    private class Parser(text: String) {
        private val tokens = Regex("""\.\.\.|[{}()\[\]:!$=@]|"(?:\\.|[^"\\])*"|-?[\w.]+""")
            .findAll(text.replace(Regex("#[^\n]*"), "")).map { it.value }.toList()
        private var at = 0

        fun done() = at >= tokens.size
        fun peek() = tokens.getOrNull(at)
        fun next() = tokens[at++]
        fun expect(token: String) = check(next() == token) { "expected $token" }

        fun skipBlock(open: String, close: String) {
            var depth = 0
            do {
                val t = next()
                if (t == open) depth++ else if (t == close) depth--
            } while (depth > 0)
        }

        fun selections(): List<Selection> {
            expect("{")
            val list = mutableListOf<Selection>()
            while (peek() != "}") {
                if (peek() == "...") {
                    next()
                    if (peek() == "on" || peek() == "{") {
                        val type = if (peek() == "on") { next(); next() } else null
                        list += Inline(type, selections())
                    } else list += Spread(next())
                    continue
                }
                var name = next()
                var alias: String? = null
                if (peek() == ":") { next(); alias = name; name = next() }
                val args = mutableListOf<Pair<String, Any?>>()
                if (peek() == "(") {
                    next()
                    while (peek() != ")") { val key = next(); expect(":"); args += key to value() }
                    next()
                }
                // Directives are read and dropped, so @skip and @include never remove a field,
                // unlike GraphQL, which honours them.
                while (peek() == "@") { next(); next(); if (peek() == "(") skipBlock("(", ")") }
                list += Field(alias, name, args, if (peek() == "{") selections() else emptyList())
            }
            next()
            return list
        }

        private fun value(): Any? {
            val t = next()
            return when {
                t == "$" -> Variable(next())
                t == "[" -> buildList { while (peek() != "]") add(value()); next() }
                t == "{" -> buildMap { while (peek() != "}") { val k = next(); expect(":"); put(k, value()) }; next() }
                t.startsWith("\"") -> JsonParser.parseString(t)
                t == "true" || t == "false" -> JsonPrimitive(t.toBoolean())
                t == "null" -> JsonNull.INSTANCE
                t.first().isDigit() || t.first() == '-' -> JsonPrimitive(t.toBigDecimal())
                else -> JsonPrimitive(t)
            }
        }
    }
}
