package io.realm;

import app.feed.CardAction;
import app.feed.TitledImageCard;

/**
 * The accessors under which the proxy reads and writes a model of this class, managed or not: the
 * model implements them on its own fields, the proxy on its row.
 */
public interface c6_2 {
    RealmList<TitledImageCard> D4();
    void h7(RealmList<TitledImageCard> value);
    String k();
    void j(String value);
    String d();
    void c(String value);
    String m();
    void o(String value);
    String k7();
    void z2(String value);
    String Q();
    void S(String value);
    String g0();
    void T(String value);
    CardAction n();
    void p(CardAction value);
    int i();
    void g(int value);
}
