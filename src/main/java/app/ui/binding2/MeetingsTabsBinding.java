/*
 * Binds the meetings tab screen under a CoordinatorLayout root. bind performs eight lookups: an
 * app bar, an empty-state view, three StageViews, a swipe-refresh layout, a tab layout and a view
 * pager. The app bar and the root alias fragmentMeetingContent are passed to the constructor but
 * not stored; the remaining seven children become public fields. A missing child stops binding
 * with a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cilabs.conf.ces.R;
import com.sylebex.ui.common.view.StageView;
import com.sylebex.view.EmptyStateView;
import com.sylebex.view.PrimaryNonSensibleSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MeetingsTabsBinding implements ViewBinding {
  private final CoordinatorLayout root;

  public final EmptyStateView emptyView;

  /**
   * The three StageView fields come from distinct ids, so they are separate views of one class.
   */
  public final StageView meetingsStageView;

  public final StageView myScheduleStageView;

  public final StageView recommendedForMeStageView;

  public final PrimaryNonSensibleSwipeRefreshLayout swipeToRefreshLayout;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * appbar and fragmentMeetingContent arrive here but are not assigned.
   */
  private MeetingsTabsBinding(CoordinatorLayout root, AppBarLayout appbar,
      EmptyStateView emptyView, CoordinatorLayout fragmentMeetingContent,
      StageView meetingsStageView, StageView myScheduleStageView,
      StageView recommendedForMeStageView,
      PrimaryNonSensibleSwipeRefreshLayout swipeToRefreshLayout, TabLayout tabLayout,
      ViewPager viewPager) {
    this.root = root;
    this.emptyView = emptyView;
    this.meetingsStageView = meetingsStageView;
    this.myScheduleStageView = myScheduleStageView;
    this.recommendedForMeStageView = recommendedForMeStageView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * The appbar lookup comes first, so a layout missing both appbar and viewPager reports appbar.
   */
  public static MeetingsTabsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This cast sits between the emptyView and meetingsStageView lookups. A wrong-type root
      // missing only a StageView therefore throws ClassCastException, while one missing appbar
      // throws NullPointerException first.
      CoordinatorLayout fragmentMeetingContent = (CoordinatorLayout) rootView;

      id = R.id.meetingsStageView;
      StageView meetingsStageView = ViewBindings.findChildViewById(rootView, id);
      if (meetingsStageView == null) {
        break missingId;
      }

      id = R.id.myScheduleStageView;
      StageView myScheduleStageView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleStageView == null) {
        break missingId;
      }

      id = R.id.recommendedForMeStageView;
      StageView recommendedForMeStageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedForMeStageView == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      PrimaryNonSensibleSwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups have passed.
      return new MeetingsTabsBinding((CoordinatorLayout) rootView, appbar, emptyView,
          fragmentMeetingContent, meetingsStageView, myScheduleStageView, recommendedForMeStageView,
          swipeToRefreshLayout, tabLayout, viewPager);
    }
    // id holds the failing lookup's id, which is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
