/*
 * Declares one method that takes a String and one that returns a String.
 */
package io.realm;

public interface e2_2 {
   public void a(String name);
   public String b();
}
