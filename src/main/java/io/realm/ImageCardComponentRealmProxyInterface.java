package io.realm;

import app.feed.CardAction;

/**
 * The accessors under which the proxy reads a model of this class, managed or not: the model
 * implements them on its own fields, the proxy on its row.
 */
public interface ImageCardComponentRealmProxyInterface {
    CardAction getAction();
    String getBackgroundImageUrl();
    String getOverline();
    String getOverlineHexColour();
    int getPosition();
    String getTitle();
    String getTitleHexColour();
}
