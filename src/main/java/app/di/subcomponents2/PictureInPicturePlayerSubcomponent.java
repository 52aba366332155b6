/*
 * Dagger-Android injector for PictureInPicturePlayerActivity; its nested Builder creates one
 * injector per activity instance.
 */
package app.di.subcomponents2;

import com.sylebex.video.view.pictureinpicture.PictureInPicturePlayerActivity;

import dagger.android.AndroidInjector;

public interface PictureInPicturePlayerSubcomponent extends AndroidInjector<PictureInPicturePlayerActivity> {

    interface Builder extends AndroidInjector.Factory<PictureInPicturePlayerActivity> {
    }

}
