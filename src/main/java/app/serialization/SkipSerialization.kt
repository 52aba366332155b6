/*
 * Marks the fields that AnnotationExclusionStrategy excludes; runtime retention lets it see them.
 */
package app.serialization

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SkipSerialization
