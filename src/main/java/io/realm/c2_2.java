package io.realm;

/**
 * The field accessors of app.models2.SocialConnection that its Realm proxy reads and writes: uid
 * (a, b), avatar url (J, i0), display name (e, f), profile url (x5, Y2) and provider (y0, E0).
 */
public interface c2_2 {
    public String E0();
    public void J(String avatarUrl);
    public String Y2();
    public void a(String uid);
    public String b();
    public void e(String name);
    public String i0();
    public String f();
    public void x5(String profileUrl);
    public void y0(String provider);
}
