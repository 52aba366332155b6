/*
 * Builds a FilterSubjectResolver from a map keyed by AttendanceCategory whose values are Providers
 * of FilterComponentSubject. get reads the map from its Provider and passes it to provide, which
 * calls the resolver's constructor.
 */
package app.filter6;

import dagger.internal.Factory;

import app.search2.AttendanceCategory;

import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;

import java.util.Map;

import javax.inject.Provider;

public final class FilterSubjectsFactory implements Factory<FilterSubjectResolver> {
  /**
   * The map's values stay Providers, so building the resolver creates no FilterComponentSubject;
   * only the map itself is resolved here.
   */
  private final Provider<Map<AttendanceCategory, Provider<FilterComponentSubject>>> providers;

  public FilterSubjectsFactory(Provider<Map<AttendanceCategory, Provider<FilterComponentSubject>>> providers) {
    this.providers = providers;
  }

  public static FilterSubjectsFactory create(
      Provider<Map<AttendanceCategory, Provider<FilterComponentSubject>>> providers) {
    return new FilterSubjectsFactory(providers);
  }

  public static FilterSubjectResolver provide(
      Map<AttendanceCategory, Provider<FilterComponentSubject>> providers) {
    return new FilterSubjectResolver(providers);
  }

  @Override
  public FilterSubjectResolver get() {
    return provide(providers.get());
  }
}
