/*
 * Declares the Dagger Android injector for EditPhotoDialog and its factory.
 */
package app.di.core;

import dagger.android.AndroidInjector;

public interface EditPhotoDialogSubcomponent extends AndroidInjector<EditPhotoDialog> {
    interface Factory extends AndroidInjector.Factory<EditPhotoDialog> {
    }
}
