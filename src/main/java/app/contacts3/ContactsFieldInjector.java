/*
 * Static setters write an image loader, a remote config and a map of connection configs directly
 * into a ContactsFragment's fields. Each call overwrites its field, including with null, and the
 * calls can run in any order.
 */
package app.contacts3;

import com.sylebex.data.connection.ConnectionConfig;

import java.util.Map;

import app.image.ImageLoader;
import config.RemoteConfig;

public final class ContactsFieldInjector {

    public static void setFirstHelper(ContactsFragment instance, ImageLoader injectHelper) {
        instance.imageLoader = injectHelper;
    }

    public static void setSecondHelper(ContactsFragment instance, RemoteConfig injectHelper) {
        instance.remoteConfigController = injectHelper;
    }

    public static void setConnections(ContactsFragment instance, Map<String, ConnectionConfig> injectHelper) {
        instance.configMap = injectHelper;
    }

}
