/*
 * Declares an AndroidInjector for NotesListFragment, together with a nested Builder factory for
 * it.
 */
package app.di.settings;

import dagger.android.AndroidInjector;

public interface SettingsComponent extends AndroidInjector<NotesListFragment> {
  interface Builder extends AndroidInjector.Factory<NotesListFragment> {
  }
}
