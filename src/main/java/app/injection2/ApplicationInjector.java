/*
 * Writes injected values straight into the application's fields: the dispatching Android injector
 * and the app initializers. Each call replaces whatever value the field held.
 */
package app.injection2;

import com.sylebex.application.CilabsApplication;

import dagger.android.DispatchingAndroidInjector;

import app.init.AppInitializers;

public final class ApplicationInjector {

    public static void injectDispatchingInjector(CilabsApplication cilabsApplication, DispatchingAndroidInjector<Object> injector) {
        cilabsApplication.androidInjector = injector;
    }

    public static void injectFactory(CilabsApplication cilabsApplication, AppInitializers factory) {
        cilabsApplication.appInitializers = factory;
    }

}
