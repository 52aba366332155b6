/*
 * Annotated classifier that carries a name, a signature string and a hashCode.
 */
package app.reflect

public interface NamedElement<out T> : Classifier, Annotated {
    public val name: String
    public override fun hashCode(): Int
    public val signature: String
}
