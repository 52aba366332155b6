/*
 * Inline value class that gives a Composer an extra type parameter, usually without allocating a
 * separate wrapper object.
 */
package app.compose2

import kotlin.jvm.JvmInline

@JvmInline
value class SkippableUpdater<T>(val composer: Composer)
