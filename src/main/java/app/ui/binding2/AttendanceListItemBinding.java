/*
 * Binds one attendance_list_item row, either inflated under a parent or from an existing root. It
 * finds eleven required children by id and keeps eight of them, plus the root, as public fields
 * for callers to fill. bind checks the children in a fixed order and stops at the first absent
 * one, turning its id into the message of a NullPointerException. The row root is passed both as
 * rootView and as itemRootLayout, so those arguments are always the same ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.conferencetopic.ConferenceTopicsList;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AttendanceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final CircleImageView itemPictureView;

  @NonNull
  public final TextView scanApproveView;

  @NonNull
  public final TextView scanRejectView;

  @NonNull
  public final TextView subSubTextView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final ConferenceTopicsList topicsList;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments follow the lookup order in bind, not the field order. Only eight of the twelve views
   * after the root get a field; a caller reaches the others through getRoot.
   */
  private AttendanceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionButton, @NonNull LinearLayout actionButtonLayout,
      @NonNull ImageView actionRemoveView, @NonNull CircleImageView itemPictureView,
      @NonNull TextView scanApproveView, @NonNull TextView scanRejectView,
      @NonNull TextView subSubTextView, @NonNull TextView subTextView,
      @NonNull ConferenceTopicsList topicsList, @NonNull TextView titleView,
      @NonNull ConstraintLayout itemRootLayout, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.itemPictureView = itemPictureView;
    this.scanApproveView = scanApproveView;
    this.scanRejectView = scanRejectView;
    this.subSubTextView = subSubTextView;
    this.subTextView = subTextView;
    this.topicsList = topicsList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is non-null here and there is no one-argument overload, so the row is always inflated
   * against a parent and its layout params resolve. It is attached only when attachToParent is
   * true; with false, the caller adds it.
   */
  @NonNull
  public static AttendanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.item_action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.item_action_button_lay;
      LinearLayout actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      id = R.id.item_action_remove;
      ImageView actionRemoveView = ViewBindings.findChildViewById(rootView, id);
      if (actionRemoveView == null) {
        break missingId;
      }

      // Example: if item_picture is absent, the three lookups above succeed and id is left at
      // R.id.item_picture. The thrown message names that resource even if later children are also
      // missing.
      id = R.id.item_picture;
      CircleImageView itemPictureView = ViewBindings.findChildViewById(rootView, id);
      if (itemPictureView == null) {
        break missingId;
      }

      id = R.id.item_scan_approve;
      TextView scanApproveView = ViewBindings.findChildViewById(rootView, id);
      if (scanApproveView == null) {
        break missingId;
      }

      id = R.id.item_scan_reject;
      TextView scanRejectView = ViewBindings.findChildViewById(rootView, id);
      if (scanRejectView == null) {
        break missingId;
      }

      id = R.id.item_sub_sub_text;
      TextView subSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (subSubTextView == null) {
        break missingId;
      }

      id = R.id.item_sub_text;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.item_tags_layout;
      ConferenceTopicsList topicsList = ViewBindings.findChildViewById(rootView, id);
      if (topicsList == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast here, between two lookups. A root of the wrong type throws
      // ClassCastException only after the first ten children are found, and a missing
      // text_container is reported only for a ConstraintLayout root.
      ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      return new AttendanceListItemBinding(itemRootLayout, actionButton,
          actionButtonLayout, actionRemoveView, itemPictureView, scanApproveView, scanRejectView,
          subSubTextView, subTextView, topicsList, titleView, itemRootLayout, textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
