/*
 * Declares accessors and mutators for a record with several text fields, an int count, a ready
 * flag and a CardAction reference.
 */
package io.realm;

import app.feed.CardAction;

public interface i6_2 {
    public void F3(boolean realmSet$ready);

    public void T(String realmSet$name);

    public boolean V5();

    public void c(String realmSet$type);

    public String d();

    public void g(int realmSet$count);

    public String g0();

    public int i();

    public void j(String realmSet$slug);

    public String k();

    public String m();

    public CardAction n();

    public void o(String realmSet$path);

    public void p(CardAction realmSet$owner);
}
