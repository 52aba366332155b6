package io.realm;

/** The accessors of contacts.Contact's columns (id and type) that its proxy reads and writes. */
public interface s3_2 {
    void a(String value);

    String b();

    String h();

    void l(String value);
}
