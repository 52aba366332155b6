/*
 * Supplies SmsRetrieverServiceImpl objects, which need no dependencies. One shared factory
 * instance sits in a holder class that the JVM initializes on the first getInstance call, while
 * each get builds a new service.
 */
package app.data.network;

public final class NetworkFactory implements dagger.internal.Factory<SmsRetrieverServiceImpl> {

    private static final class InstanceHolder {
        private static final NetworkFactory INSTANCE = new NetworkFactory();
    }

    public static NetworkFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SmsRetrieverServiceImpl newInstance() {
        return new SmsRetrieverServiceImpl();
    }

    @Override
    public SmsRetrieverServiceImpl get() {
        return newInstance();
    }
}
