/*
 * Declares String, int and CardAction members, where each method that takes a value returns void.
 */
package io.realm;

import app.feed.CardAction;

public interface e6_2 {
   public void F(String title);
   public String G();
   public void c(String summary);
   public String d();
   public void g(int count);
   public int i();
   public void j(String owner);
   public String k();
   public String m();
   public void m0(String region);
   /**
    * This is the only member that returns a CardAction, and p takes one.
    */
   public CardAction n();
   public void o(String slug);
   public void p(CardAction parent);
   public String z();
}
