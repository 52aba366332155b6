/*
 * Something callable that returns R, either with positional arguments or with a map of arguments,
 * and that reports its modifiers, parameters and visibility.
 */
package app.reflect

public interface Callable2<out R> : Annotated {
    public fun call(vararg args: Any?): R
    public fun callBy(args: Map<Any, Any?>): R
    public val isAbstract: Boolean
    public val isFinal: Boolean
    public val isOpen: Boolean
    public val isSuspend: Boolean
    public val parameters: List<Any>
    public val returnType: TypeReference
    public val typeParameters: List<Any>
    public val visibility: Visibility?
}
