/*
 * Declares two String-taking methods, F and a, and two String-returning methods, G and b.
 */
package io.realm;

public interface e3_2 {
   public void F(String author);
   public String G();
   public void a(String name);
   public String b();
}
