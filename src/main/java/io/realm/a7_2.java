package io.realm;

/**
 * Declares String-only methods. Several, such as b() and a(String), share exact signatures with
 * a5_2, so a class implementing both needs only one method for each.
 */
public interface a7_2 {
    public String E0();
    public String H();
    public String S3();
    public String U();
    public void U1(String text1);
    public void Y4(String text2);
    public void a(String text3);
    public String b();
    public void b0(String text4);
    public String i4();
    public void k0(String text5);
    public void y0(String text6);
}
