package io.realm;

/**
 * The field accessors of models.SocialLinks that its Realm proxy reads and writes, one getter and
 * one setter for each link: crunchbase (s4, A3), linkedin (C2, u4), homepage (D3, j7), twitter
 * (K3, T2), instagram (Q5, L6), alternative website (v4, P2), angellist (y2, Q6), youtube (R2, m3)
 * and facebook (v2, X2).
 */
public interface o1_2 {
    public void A3(String value);
    public String C2();
    public String D3();
    public String K3();
    public void L6(String value);
    public void P2(String value);
    public String Q5();
    public void Q6(String value);
    public String R2();
    public void T2(String value);
    public void X2(String value);
    public void j7(String value);
    public void m3(String value);
    public String s4();
    public void u4(String value);
    public String v2();
    public String v4();
    public String y2();
}
