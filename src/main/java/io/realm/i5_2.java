/*
 * Declares a contract of no-argument methods that return values and one-argument void methods that
 * take them. The values are text, dates, flags, single references, and lists tied to calendar,
 * channel, connection, topic and timeslot models. Implementations hold the state, and the
 * interface imposes no call order.
 */
package io.realm;

import calendar.model.Event2;
import app.channel.Channel2;
import conference.models.TimeslotParticipation;
import app.connection.entity.ConnectionEntity;
import app.topic.TopicSubscription;

import java.util.Date;

public interface i5_2 {
    public Boolean B3();

    public String D0();

    public Event2 D6();

    public void G4(String realmGet$title);

    public void I6(Channel2 realmSet$parent);

    public void L2(String realmSet$summary);

    public String M4();

    public void N5(String realmSet$ownerName);

    public void O0(String realmSet$color);

    public void O6(String realmSet$code);

    /**
     * List values use io.realm RealmList rather than plain Java lists, here for topic
     * subscriptions and below for channels and timeslot participations.
     */
    public void P0(RealmList<TopicSubscription> realmSet$tags);

    public ConnectionEntity P3();

    public String S6();

    public String U5();

    public String Z0();

    public void Z4(String realmSet$url);

    public void a(String realmSet$label);

    public String b();

    /**
     * Takes a boxed Boolean, so null can be passed, unlike the primitive boolean taken by d1.
     */
    public void b4(Boolean realmSet$active);

    public void c(String realmSet$note);

    public RealmList<Channel2> c5();

    public String c7();

    public String d();

    public void d1(boolean realmSet$enabled);

    public RealmList<TopicSubscription> f1();

    public Channel2 h2();

    public void h4(Date realmSet$createdAt);

    public void k4(RealmList<TimeslotParticipation> realmSet$attachments);

    public void l3(RealmList<Channel2> realmSet$items);

    public Date l5();

    public void m4(ConnectionEntity realmSet$schedule);

    public String n6();

    public Date o3();

    public void p4(Boolean realmSet$visible);

    public void q(String realmSet$phone);

    public void q2(Date realmSet$updatedAt);

    public RealmList<TimeslotParticipation> q3();

    public String r();

    public void r6(Event2 realmSet$row);

    public void s(String realmSet$address);

    public void s1(String realmSet$city);

    public String t();

    public boolean t0();

    public Boolean t2();

    public void w(String realmSet$key);

    public String x();
}
