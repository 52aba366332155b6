package io.realm;

import app.feed.CardAction;
import app.feed.SimpleRowItem;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The accessors under which the proxy reads a model of this class, managed or not: the model
 * implements them on its own fields, the proxy on its row.
 */
public interface SimpleRowUiComponentRealmProxyInterface {
    CardAction getAction();
    String getImage();
    String getPath();
    int getPosition();
    String getSubtitle();
    String getTitle();
    void setAction(CardAction value);
    void setImage(String value);
    void setPath(String value);
    void setPosition(int value);
    void setSubtitle(String value);
    void setTitle(String value);
}
