package io.realm;

import app.label.ColorLabel;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The accessors under which the proxy reads a model of this class, managed or not: the model
 * implements them on its own fields, the proxy on its row. The id is Identifiable's (getId).
 */
public interface EventFormatRealmProxyInterface extends models.Identifiable {
    String getColor();
    String getLabel();
}
