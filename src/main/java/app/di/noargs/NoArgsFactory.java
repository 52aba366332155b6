package app.di.noargs;

import dagger.internal.Factory;

public final class NoArgsFactory implements Factory<NoArgsObject> {

    /**
     * The holder class loads on the first getInstance call, so the JVM builds this factory once,
     * lazily and thread-safely.
     */
    private static final class InstanceHolder {
        private static final NoArgsFactory INSTANCE = new NoArgsFactory();
    }

    public static NoArgsFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static NoArgsObject newInstance() {
        return new NoArgsObject();
    }

    @Override
    public NoArgsObject get() {
        // Nothing is cached, so every call returns a new NoArgsObject.
        return newInstance();
    }
}
