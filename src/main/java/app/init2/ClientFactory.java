/*
 * Provides ProgressSubject objects. create always returns one shared factory, held in a holder
 * class that is initialised on first use. get and newInstance build a new ProgressSubject on every
 * call.
 */
package app.init2;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<ProgressSubject> {

    public static ClientFactory create() {
        return SingletonHolder.instance;
    }

    public static ProgressSubject newInstance() {
        return new ProgressSubject();
    }

    @Override
    public ProgressSubject get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ClientFactory instance = new ClientFactory();
    }

}
