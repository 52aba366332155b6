package app.injection.members;

import app.search.actions.SearchActionHandler;

import config.RemoteConfig;

/**
 * Sets injected fields on a {@link DownloadFragment}.
 *
 * @param <T> Must be an instance of {@link o80.b_2} and a search action handler.
 */
public final class GenericFieldSetter<T extends nucleus5.presenter.Presenter<?> & SearchActionHandler> {

    /**
     * The bound on T only types the fragment. The assignment itself does not depend on T.
     */
    public static <T extends nucleus5.presenter.Presenter<?> & SearchActionHandler> void setEventHandler(
        DownloadFragment<T> instance, RemoteConfig injectHelper) {
        instance.remoteConfig = injectHelper;
    }

}
