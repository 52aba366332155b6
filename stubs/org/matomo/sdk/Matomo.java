// Stand-in for the Matomo analytics SDK (org.matomo.sdk, not served by Maven Central): an analytics
// service is not rebuilt. One instance per application, which trackers are built against.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {
    private static Matomo instance;
    private final Context context;

    private Matomo(Context context) {
        this.context = context;
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) instance = new Matomo(context.getApplicationContext());
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
