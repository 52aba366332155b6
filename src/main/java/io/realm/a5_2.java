package io.realm;

import app.models.Exhibitor;

/**
 * Declares String, Exhibitor and Boolean methods, each either returning a value without arguments
 * or taking one value and returning void.
 */
public interface a5_2 {
    public String H();
    public void H5(String text);
    public String I2();
    /**
     * The boxed Boolean in M1, b3, o2 and t5 admits null as well as true and false.
     */
    public void M1(Boolean flag);
    public String W1();
    public void a(String text);
    public String b();
    public void b0(String text);
    public void b3(Boolean flag);
    public void c(String text);
    public String d();
    public void f4(String text);
    public Exhibitor h0();
    public String j2();
    public void k5(String text);
    public void l0(Exhibitor exhibitor);
    public Boolean o2();
    public Boolean t5();
    public void w(String text);
    public String x();
}
