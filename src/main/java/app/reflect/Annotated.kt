/*
 * Element that exposes its attached Java annotations as a list.
 */
package app.reflect

import java.lang.annotation.Annotation

public interface Annotated {
    public val annotations: List<Annotation>
}
