/*
 * Declares getter and setter pairs for the String title and subtitle.
 */
package io.realm;

public interface TitledAccessor {

  public String getTitle();

  public void setTitle(String title);

  public void setSubtitle(String subtitle);

  public String getSubtitle();
}
