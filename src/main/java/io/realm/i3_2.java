package io.realm;

import app.models.Exhibitor;
import app.models2.Attendee;
import java.util.Date;

/**
 * Realm's accessor interface of connection2.ConnectionEntity: id, attendance, appearance and creation date.
 */
public interface i3_2 {
    public Attendee A();
    public void E(Attendee attendance);
    public Date L();
    public void W(Date createdAt);
    public void a(String id);
    public String b();
    public Exhibitor h0();
    public void l0(Exhibitor appearance);
}
