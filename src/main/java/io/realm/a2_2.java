/*
 * Declares methods over User, UserProfile, PublicRoleRealm, Strings, primitives and RealmLists of
 * TopicSubscription, SocialConnection, Attendee and Post. Each method either takes no arguments
 * and returns a value, or takes one argument and returns void. The interface holds no
 * implementation, so storage, validation and null handling belong to implementing classes.
 */
package io.realm;

import entities.UserProfile;
import model.User;
import app.data.model2.PublicRoleRealm;
import app.models2.Attendee;
import app.models2.SocialConnection;
import app.model.Post;
import app.topic.TopicSubscription;

/**
 * The counts and flags here are primitives, so they cannot be null. The String, object and RealmList
 * members can be.
 */
public interface a2_2 {
    public User F1();
    public RealmList<TopicSubscription> G0();
    public void H0(User person);
    public String K1();
    public void O(int oref);
    public void O3(int calsaRoCount);
    public void R(boolean hidden);
    public void V2(RealmList<SocialConnection> mutualSocialConnections);
    public String W0();
    public void Y0(String deletedAt);
    public void a(String attendeeId);
    public UserProfile a0();
    /**
     * a5 and o6 take the same RealmList<Attendee> parameter type, so passing a list to the wrong
     * one still compiles, and only the name tells them apart.
     */
    public void a5(RealmList<Attendee> topMutualAttendeeConnections);
    public String b();
    public void c0(UserProfile conferenceIndustry);
    public PublicRoleRealm d0();
    public int d6();
    public boolean e0();
    public boolean e6();
    public int f0();
    /**
     * g1 and n0 likewise share the RealmList<TopicSubscription> parameter type, so a mix-up
     * between them is not caught by the compiler.
     */
    public void g1(RealmList<TopicSubscription> seekingTopicIds);
    public void g7(RealmList<Post> notes);
    public void i3(boolean chatAvailable);
    public void n0(RealmList<TopicSubscription> offeringTopicIds);
    public void o6(RealmList<Attendee> mutualAttendeeConnections);
    public RealmList<SocialConnection> p3();
    public void q(String firstName);
    public String r();
    public void s(String lastName);
    public RealmList<Attendee> s3();
    public String t();
    public void u1(PublicRoleRealm publicRole);
    public void v1(String email);
    public RealmList<Attendee> v6();
    public RealmList<TopicSubscription> w1();
    public RealmList<Post> y3();
}
