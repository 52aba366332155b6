/*
 * Binds a similar-attendances section: a label and a recycler view under a LinearLayout root that
 * is also exposed as container. Either child missing ends bind with a NullPointerException naming
 * it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.LabelView;

public final class SimilarAttendancesBinding implements ViewBinding {
  private final LinearLayout root;

  public final LabelView similarAttendancesLabel;

  public final RecyclerView similarAttendancesRecyclerView;

  public final LinearLayout container;

  private SimilarAttendancesBinding(LinearLayout root, LabelView similarAttendancesLabel,
      RecyclerView similarAttendancesRecyclerView, LinearLayout container) {
    this.root = root;
    this.similarAttendancesLabel = similarAttendancesLabel;
    this.similarAttendancesRecyclerView = similarAttendancesRecyclerView;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The label is checked before the recycler view, so if both are absent the message names
   * similarAttendancesLabel.
   */
  public static SimilarAttendancesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.similarAttendancesLabel;
      LabelView similarAttendancesLabel = ViewBindings.findChildViewById(rootView, id);
      if (similarAttendancesLabel == null) {
        break missingId;
      }

      id = R.id.similarAttendancesRecyclerView;
      RecyclerView similarAttendancesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (similarAttendancesRecyclerView == null) {
        break missingId;
      }

      // Cast after both lookups, so a missing child is reported before a wrong root type.
      LinearLayout container = (LinearLayout) rootView;

      return new SimilarAttendancesBinding((LinearLayout) rootView, similarAttendancesLabel,
          similarAttendancesRecyclerView, container);
    }
    // Resolves the stored id to its resource name so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
