/*
 * Wraps a root that is itself a RecyclerView; bind null-checks and casts it, and getRoot returns
 * it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private RecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    // A null input fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type throws ClassCastException.
    RecyclerView view = (RecyclerView) rootView;
    return new RecyclerBinding(view, view);
  }
}
