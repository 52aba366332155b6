/*
 * Binds the channel list screen under a CoordinatorLayout root. bind finds six children in order:
 * the archived-list button, two empty-state views, the dialogs list, the new-channel floating
 * button and a progress bar. Each id carries a channelList prefix that the public field names
 * drop. Any missing child stops binding with a NullPointerException naming that id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.EmptyStateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stfalcon.chatkit.dialogs.DialogsList;

public final class ChannelListBinding implements ViewBinding {
  private final CoordinatorLayout root;

  public final TextView archivedListButton;

  /**
   * Comes from channelListDisabledChatView; it shares a class with emptyView but is a separate
   * view with its own id.
   */
  public final EmptyStateView disabledChatView;

  public final EmptyStateView emptyView;

  /**
   * Filled from the view with id channelListListView; the constructor parameter keeps the id-based
   * name while the field does not.
   */
  public final DialogsList channelList;

  public final FloatingActionButton newChannelButton;

  /**
   * Filled from the view with id channelListProgressBar.
   */
  public final ProgressBar progressBar;

  private ChannelListBinding(CoordinatorLayout root, TextView archivedListButton,
      EmptyStateView disabledChatView, EmptyStateView emptyView,
      DialogsList channelListListView, FloatingActionButton newChannelButton,
      ProgressBar channelListProgressBar) {
    this.root = root;
    this.archivedListButton = archivedListButton;
    this.disabledChatView = disabledChatView;
    this.emptyView = emptyView;
    this.channelList = channelListListView;
    this.newChannelButton = newChannelButton;
    this.progressBar = channelListProgressBar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * The lookup order ends with the progress bar, so if both the list and the progress bar are
   * missing, the message names channelListListView.
   */
  public static ChannelListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.channelListArchivedListButton;
      TextView archivedListButton = ViewBindings.findChildViewById(rootView, id);
      if (archivedListButton == null) {
        break missingId;
      }

      id = R.id.channelListDisabledChatView;
      EmptyStateView disabledChatView = ViewBindings.findChildViewById(rootView, id);
      if (disabledChatView == null) {
        break missingId;
      }

      id = R.id.channelListEmptyView;
      EmptyStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.channelListListView;
      DialogsList channelListListView = ViewBindings.findChildViewById(rootView, id);
      if (channelListListView == null) {
        break missingId;
      }

      id = R.id.channelListNewChannelButton;
      FloatingActionButton newChannelButton = ViewBindings.findChildViewById(rootView, id);
      if (newChannelButton == null) {
        break missingId;
      }

      id = R.id.channelListProgressBar;
      ProgressBar channelListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (channelListProgressBar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all six children are found.
      return new ChannelListBinding((CoordinatorLayout) rootView, archivedListButton,
          disabledChatView, emptyView, channelListListView, newChannelButton,
          channelListProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
