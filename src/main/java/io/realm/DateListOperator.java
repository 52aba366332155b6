/*
 * Adapts a native OsList of dates to the managed-list operator: values are vetted by
 * checkValidValue, then appended, inserted or replaced through the OsList date calls, and read
 * back by casting the result of getValue.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

final class DateListOperator extends ManagedListOperator<Date> {

  DateListOperator(BaseRealm realm, OsList osList, Class<Date> clazz) {
    super(realm, osList, clazz);
  }

  @Override
  public void appendValue(Object object) {
    osList.addDate((Date) object);
  }

  @Override
  protected void checkValidValue(Object object) {
    // Null passes the check, so null entries reach the OsList date calls as they are.
    if (object == null) {
      return;
    }

    if (!(object instanceof Date)) {
      throw new IllegalArgumentException(String.format(Locale.ENGLISH,
          "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
          Date.class.getName(), object.getClass().getName()));
    }
  }

  @Override
  public void insertValue(int pos, Object object) {
    osList.insertDate(pos, (Date) object);
  }

  @Override
  protected void setValue(int pos, Object object) {
    osList.setDate(pos, (Date) object);

  }

  @Override
  public Date get(int location) {
    return (Date) osList.getValue(location);
  }
}
