/*
 * Injection subcomponent for NoteCreateEditActivity; its nested AndroidInjector.Factory builds the
 * injector that fills that activity's members.
 */
package app.notes;

import com.sylebex.ui.feature.notes.NoteCreateEditActivity;

import dagger.android.AndroidInjector;

public interface NoteCreateEditSubcomponent extends AndroidInjector<NoteCreateEditActivity> {
  interface NoteCreateEditSubcomponentBuilder extends AndroidInjector.Factory<NoteCreateEditActivity> {
  }
}
