/*
 * Dagger-Android injector for PictureInPicturePlayerFragment; its nested Builder creates one
 * injector per fragment instance.
 */
package app.di.subcomponents2;

import video.PictureInPicturePlayerFragment;

import dagger.android.AndroidInjector;

public interface PictureInPicturePlayerFragmentSubcomponent extends AndroidInjector<PictureInPicturePlayerFragment> {

    interface Builder extends AndroidInjector.Factory<PictureInPicturePlayerFragment> {
    }
}
