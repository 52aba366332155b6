/*
 * Field injectors for BaseScheduleFragment: each static method writes one dependency (DateUtils,
 * ImageLoader or RemoteConfig) into the matching fragment field. The methods are independent and
 * may run in any order.
 */
package app.chat.injection;

import config.RemoteConfig;
import app.image.ImageLoader;

import com.sylebex.data.DateUtils;

public final class DateUtilsMembersInjector<T> {
    /**
     * Each method declares its own T bounded to a nucleus5 Presenter, so one method serves a
     * BaseScheduleFragment of any presenter type; the class-level T plays no part in these static
     * calls.
     */
    public static <T extends nucleus5.presenter.Presenter<?>> void injectDateUtils(BaseScheduleFragment<T> baseScheduleFragment, DateUtils dateUtils) {
        baseScheduleFragment.dateUtils = dateUtils;
    }

    public static <T extends nucleus5.presenter.Presenter<?>> void injectImageLoader(BaseScheduleFragment<T> baseScheduleFragment, ImageLoader imageLoader) {
        baseScheduleFragment.imageLoader = imageLoader;
    }

    public static <T extends nucleus5.presenter.Presenter<?>> void injectRemoteConfigController(BaseScheduleFragment<T> baseScheduleFragment, RemoteConfig remoteConfig) {
        baseScheduleFragment.remoteConfigController = remoteConfig;
    }
}
