/*
 * Supplies new ViewInteractionFactory objects, which take no dependencies. The single factory
 * instance lives in a nested holder class that the JVM initializes lazily on the first getInstance
 * call.
 */
package app.di.noargs;

import dagger.internal.Factory;

public final class NoArgsFactory implements Factory<ViewInteractionFactory> {

    private static final class InstanceHolder {
        private static final NoArgsFactory INSTANCE = new NoArgsFactory();
    }

    public static NoArgsFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ViewInteractionFactory newInstance() {
        return new ViewInteractionFactory();
    }

    @Override
    public ViewInteractionFactory get() {
        return newInstance();
    }
}
