/*
 * Static setters that assign an ImageLoader and a DateUtils to a ProfileFragment whose presenter
 * type is any subtype of AttendanceDetailPresenter.
 */
package app.profile;

import com.sylebex.data.DateUtils;

import app.image.ImageLoader;

public final class PresenterInjector<P extends AttendanceDetailPresenter> {

    /**
     * Each method declares its own P, so it accepts a ProfileFragment of any presenter subtype;
     * the ImageLoader goes into imageLoader.
     */
    public static <P extends AttendanceDetailPresenter> void injectAnalytics(ProfileFragment<P> instance,
            ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static <P extends AttendanceDetailPresenter> void injectDateUtils(ProfileFragment<P> instance,
            DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }
}
