/*
 * Binds an already inflated item picker layout with a LinearLayout root, exposing its back button
 * and search view. bind looks them up in that order and fails with the first missing id, so a
 * layout lacking both reports itemPickerBackButton.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.SearchView;

public final class ItemPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final SearchView searchView;

  private ItemPickerBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      // id is updated before each lookup, so the code after the labelled block reports the one
      // that failed.
      id = R.id.itemPickerBackButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.itemPickerSearchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemPickerBinding((LinearLayout) rootView, backButton, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
