/*
 * Binds the stage_view_light layout, whose LinearLayout root holds an icon-font text view, a
 * circular user image and a stage name text. inflate builds it under a required parent and then
 * runs bind. bind checks the three children in that order and throws a NullPointerException naming
 * the first missing one. The root is stored twice, as rootView and as contentLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.IconFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StageViewLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconTextView;

  @NonNull
  public final CircleImageView userIconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView stageNameView;

  /**
   * The parameter order puts stageNameView before contentLayout, unlike the field order, so
   * positional arguments must follow this signature.
   */
  private StageViewLightBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconTextView, @NonNull CircleImageView userIconView,
      @NonNull TextView stageNameView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.iconTextView = iconTextView;
    this.userIconView = userIconView;
    this.stageNameView = stageNameView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageViewLightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind casts to
    // LinearLayout. The parent is still used for layout params, and attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.stage_view_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageViewLightBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.icon_text;
      IconFontTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.icon_user;
      CircleImageView userIconView = ViewBindings.findChildViewById(rootView, id);
      if (userIconView == null) {
        break missingId;
      }

      id = R.id.stage_name_text;
      TextView stageNameView = ViewBindings.findChildViewById(rootView, id);
      if (stageNameView == null) {
        break missingId;
      }

      // contentLayout is the root view itself, not a looked-up child, so the contentLayout field
      // and getRoot return the same object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new StageViewLightBinding((LinearLayout) rootView, iconTextView, userIconView,
          stageNameView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
