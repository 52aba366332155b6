/*
 * Binds the activity_home layout, whose root is a FrameLayout. The drawer, navigation view,
 * progress bar, bottom navigation, scan button, survey banner, search toolbar and view pager are
 * exposed as public final fields. bind walks thirteen ids in a fixed order and wraps the
 * connectivity indicator and the toolbar in their own bindings. It builds the object only when
 * every lookup succeeds; otherwise it throws NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ScrollableViewPager;
import com.sylebex.view.SurveyBannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names differ from layout ids: drawer comes from homeDrawer, navigationView from
   * homeNavigationView and progressBar from homeProgressBar.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the navigationMenu view.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Filled from the scanFloatingActionButton view.
   */
  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final SurveyBannerView surveyBanner;

  /**
   * This is a nested binding, not a view: toolbar.getRoot() gives the toolbar view, and its
   * children are reached through ToolbarSearchBinding.
   */
  @NonNull
  public final ToolbarSearchBinding toolbar;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Receives all thirteen looked-up views but stores eight; the connectivity indicator, spacer,
   * guideline, content view and menu container only have to exist for bind to succeed.
   */
  private ActivityHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectivityIndicatorBinding connectivityIndicator,
      @NonNull Space endOfBottomNavigationBackgroundRadiusView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout homeContentView, @NonNull DrawerLayout homeDrawer,
      @NonNull NavigationView homeNavigationView, @NonNull ProgressBar homeProgressBar,
      @NonNull BottomNavigationView navigationMenu,
      @NonNull FrameLayout navigationMenuContainer,
      @NonNull FloatingActionButton scanFloatingActionButton,
      @NonNull SurveyBannerView surveyBanner, @NonNull ToolbarSearchBinding toolbar,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.drawer = homeDrawer;
    this.navigationView = homeNavigationView;
    this.progressBar = homeProgressBar;
    this.bottomNavigation = navigationMenu;
    this.scanButton = scanFloatingActionButton;
    this.surveyBanner = surveyBanner;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both homeDrawer and viewPager
      // absent, only homeDrawer is named, because the break happens at the first null.
      View connectivityIndicator = ViewBindings.findChildViewById(rootView, id = R.id.connectivityIndicator);
      if (connectivityIndicator == null) {
        break missingId;
      }
      // ConnectivityIndicatorBinding.bind validates the indicator's own children and may throw
      // before the remaining ids here are checked.
      ConnectivityIndicatorBinding binding_connectivityIndicator = ConnectivityIndicatorBinding.bind(connectivityIndicator);

      Space endOfBottomNavigationBackgroundRadiusView = ViewBindings.findChildViewById(rootView, id = R.id.endOfBottomNavigationBackgroundRadiusView);
      if (endOfBottomNavigationBackgroundRadiusView == null) {
        break missingId;
      }

      // The Guideline and the Space above are fetched only to confirm the layout contains them.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id = R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      ConstraintLayout homeContentView = ViewBindings.findChildViewById(rootView, id = R.id.homeContentView);
      if (homeContentView == null) {
        break missingId;
      }

      DrawerLayout homeDrawer = ViewBindings.findChildViewById(rootView, id = R.id.homeDrawer);
      if (homeDrawer == null) {
        break missingId;
      }

      NavigationView homeNavigationView = ViewBindings.findChildViewById(rootView, id = R.id.homeNavigationView);
      if (homeNavigationView == null) {
        break missingId;
      }

      ProgressBar homeProgressBar = ViewBindings.findChildViewById(rootView, id = R.id.homeProgressBar);
      if (homeProgressBar == null) {
        break missingId;
      }

      BottomNavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id = R.id.navigationMenu);
      if (navigationMenu == null) {
        break missingId;
      }

      FrameLayout navigationMenuContainer = ViewBindings.findChildViewById(rootView, id = R.id.navigationMenuContainer);
      if (navigationMenuContainer == null) {
        break missingId;
      }

      FloatingActionButton scanFloatingActionButton = ViewBindings.findChildViewById(rootView, id = R.id.scanFloatingActionButton);
      if (scanFloatingActionButton == null) {
        break missingId;
      }

      SurveyBannerView surveyBanner = ViewBindings.findChildViewById(rootView, id = R.id.surveyBanner);
      if (surveyBanner == null) {
        break missingId;
      }

      View toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar local holds the raw view; binding_toolbar wraps it and is what the toolbar
      // field keeps.
      ToolbarSearchBinding binding_toolbar = ToolbarSearchBinding.bind(toolbar);

      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id = R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root throws ClassCastException.
      return new ActivityHomeBinding((FrameLayout) rootView, binding_connectivityIndicator,
          endOfBottomNavigationBackgroundRadiusView, guideline, homeContentView, homeDrawer,
          homeNavigationView, homeProgressBar, navigationMenu, navigationMenuContainer,
          scanFloatingActionButton, surveyBanner, binding_toolbar, viewPager);
    }
    // getResourceName turns the stored id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
