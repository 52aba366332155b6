/*
 * Wraps an inflated view whose root is a ConstraintLayout and exposes the blocks list, its
 * SwipeRefreshLayout and the toolbar. bind looks up the three children in sequence and throws a
 * NullPointerException carrying the resource name of the first one that is absent.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class BlocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView blocks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private BlocksBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView blocks,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.root = root;
    this.blocks = blocks;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlocksBinding bind(@NonNull View rootView) {
    int id;
    // Example: if blocks and swipeToRefresh are found but toolbar is not, id still equals
    // R.id.toolbar at the break, so the message names the toolbar entry. Lookups after a failure
    // are never attempted.
    missingId: {
      id = R.id.blocks;
      RecyclerView blocks = ViewBindings.findChildViewById(rootView, id);
      if (blocks == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new BlocksBinding((ConstraintLayout) rootView, blocks, swipeRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
