package io.realm;

import app.menu.model.MenuItem2;

/**
 * Pairs a RealmList<MenuItem2> return and parameter with String-valued methods that take or return
 * text.
 */
public interface a4_2 {
    public RealmList<MenuItem2> I1();
    public void U0(RealmList<MenuItem2> items);
    public void e(String name);
    public String f();
    public String u();
    public void v(String id);
}
