/*
 * Dagger-Android injector for VideoPlayerFragment, created per fragment through its nested Builder
 * factory.
 */
package app.di.subcomponents2;

import app.player.VideoPlayerFragment;

import dagger.android.AndroidInjector;

public interface VideoPlayerFragmentSubcomponent extends AndroidInjector<VideoPlayerFragment> {
    interface Builder extends AndroidInjector.Factory<VideoPlayerFragment> {
    }
}
