/*
 * Static field injectors for DebugBannerFragment: each method writes one dependency directly into
 * a field of the given fragment, so those fields must be visible from this package. No method
 * checks its arguments, so a null instance throws NullPointerException and a null dependency is
 * stored as it is. Each method touches a distinct field, so the call order does not matter.
 */
package app.debug.inject;

import com.sylebex.data.preferences.RxPreferenceDelegate;
import com.sylebex.ui.feature.debug.banner.DebugBannerFragment;

import app.context2.DebugNavigator;
import app.image.ImageLoader;
import app.util.DialogHelper;

import config.RemoteConfig;

public final class DebugBannerInjector {
  public static void injectDebugNavigator(DebugBannerFragment instance,
      DebugNavigator debugNavigator) {
    instance.debugRouter = debugNavigator;
  }

  public static void injectDialogHelper(DebugBannerFragment instance, DialogHelper dialogHelper) {
    instance.dialogUtils = dialogHelper;
  }

  public static void injectImageLoader(DebugBannerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRemoteConfig(DebugBannerFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfigController = remoteConfig;
  }

  public static void injectPreferences(DebugBannerFragment instance,
      RxPreferenceDelegate preferences) {
    instance.rxPreferenceDelegate = preferences;
  }
}
