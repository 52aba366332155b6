package app.cache;

import a60.d_2;

import android.content.Context;

import app.iconfont.IconFontProviderContract;
import app.iconfont.IconFontUseCase;
import app.media.ByteWriter;

import n70.a_2;

/**
 * Builds an IconFontLoader from four stored handles; nothing is cached, so every get() yields a
 * new loader.
 */
public final class PageCacheFactory implements d_2<IconFontLoader> {
  private final a_2<IconFontUseCase> fetchIconFontUseCase;

  private final a_2<IconFontProviderContract> iconFontProviderContract;

  private final a_2<ByteWriter> fileController;

  private final a_2<Context> context;

  public PageCacheFactory(a_2<IconFontUseCase> fetchIconFontUseCase,
      a_2<IconFontProviderContract> iconFontProviderContract,
      a_2<ByteWriter> fileController, a_2<Context> context) {
    this.fetchIconFontUseCase = fetchIconFontUseCase;
    this.iconFontProviderContract = iconFontProviderContract;
    this.fileController = fileController;
    this.context = context;
  }

  public static PageCacheFactory create(a_2<IconFontUseCase> fetchIconFontUseCase,
      a_2<IconFontProviderContract> iconFontProviderContract,
      a_2<ByteWriter> fileController, a_2<Context> context) {
    return new PageCacheFactory(fetchIconFontUseCase, iconFontProviderContract, fileController, context);
  }

  /**
   * Builds the loader from values already in hand, skipping the handles; argument order follows
   * the IconFontLoader constructor.
   */
  public static IconFontLoader provide(IconFontUseCase fetchIconFontUseCase,
      IconFontProviderContract iconFontProviderContract, ByteWriter fileController,
      Context context) {
    return new IconFontLoader(fetchIconFontUseCase, iconFontProviderContract, fileController, context);
  }

  @Override
  public IconFontLoader get() {
    // Each dependency is fetched again on every call, left to right, before the loader is built.
    return provide(fetchIconFontUseCase.get(), iconFontProviderContract.get(), fileController.get(), context.get());
  }
}
