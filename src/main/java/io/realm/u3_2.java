package io.realm;

import contacts.Contact;

/** The accessors of contacts.ContactList's columns (items and path) that its proxy reads and writes. */
public interface u3_2 {
    void U0(RealmList<Contact> value);

    void j(String value);

    RealmList<Contact> I1();

    String k();
}
