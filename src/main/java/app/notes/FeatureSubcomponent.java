/*
 * Injection subcomponent for NoteEditFragment, with a nested factory that creates it.
 */
package app.notes;

import dagger.android.AndroidInjector;

public interface FeatureSubcomponent extends AndroidInjector<NoteEditFragment> {
  interface FeatureSubcomponentBuilder extends AndroidInjector.Factory<NoteEditFragment> {
  }
}
