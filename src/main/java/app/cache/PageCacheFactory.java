/*
 * Builds an IconFontLoader from an icon-font use case, an icon-font provider contract, a
 * ByteWriter and a Context. get pulls one value from each Provider in field order and passes them
 * to provide, which calls the loader's constructor. Nothing is cached, so each get returns a fresh
 * loader.
 */
package app.cache;

import dagger.internal.Factory;

import android.content.Context;

import app.iconfont.IconFontProviderContract;
import app.iconfont.IconFontUseCase;
import app.media.ByteWriter;

import javax.inject.Provider;

public final class PageCacheFactory implements Factory<IconFontLoader> {
  private final Provider<IconFontUseCase> fetchIconFontUseCase;

  private final Provider<IconFontProviderContract> iconFontProviderContract;

  private final Provider<ByteWriter> fileController;

  private final Provider<Context> context;

  public PageCacheFactory(Provider<IconFontUseCase> fetchIconFontUseCase,
      Provider<IconFontProviderContract> iconFontProviderContract,
      Provider<ByteWriter> fileController, Provider<Context> context) {
    this.fetchIconFontUseCase = fetchIconFontUseCase;
    this.iconFontProviderContract = iconFontProviderContract;
    this.fileController = fileController;
    this.context = context;
  }

  public static PageCacheFactory create(Provider<IconFontUseCase> fetchIconFontUseCase,
      Provider<IconFontProviderContract> iconFontProviderContract,
      Provider<ByteWriter> fileController, Provider<Context> context) {
    return new PageCacheFactory(fetchIconFontUseCase, iconFontProviderContract, fileController, context);
  }

  /**
   * Argument order is the same as in the constructor call, so provide forwards its parameters
   * unchanged, and a new loader is made on each call.
   */
  public static IconFontLoader provide(IconFontUseCase fetchIconFontUseCase,
      IconFontProviderContract iconFontProviderContract, ByteWriter fileController,
      Context context) {
    return new IconFontLoader(fetchIconFontUseCase, iconFontProviderContract, fileController, context);
  }

  /**
   * Each Provider.get runs here, in the order the constructor call expects, every time a loader is
   * requested.
   */
  @Override
  public IconFontLoader get() {
    return provide(fetchIconFontUseCase.get(), iconFontProviderContract.get(), fileController.get(), context.get());
  }
}
