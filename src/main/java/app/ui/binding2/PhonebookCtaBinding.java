/*
 * Binds a ConstraintLayout call-to-action block holding a loader button, subtitle, sync date and
 * title, each exposed as a public final field. bind uses the root itself as the block container.
 * It then looks up the four children by their prefixed ids and throws NullPointerException naming
 * the first missing one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ButtonWithLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhonebookCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the prefix of their ids: button comes from phonebookCtaButton, title from
   * phonebookCtaTitle, and so on.
   */
  @NonNull
  public final ButtonWithLoaderView button;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView syncDate;

  @NonNull
  public final TextView title;

  /**
   * phonebookCta is the same object as rootView and is not stored separately.
   */
  private PhonebookCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout phonebookCta, @NonNull ButtonWithLoaderView button,
      @NonNull TextView subtitle, @NonNull TextView syncDate, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.subtitle = subtitle;
    this.syncDate = syncDate;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonebookCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so it never reaches the missing-id path; a root that is
      // not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout phonebookCta = (ConstraintLayout) rootView;

      // The first assignment to id happens here, so every break below follows at least one
      // assignment.
      ButtonWithLoaderView button = ViewBindings.findChildViewById(rootView, id = R.id.phonebookCtaButton);
      if (button == null) {
        break missingId;
      }

      TextView subtitle = ViewBindings.findChildViewById(rootView, id = R.id.phonebookCtaSubtitle);
      if (subtitle == null) {
        break missingId;
      }

      TextView syncDate = ViewBindings.findChildViewById(rootView, id = R.id.phonebookCtaSyncDate);
      if (syncDate == null) {
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, id = R.id.phonebookCtaTitle);
      if (title == null) {
        break missingId;
      }

      // Example: with the title missing, id equals R.id.phonebookCtaTitle when the block exits,
      // and the message names it.
      return new PhonebookCtaBinding((ConstraintLayout) rootView, phonebookCta, button, subtitle,
          syncDate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
