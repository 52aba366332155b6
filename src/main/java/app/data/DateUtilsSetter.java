/*
 * Writes a DateUtils straight into a RoomTimeslotListFragment's dateUtil field.
 */
package app.data;

import com.sylebex.data.DateUtils;

public final class DateUtilsSetter {
  public static void setDateUtils(RoomTimeslotListFragment fragment, DateUtils dateUtils) {
    fragment.dateUtil = dateUtils;
  }
}
