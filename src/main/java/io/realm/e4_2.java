/*
 * Declares two String-taking methods, q and s, and two String-returning methods, r and t.
 */
package io.realm;

public interface e4_2 {
   public void q(String email);
   public String r();
   public void s(String phone);
   public String t();
}
