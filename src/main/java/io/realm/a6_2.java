package io.realm;

/**
 * Declares String-only methods: three return text and three take text.
 */
public interface a6_2 {
    public void c(String text1);
    public String d();
    public String m();
    public void m0(String text2);
    public void o(String text3);
    public String z();
}
