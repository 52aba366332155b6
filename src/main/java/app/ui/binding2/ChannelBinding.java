/*
 * Wraps a chat channel layout rooted in a ConstraintLayout and exposes its empty-state view,
 * message input, message list, new-message indicator and progress bar. bind resolves seven
 * children in a fixed order, including two Guideline views, and an absent one stops binding with a
 * NullPointerException that names it. There is no inflate here, so callers pass a view that is
 * already inflated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.ui.feature.home.chats.channel.input.ChannelInputView;
import com.sylebex.view.EmptyStateView;
import com.sylebex.view.NewMessagesIndicatorView;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ChannelInputView messagesInput;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final NewMessagesIndicatorView newMessagesIndicator;

  @NonNull
  public final ProgressBar progressBar;

  private ChannelBinding(@NonNull ConstraintLayout root, @NonNull EmptyStateView emptyState,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ChannelInputView messagesInput, @NonNull MessagesList messagesList,
      @NonNull NewMessagesIndicatorView newMessagesIndicator, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.emptyState = emptyState;
    this.messagesInput = messagesInput;
    this.messagesList = messagesList;
    this.newMessagesIndicator = newMessagesIndicator;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in the order empty_view, guidelineEnd, guidelineStart, messagesInput,
   * messagesList, newMessagesIndicator, progressBar, and the first null decides which name is
   * reported.
   */
  @NonNull
  public static ChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // The guidelines are required children: a layout without guidelineEnd or guidelineStart
      // fails binding just as a missing visible view does.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.messagesInput;
      ChannelInputView messagesInput = ViewBindings.findChildViewById(rootView, id);
      if (messagesInput == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.newMessagesIndicator;
      NewMessagesIndicatorView newMessagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what makes the @NonNull
      // field annotations hold. The root cast requires a ConstraintLayout.
      return new ChannelBinding((ConstraintLayout) rootView, emptyState, guidelineEnd,
          guidelineStart, messagesInput, messagesList, newMessagesIndicator, progressBar);
    }
    // id is assigned before any break, so it is definitely set here and holds the id of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
