/*
 * Binds a channel info screen whose root is a ScrollView. bind requires eight children: archive
 * and leave actions, a divider, the chat name edit and text views, a more-actions label, the
 * participants list and the participants text. It stores six of them, leaving out the more-actions
 * label and the participants text, which must still be present for bind to succeed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class ChannelInfoBinding implements ViewBinding {
  private final ScrollView root;

  public final TextView archiveButton;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  public final View archiveDivider;

  public final TextView chatNameEdit;

  public final TextView chatNameText;

  public final TextView leaveButton;

  public final RecyclerView participantsList;

  /**
   * moreActionLabel and participantsText are accepted here but not assigned to any field.
   */
  private ChannelInfoBinding(ScrollView root, TextView archiveButton, View archiveDivider,
      TextView chatNameEdit, TextView chatNameText, TextView leaveButton,
      TextView moreActionLabel, RecyclerView participantsList,
      TextView participantsText) {
    this.root = root;
    this.archiveButton = archiveButton;
    this.archiveDivider = archiveDivider;
    this.chatNameEdit = chatNameEdit;
    this.chatNameText = chatNameText;
    this.leaveButton = leaveButton;
    this.participantsList = participantsList;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  /**
   * findChildViewById returns its generic type unchecked, so a child with the right id but the
   * wrong class fails with ClassCastException at the assignment, not as a missing view. The root
   * must be a ScrollView, and that cast is checked only in the return.
   */
  public static ChannelInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.archiveButton;
      TextView archiveButton = ViewBindings.findChildViewById(rootView, id);
      if (archiveButton == null) {
        break missingId;
      }

      id = R.id.archiveDivider;
      View archiveDivider = ViewBindings.findChildViewById(rootView, id);
      if (archiveDivider == null) {
        break missingId;
      }

      id = R.id.chatNameEdit;
      TextView chatNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (chatNameEdit == null) {
        break missingId;
      }

      id = R.id.chatNameText;
      TextView chatNameText = ViewBindings.findChildViewById(rootView, id);
      if (chatNameText == null) {
        break missingId;
      }

      id = R.id.leaveButton;
      TextView leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.moreActionLabel;
      TextView moreActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreActionLabel == null) {
        break missingId;
      }

      id = R.id.participantsList;
      RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
      if (participantsList == null) {
        break missingId;
      }

      id = R.id.participantsText;
      TextView participantsText = ViewBindings.findChildViewById(rootView, id);
      if (participantsText == null) {
        break missingId;
      }

      // Reached only after all eight null checks pass.
      return new ChannelInfoBinding((ScrollView) rootView, archiveButton, archiveDivider,
          chatNameEdit, chatNameText, leaveButton, moreActionLabel, participantsList,
          participantsText);
    }
    // id still holds the failed lookup's id, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
