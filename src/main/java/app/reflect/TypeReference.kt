/*
 * Type description whose only shown capability is carrying annotations.
 */
package app.reflect

public interface TypeReference : Annotated
