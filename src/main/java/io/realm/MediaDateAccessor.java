/*
 * Declares getter and setter pairs for an Attendee icon, a Date, a String label and an Exhibitor
 * image.
 */
package io.realm;

import app.models.Exhibitor;
import app.models2.Attendee;

import java.util.Date;

public interface MediaDateAccessor {

  Attendee getIcon();

  void setIcon(Attendee icon);

  Date getDate3();

  void setDate3(Date date);

  void setLabel(String label);

  String getLabel();

  Exhibitor getImage();

  void setImage(Exhibitor image);
}
