/*
 * Declares getter and setter pairs for four String fields: name, caption, link and url.
 */
package io.realm;

public interface TextFieldsAccessor {

  public String getName();

  public void setName(String name);

  public String getCaption();

  public void setCaption(String caption);

  public String getLink();

  public void setLink(String link);

  public String getUrl();

  public void setUrl( String url );

}
