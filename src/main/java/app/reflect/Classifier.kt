package app.reflect

/**
 * A marker for elements that are classifiers (classes and type parameters), as NamedElement declares itself.
 */
public interface Classifier
