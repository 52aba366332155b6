package io.realm;

import app.models2.SocialConnection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The accessors under which the proxy reads a model of this class, managed or not: the model
 * implements them on its own fields, the proxy on its row.
 */
public interface MutualSocialConnectionRealmProxyInterface {
    String getAvatarUrl2();
    String getId();
    String getName2();
    String getProfileUrl2();
    String getProvider2();
}
