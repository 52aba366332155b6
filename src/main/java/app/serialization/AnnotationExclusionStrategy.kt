/*
 * A Gson strategy that skips every field marked @SkipSerialization and never skips a whole class.
 */
package app.serialization

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class AnnotationExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f
            .getAnnotation(SkipSerialization::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }
}
