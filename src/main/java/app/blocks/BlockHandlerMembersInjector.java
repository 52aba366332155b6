/*
 * Assigns an ImageLoader straight to the imageLoader field of a BlocksFragment, after the fragment
 * already exists.
 */
package app.blocks;

import app.image.ImageLoader;

public final class BlockHandlerMembersInjector {
    public static void injectHandler(BlocksFragment blocksFragment, ImageLoader imageLoader) {
        blocksFragment.imageLoader = imageLoader;
    }
}
