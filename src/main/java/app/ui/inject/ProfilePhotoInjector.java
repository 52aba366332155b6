package app.ui.inject;

import com.sylebex.ui.common.view.ProfilePhoto;

import app.image.ImageLoader;

/**
 * Helper class for injecting {@link ProfilePhoto} objects
 */
public final class ProfilePhotoInjector {

    /**
     * Injects required dependencies for {@link ProfilePhoto}
     */
    public static void injectProfilePhoto(ProfilePhoto profilePhoto, ImageLoader imageLoader) {
        // This is a direct write across packages, so the field must be public. Nothing checks for
        // null.
        profilePhoto.imageLoader = imageLoader;
    }
}
