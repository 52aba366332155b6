/*
 * Writes four display helpers into fields of an AppearanceFragment from this package, one static
 * method per field. Each method is a bare assignment, so call order does not matter and a repeated
 * call replaces the earlier value.
 */
package app.di.inject;

import app.profile.SocialNetworkUiFactory;
import app.image.ImageLoader;
import com.sylebex.data.DateUtils;
import mappers.ItemMapper;

public final class DateUtilsInjector {
  public static void injectDateUtils(AppearanceFragment fragment, DateUtils dateUtils) {
    fragment.dateUtils = dateUtils;
  }

  public static void injectImageLoader(AppearanceFragment fragment, ImageLoader imageLoader) {
    fragment.imageLoader = imageLoader;
  }

  public static void injectItemMapper(AppearanceFragment fragment, ItemMapper itemMapper) {
    fragment.itemMapper = itemMapper;
  }

  public static void injectSocialNetworkUiFactory(AppearanceFragment fragment, SocialNetworkUiFactory socialNetworkUiFactory) {
    fragment.socialNetworkUiFactory = socialNetworkUiFactory;
  }
}
