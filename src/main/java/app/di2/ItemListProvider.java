/*
 * Collects sixteen preference ValueHolders into one List<ValueHolder<?>> by passing them to the
 * PreferenceProvider module's getSessionPreferences. Each holder arrives through its own Provider.
 * On every call, get() resolves all of them in field order and forwards them to the static
 * proxyItemList, which invokes the module and rejects a null list. create and the constructor only
 * store the providers, so no holder is fetched until get() runs. Because the list element type is
 * a wildcard, callers lose the individual value types and can treat the entries only generically.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.settings.Settings;
import app.value.ValueHolder;
import com.sylebex.core.models.me.social.UserSocialData;
import models.Optional;
import javax.inject.Provider;

import java.util.List;

public final class ItemListProvider implements Factory<List<ValueHolder<?>>> {
  private final PreferenceProvider module;

  /**
   * Sixteen providers follow, one for each argument of getSessionPreferences, declared in the same
   * order as that method's parameters. They are kept as Providers rather than values, so each
   * get() resolves them afresh.
   */
  private final Provider<ValueHolder<Optional<UserSocialData>>> userSocialDataProvider;

  private final Provider<ValueHolder<Integer>> pageSizeProvider;

  private final Provider<ValueHolder<Optional<List<String>>>> tagsProvider;

  private final Provider<ValueHolder<Integer>> limitProvider;

  private final Provider<ValueHolder<Integer>> offsetProvider;

  private final Provider<ValueHolder<Boolean>> enabledProvider;

  private final Provider<ValueHolder<String>> tokenProvider;

  private final Provider<ValueHolder<Boolean>> visibleProvider;

  private final Provider<ValueHolder<Optional<Settings>>> settingsProvider;

  private final Provider<ValueHolder<Boolean>> showBadgeProvider;

  private final Provider<ValueHolder<Boolean>> allowSharingProvider;

  private final Provider<ValueHolder<Boolean>> notifyProvider;

  private final Provider<ValueHolder<Boolean>> darkModeProvider;

  private final Provider<ValueHolder<String>> localeProvider;

  private final Provider<ValueHolder<String>> regionProvider;

  private final Provider<ValueHolder<Boolean>> trackingProvider;

  /**
   * The parameters must stay in this order. Seven are Boolean holders, three are Integer, three
   * are String and three are Optional, so swapping two of the same type still compiles but wires
   * the wrong preference into the list.
   */
  public ItemListProvider(
      PreferenceProvider module,
      Provider<ValueHolder<Optional<UserSocialData>>> userSocialDataProvider,
      Provider<ValueHolder<Integer>> pageSizeProvider,
      Provider<ValueHolder<Optional<List<String>>>> tagsProvider,
      Provider<ValueHolder<Integer>> limitProvider,
      Provider<ValueHolder<Integer>> offsetProvider,
      Provider<ValueHolder<Boolean>> enabledProvider,
      Provider<ValueHolder<String>> tokenProvider,
      Provider<ValueHolder<Boolean>> visibleProvider,
      Provider<ValueHolder<Optional<Settings>>> settingsProvider,
      Provider<ValueHolder<Boolean>> showBadgeProvider,
      Provider<ValueHolder<Boolean>> allowSharingProvider,
      Provider<ValueHolder<Boolean>> notifyProvider,
      Provider<ValueHolder<Boolean>> darkModeProvider,
      Provider<ValueHolder<String>> localeProvider,
      Provider<ValueHolder<String>> regionProvider,
      Provider<ValueHolder<Boolean>> trackingProvider) {
    this.module = module;
    this.userSocialDataProvider = userSocialDataProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.tagsProvider = tagsProvider;
    this.limitProvider = limitProvider;
    this.offsetProvider = offsetProvider;
    this.enabledProvider = enabledProvider;
    this.tokenProvider = tokenProvider;
    this.visibleProvider = visibleProvider;
    this.settingsProvider = settingsProvider;
    this.showBadgeProvider = showBadgeProvider;
    this.allowSharingProvider = allowSharingProvider;
    this.notifyProvider = notifyProvider;
    this.darkModeProvider = darkModeProvider;
    this.localeProvider = localeProvider;
    this.regionProvider = regionProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public List<ValueHolder<?>> get() {
    // All sixteen Provider.get() calls run, left to right, before the module is invoked. If any
    // provider throws, the whole call is aborted and no partial list is returned.
    return proxyItemList(
        module,
        userSocialDataProvider.get(),
        pageSizeProvider.get(),
        tagsProvider.get(),
        limitProvider.get(),
        offsetProvider.get(),
        enabledProvider.get(),
        tokenProvider.get(),
        visibleProvider.get(),
        settingsProvider.get(),
        showBadgeProvider.get(),
        allowSharingProvider.get(),
        notifyProvider.get(),
        darkModeProvider.get(),
        localeProvider.get(),
        regionProvider.get(),
        trackingProvider.get());
  }

  /**
   * This static entry point only wraps the providers. It mirrors the constructor's parameter order
   * exactly, so any change to one must be made to the other.
   */
  public static ItemListProvider create(
      PreferenceProvider module,
      Provider<ValueHolder<Optional<UserSocialData>>> userSocialDataProvider,
      Provider<ValueHolder<Integer>> pageSizeProvider,
      Provider<ValueHolder<Optional<List<String>>>> tagsProvider,
      Provider<ValueHolder<Integer>> limitProvider,
      Provider<ValueHolder<Integer>> offsetProvider,
      Provider<ValueHolder<Boolean>> enabledProvider,
      Provider<ValueHolder<String>> tokenProvider,
      Provider<ValueHolder<Boolean>> visibleProvider,
      Provider<ValueHolder<Optional<Settings>>> settingsProvider,
      Provider<ValueHolder<Boolean>> showBadgeProvider,
      Provider<ValueHolder<Boolean>> allowSharingProvider,
      Provider<ValueHolder<Boolean>> notifyProvider,
      Provider<ValueHolder<Boolean>> darkModeProvider,
      Provider<ValueHolder<String>> localeProvider,
      Provider<ValueHolder<String>> regionProvider,
      Provider<ValueHolder<Boolean>> trackingProvider) {
    return new ItemListProvider(
        module,
        userSocialDataProvider,
        pageSizeProvider,
        tagsProvider,
        limitProvider,
        offsetProvider,
        enabledProvider,
        tokenProvider,
        visibleProvider,
        settingsProvider,
        showBadgeProvider,
        allowSharingProvider,
        notifyProvider,
        darkModeProvider,
        localeProvider,
        regionProvider,
        trackingProvider);
  }

  /**
   * Usable without a factory when the holders are already at hand. The arguments are passed
   * straight through to getSessionPreferences in this order, for example pageSize second and
   * tracking last, so the order here is the contract.
   */
  public static List<ValueHolder<?>> proxyItemList(
      PreferenceProvider instance,
      ValueHolder<Optional<UserSocialData>> userSocialData,
      ValueHolder<Integer> pageSize,
      ValueHolder<Optional<List<String>>> tags,
      ValueHolder<Integer> limit,
      ValueHolder<Integer> offset,
      ValueHolder<Boolean> enabled,
      ValueHolder<String> token,
      ValueHolder<Boolean> visible,
      ValueHolder<Optional<Settings>> settings,
      ValueHolder<Boolean> showBadge,
      ValueHolder<Boolean> allowSharing,
      ValueHolder<Boolean> notify,
      ValueHolder<Boolean> darkMode,
      ValueHolder<String> locale,
      ValueHolder<String> region,
      ValueHolder<Boolean> tracking) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so an
    // injected List is never null. Whether the list can be empty depends only on the module.
    return Preconditions.checkNotNullFromProvides(instance.getSessionPreferences(userSocialData, pageSize, tags, limit, offset, enabled, token, visible, settings, showBadge, allowSharing, notify, darkMode, locale, region, tracking));
  }
}
