/*
 * Wraps a room screen layout rooted in a ConstraintLayout: a FixedAspectRatioFrameLayout header, a
 * TabLayout and a ViewPager2. bind checks the three in order and throws a NullPointerException
 * naming the first id that is missing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cilabs.conf.ces.R;
import com.sylebex.video.exo.FixedAspectRatioFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class RoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FixedAspectRatioFrameLayout roomHeader;

  @NonNull
  public final TabLayout roomTabs;

  @NonNull
  public final ViewPager2 roomViewPager;

  private RoomBinding(@NonNull ConstraintLayout root,
      @NonNull FixedAspectRatioFrameLayout roomHeader, @NonNull TabLayout roomTabs,
      @NonNull ViewPager2 roomViewPager) {
    this.root = root;
    this.roomHeader = roomHeader;
    this.roomTabs = roomTabs;
    this.roomViewPager = roomViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Only wraps an existing hierarchy. The tab strip and the pager are returned unconnected, so any
   * linking of roomTabs to roomViewPager is left to the caller.
   */
  @NonNull
  public static RoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.roomHeader;
      FixedAspectRatioFrameLayout roomHeader = ViewBindings.findChildViewById(rootView, id);
      if (roomHeader == null) {
        break missingId;
      }

      id = R.id.roomTabs;
      TabLayout roomTabs = ViewBindings.findChildViewById(rootView, id);
      if (roomTabs == null) {
        break missingId;
      }

      id = R.id.roomViewPager;
      ViewPager2 roomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (roomViewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new RoomBinding((ConstraintLayout) rootView, roomHeader, roomTabs, roomViewPager);
    }
    // Resolves the failing numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
