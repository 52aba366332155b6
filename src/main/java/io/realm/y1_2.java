package io.realm;

/**
 * The field accessors of app.models2.SelectionItem that its Realm proxy reads and writes: page
 * number (J0, X0), ifNoneMatch (q, r) and ifModifiedSince (s, t).
 */
public interface y1_2 {
    public void J0(int sortOrder);
    public int X0();
    public void q(String description);
    public String r();
    public void s(String label);
    public String t();
}
