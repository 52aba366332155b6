/*
 * Declares String-only methods. Every one either returns a String with no arguments or takes one
 * String and returns void, and how they relate is left to implementing classes.
 */
package io.realm;

public interface a3_2 {
    public void F(String text1);
    public String F0();
    public String G();
    public void G1(String text2);
    public String H1();
    public void J(String text3);
    public void J1(String text4);
    public void M0(String text5);
    public String S0();
    public String U();
    public void V0(String text6);
    public String i0();
    public void k0(String text7);
    public void l7(String text8);
    public void o1(String text9);
    public String w0();
    public String w3();
    public String y1();
}
