/*
 * Field injectors for SearchListFragment, setting its date utilities, filter options and image
 * loader in independent calls.
 */
package search2;

import app.image.ImageLoader;
import filter.FilterOptions;

import com.sylebex.data.DateUtils;

public final class ChatRoomMembersInjector {

    public static void injectDateUtils(SearchListFragment searchListFragment, DateUtils dateUtils) {
        // The target field is dateUtil, without the trailing s of the method name.
        searchListFragment.dateUtil = dateUtils;
    }

    public static void injectFilterConfig(SearchListFragment searchListFragment, FilterOptions filterOptions) {
        // The filterConfig field holds FilterOptions.
        searchListFragment.filterConfig = filterOptions;
    }

    public static void injectImageLoader(SearchListFragment searchListFragment, ImageLoader imageLoader) {
        searchListFragment.imageLoader = imageLoader;
    }
}
