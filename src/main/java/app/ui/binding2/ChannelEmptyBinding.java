/*
 * Binds an existing channel view tree that must hold an empty-state view, a message input, a
 * message list, a new-messages indicator and two guidelines under a ConstraintLayout root. There
 * is no inflate method, so callers must already hold the inflated root and pass it to bind. bind
 * checks the six ids in order and throws NullPointerException naming the first one absent. The
 * guidelines are required but not exposed; the other four views become public final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cilabs.conf.ces.R;
import com.sylebex.ui.feature.home.chats.channel.input.ChannelInputView;
import com.sylebex.view.EmptyStateView;
import com.sylebex.view.NewMessagesIndicatorView;
import com.stfalcon.chatkit.messages.MessagesList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChannelEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyView;

  /**
   * input and list take their values from the layout ids messagesInput and messagesList.
   */
  @NonNull
  public final ChannelInputView input;

  @NonNull
  public final MessagesList list;

  @NonNull
  public final NewMessagesIndicatorView newMessagesIndicator;

  private ChannelEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyStateView emptyView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ChannelInputView messagesInput, @NonNull MessagesList messagesList,
      @NonNull NewMessagesIndicatorView newMessagesIndicator) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.input = messagesInput;
    this.list = messagesList;
    this.newMessagesIndicator = newMessagesIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is unassigned until the first lookup, and each break follows an assignment, so the
    // exception path always has an id to name.
    missingId: {
      // This view uses the snake_case id empty_view, unlike the camelCase ids that follow, so a
      // layout rename must keep that exact id.
      EmptyStateView empty_view = ViewBindings.findChildViewById(rootView, id = R.id.empty_view);
      if (empty_view == null) {
        break missingId;
      }

      // The guidelines are checked for presence only; removing either from the layout makes bind
      // throw even though no field holds it.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id = R.id.guidelineEnd);
      if (guidelineEnd == null) {
        break missingId;
      }

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id = R.id.guidelineStart);
      if (guidelineStart == null) {
        break missingId;
      }

      ChannelInputView messagesInput = ViewBindings.findChildViewById(rootView, id = R.id.messagesInput);
      if (messagesInput == null) {
        break missingId;
      }

      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id = R.id.messagesList);
      if (messagesList == null) {
        break missingId;
      }

      NewMessagesIndicatorView newMessagesIndicator = ViewBindings.findChildViewById(rootView, id = R.id.newMessagesIndicator);
      if (newMessagesIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; anything else throws ClassCastException.
      return new ChannelEmptyBinding((ConstraintLayout) rootView, empty_view, guidelineEnd,
          guidelineStart, messagesInput, messagesList, newMessagesIndicator);
    }
    // Example: a layout that has guidelineEnd but lacks guidelineStart breaks with id equal to
    // R.id.guidelineStart, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
