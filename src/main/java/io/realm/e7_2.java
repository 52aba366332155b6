/*
 * Declares members over User, UserProfile, Ticket, PublicRoleRealm, Date, String, int, boolean and
 * RealmList<TopicSubscription> values, where each method that takes a value returns void.
 */
package io.realm;

import app.data.model2.PublicRoleRealm;
import app.topic.TopicSubscription;
import entities.UserProfile;
import java.util.Date;
import model.Ticket;
import model.User;

public interface e7_2 {
   public User F1();
   /**
    * G0 and w1 both return RealmList<TopicSubscription>, and g1 and n0 each take one.
    */
   public RealmList<TopicSubscription> G0();
   public boolean G2();
   public void H0(User location);
   public void J5(boolean active);
   public void O(int rank);
   public void P(String note);
   public String U();
   /**
    * X6 returns a java.util.Date, the same type that c6 takes.
    */
   public Date X6();
   public String Z();
   public void a(String code);
   public UserProfile a0();
   public String b();
   public void c0(UserProfile avatar);
   public void c6(Date createdAt);
   public PublicRoleRealm d0();
   public int f0();
   public void g1(RealmList<TopicSubscription> friends);
   public void j4(Ticket settings);
   public void k0(String label);
   public void n0(RealmList<TopicSubscription> followers);
   public Ticket s5();
   public void u1(PublicRoleRealm photo);
   public RealmList<TopicSubscription> w1();
}
