/*
 * Dagger-Android injector for FullScreenVideoPlayerActivity; its nested Builder is the factory
 * that creates it per activity.
 */
package app.di.subcomponents2;

import com.sylebex.video.view.fullscreen.FullScreenVideoPlayerActivity;

import dagger.android.AndroidInjector;

public interface FullScreenVideoPlayerSubcomponent extends AndroidInjector<FullScreenVideoPlayerActivity> {

    interface Builder extends AndroidInjector.Factory<FullScreenVideoPlayerActivity> {}

}
