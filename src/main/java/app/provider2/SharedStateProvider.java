/*
 * Supplies ReceiptToggleFactoryImpl objects, which need no dependencies. create returns one shared
 * provider, while get and newInstance build a new object on each call.
 */
package app.provider2;

import dagger.internal.Factory;

public final class SharedStateProvider implements Factory<ReceiptToggleFactoryImpl> {

    public static SharedStateProvider create() {
        return SingletonHolder.instance;
    }

    public static ReceiptToggleFactoryImpl newInstance() {
        return new ReceiptToggleFactoryImpl();
    }

    @Override
    public ReceiptToggleFactoryImpl get() {
        return newInstance();
    }

    /**
     * The shared instance is created when this holder class is first initialised. The JVM runs
     * that initialisation once and thread-safely, on the first call to create.
     */
    private static final class SingletonHolder {
        private static final SharedStateProvider instance = new SharedStateProvider();
    }

}
