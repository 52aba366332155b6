package io.realm;

/**
 * Realm's accessor interface of label.LabelEntity: id, label, colour and icon.
 */
public interface g5_2 {
    public void C0(String colorHex);
    public void E1(String icon);
    public void a(String id);
    public String b();
    public String b1();
    public String i1();
    public String s0();
    public void z1(String label);
}
