/*
 * Declares two String-taking methods, a and e, and two String-returning methods, b and f.
 */
package io.realm;

public interface e5_2 {
   public void a(String city);
   public String b();
   public void e(String country);
   public String f();
}
