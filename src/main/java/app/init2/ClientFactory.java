package app.init2;

import a60.d_2;

public final class ClientFactory implements d_2<ProgressSubject> {

    /**
     * Every caller gets the same stateless factory. Each get() still returns a new
     * ProgressSubject.
     */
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
