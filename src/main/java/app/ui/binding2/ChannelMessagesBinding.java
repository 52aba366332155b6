/*
 * Binds a channel messages view tree that must hold a message input, message list, new-messages
 * indicator and progress bar under a ConstraintLayout root. Only the input and the list are
 * exposed. Callers pass an already inflated root to bind, which checks the four ids in order and
 * throws NullPointerException naming the first missing one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cilabs.conf.ces.R;
import com.sylebex.ui.feature.home.chats.channel.input.ChannelInputView;
import com.sylebex.view.NewMessagesIndicatorView;
import com.stfalcon.chatkit.messages.MessagesList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChannelMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelInputView input;

  @NonNull
  public final MessagesList list;

  /**
   * The indicator and the progress bar arrive here but are not stored; bind only enforces that
   * they are present in the layout.
   */
  private ChannelMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelInputView messagesInput, @NonNull MessagesList messagesList,
      @NonNull NewMessagesIndicatorView newMessagesIndicator, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.input = messagesInput;
    this.list = messagesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ChannelInputView messagesInput = ViewBindings.findChildViewById(rootView, id = R.id.messagesInput);
      if (messagesInput == null) {
        break missingId;
      }

      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id = R.id.messagesList);
      if (messagesList == null) {
        break missingId;
      }

      // Checked after the list, so a layout missing both the indicator and the progress bar
      // reports newMessagesIndicator.
      NewMessagesIndicatorView newMessagesIndicator = ViewBindings.findChildViewById(rootView, id = R.id.newMessagesIndicator);
      if (newMessagesIndicator == null) {
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ChannelMessagesBinding((ConstraintLayout) rootView, messagesInput, messagesList,
          newMessagesIndicator, progressBar);
    }
    // Reached only by break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
