/*
 * Binds the room-questions layout's root and its four required children as typed fields. bind
 * looks the children up one at a time by id. On the first one that is absent, it leaves the
 * labeled block and throws NullPointerException naming that id. When all four are found, it builds
 * the binding, and getRoot returns the root cast to ConstraintLayout.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.stfalcon.chatkit.messages.MessagesList;
import com.sylebex.ui.feature.home.chats.channel.input.ChannelInputView;
import com.sylebex.view.EmptyStateView;
import com.sylebex.view.NewMessagesIndicatorView;

/**
 * The views of a room's questions (R.layout.fragment_room_questions) that RoomQuestionsFragment binds: the question
 * input, the questions' list, its new-questions indicator and the empty state.
 */
public final class FragmentRoomQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelInputView input;

  @NonNull
  public final MessagesList list;

  @NonNull
  public final NewMessagesIndicatorView newMessagesIndicator;

  @NonNull
  public final EmptyStateView emptyView;

  private FragmentRoomQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull ChannelInputView input,
      @NonNull MessagesList list, @NonNull NewMessagesIndicatorView newMessagesIndicator,
      @NonNull EmptyStateView emptyView) {
    this.rootView = rootView;
    this.input = input;
    this.list = list;
    this.newMessagesIndicator = newMessagesIndicator;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing. The labeled block lets a single throw at the end serve all four checks.
    missingId: {
      // The input field is bound from R.id.messagesInput and the list field from
      // R.id.messagesList, so the field names and the ids differ for these two.
      id = R.id.messagesInput;
      ChannelInputView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      id = R.id.messagesList;
      MessagesList list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.newMessagesIndicator;
      NewMessagesIndicatorView newMessagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesIndicator == null) {
        break missingId;
      }
      id = R.id.emptyView;
      EmptyStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, after all four children were found.
      return new FragmentRoomQuestionsBinding((ConstraintLayout) rootView, input, list, newMessagesIndicator, emptyView);
    }
    // Reached only by a break, and id at that point is the first of the four lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
