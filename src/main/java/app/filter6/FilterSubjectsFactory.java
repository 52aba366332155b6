package app.filter6;

import a60.d_2;

import app.search2.AttendanceCategory;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import java.util.Map;

import n70.a_2;

public final class FilterSubjectsFactory implements d_2<FilterSubjectResolver> {
  /**
   * The map values stay as handles, so no subject is created here.
   */
  private final a_2<Map<AttendanceCategory, a_2<FilterComponentSubject>>> providers;

  public FilterSubjectsFactory(a_2<Map<AttendanceCategory, a_2<FilterComponentSubject>>> providers) {
    this.providers = providers;
  }

  public static FilterSubjectsFactory create(
      a_2<Map<AttendanceCategory, a_2<FilterComponentSubject>>> providers) {
    return new FilterSubjectsFactory(providers);
  }

  public static FilterSubjectResolver provide(
      Map<AttendanceCategory, a_2<FilterComponentSubject>> providers) {
    return new FilterSubjectResolver(providers);
  }

  @Override
  public FilterSubjectResolver get() {
    // The map is fetched on each call and passed on as it is, without fetching its values.
    return provide(providers.get());
  }
}
