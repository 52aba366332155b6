/*
 * Wraps an inflated attendance-info view tree and exposes its child views as final fields, so
 * callers reach them without repeated lookups. The static bind method is the only way to build an
 * instance. It looks up each required child in a fixed order, passes them all to the private
 * constructor, and throws if any child is absent. The root is kept privately and returned by
 * getRoot, and the same object is also exposed as the public container field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class AttendanceInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it so the caller can place the
   * whole tree.
   */
  private final LinearLayout root;

  public final LinearLayout addOnsContainer;

  public final AppCompatTextView attendancePublicRole;

  public final LinearLayout container;

  public final LinearLayout ownerContainer;

  public final TextView ownerText;

  public final ImageView qrCode;

  public final LinearLayout registrationAreaContainer;

  public final TextView registrationAreaText;

  public final Toolbar toolbar;

  private AttendanceInfoBinding(LinearLayout root, LinearLayout addOnsContainer,
      AppCompatTextView attendancePublicRole, LinearLayout container,
      LinearLayout ownerContainer, TextView ownerText, ImageView qrCode,
      LinearLayout registrationAreaContainer, TextView registrationAreaText,
      Toolbar toolbar) {
    this.root = root;
    this.addOnsContainer = addOnsContainer;
    this.attendancePublicRole = attendancePublicRole;
    this.container = container;
    this.ownerContainer = ownerContainer;
    this.ownerText = ownerText;
    this.qrCode = qrCode;
    this.registrationAreaContainer = registrationAreaContainer;
    this.registrationAreaText = registrationAreaText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, so each id must belong to a
   * descendant, not to rootView itself. The root must also be a LinearLayout, or the container
   * cast throws ClassCastException.
   */
  public static AttendanceInfoBinding bind(View rootView) {
    // Each step assigns id before its search, so after a break id still names the view that was
    // not found.
    int id;
    // Every failed null check breaks out of this labeled block to the throw below; reaching the
    // return means all eight children were found.
    missingId: {
      id = R.id.addOnsContainer;
      LinearLayout addOnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addOnsContainer == null) {
        break missingId;
      }

      id = R.id.attendancePublicRole;
      AppCompatTextView attendancePublicRole = ViewBindings.findChildViewById(rootView, id);
      if (attendancePublicRole == null) {
        break missingId;
      }

      // Container is the root itself rather than a looked-up child, so it can never be reported
      // missing, only fail the cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ownerContainer;
      LinearLayout ownerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerContainer == null) {
        break missingId;
      }

      id = R.id.ownerText;
      TextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.registrationAreaContainer;
      LinearLayout registrationAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationAreaContainer == null) {
        break missingId;
      }

      id = R.id.registrationAreaText;
      TextView registrationAreaText = ViewBindings.findChildViewById(rootView, id);
      if (registrationAreaText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AttendanceInfoBinding((LinearLayout) rootView, addOnsContainer,
          attendancePublicRole, container, ownerContainer, ownerText, qrCode,
          registrationAreaContainer, registrationAreaText, toolbar);
    }
    // Turns the id into its full resource name, so a missing qrCode yields a message ending in
    // ":id/qrCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
