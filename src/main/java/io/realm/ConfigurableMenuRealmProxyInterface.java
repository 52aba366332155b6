package io.realm;

import app.menu.model.Menu2;
import app.menu.model.MenuSection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The accessors under which the proxy reads a model of this class, managed or not: the model
 * implements them on its own fields, the proxy on its row.
 */
public interface ConfigurableMenuRealmProxyInterface {
    String realmGet$footer();
    String realmGet$id();
    RealmList<MenuSection> realmGet$menuSections();
    String realmGet$name();
    String realmGet$subtitle();
    void realmSet$footer(String value);
    void realmSet$id(String value);
    void realmSet$menuSections(RealmList<MenuSection> value);
    void realmSet$name(String value);
    void realmSet$subtitle(String value);
}
