/*
 * Binds a list screen under a ConstraintLayout root: an empty-state view, a RecyclerView and a
 * SwipeRefreshLayout, each exposed as a public field. bind looks them up in that order, so the
 * empty view is the one reported when several are missing. The thrown NullPointerException carries
 * the missing resource's name. Lookups go through findChildViewById, which searches below the
 * root's children as well, so nesting among these views does not stop them being found.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.EmptyStateView;

public final class RefreshableListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RefreshableListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshableListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Example: in a layout missing both the empty view and the refresh layout, id ends up as the
      // emptyView ID and no further lookups run.
      EmptyStateView emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
      if (emptyView == null) {
        id = R.id.emptyView;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // The field is swipeRefreshLayout but the resource is swipeToRefreshLayout, and the error
      // reports the resource name.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeToRefreshLayout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipeToRefreshLayout;
        break missingId;
      }

      // All three views are non-null here; a root that is not a ConstraintLayout throws
      // ClassCastException in this call.
      return new RefreshableListBinding((ConstraintLayout) rootView, emptyView, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
