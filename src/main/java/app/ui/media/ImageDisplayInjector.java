/*
 * Writes an image downloader and an image loader directly into fields of an
 * ImageMediaDisplayActivity. Those fields are public, because the activity lives in another
 * package. Each method sets a different field, so the order of calls does not matter.
 */
package app.ui.media;

import app.image.ImageLoader;

import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity;

import download.ImageLoaderFacade;

public final class ImageDisplayInjector {
    public static void injectFirst(ImageMediaDisplayActivity instance, ImageLoaderFacade appImageDownloader) {
        instance.appImageDownloader = appImageDownloader;
    }

    public static void injectSecond(ImageMediaDisplayActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
