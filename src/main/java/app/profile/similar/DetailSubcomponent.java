/*
 * Injection subcomponent for SimilarAttendancesFragment, with a nested factory interface that
 * creates the injector.
 */
package app.profile.similar;

import dagger.android.AndroidInjector;

public interface DetailSubcomponent extends AndroidInjector<SimilarAttendancesFragment> {
  interface DetailSubcomponentBuilder extends AndroidInjector.Factory<SimilarAttendancesFragment> {
  }
}
