/*
 * Binds a video player layout whose FrameLayout root contains a player stub view and an ExoPlayer
 * PlayerView. The stub is bound in turn through VideoPlayerBinding2.bind, so the result nests that
 * binding as playerStub beside the playerView field. Each required view missing from the root
 * stops bind with a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoPlayerBinding2 playerStub;

  @NonNull
  public final PlayerView playerView;

  private VideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull VideoPlayerBinding2 playerStub, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerStub = playerStub;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.playerStub;
      View playerStub = ViewBindings.findChildViewById(rootView, id);
      if (playerStub == null) {
        break missingId;
      }
      // The nested bind runs before playerView is checked. If it throws, that exception passes out
      // unchanged instead of the missing-view message below.
      VideoPlayerBinding2 binding_playerStub = VideoPlayerBinding2.bind(playerStub);

      // id is set again after the nested bind, so a missing playerView is named in the message
      // even though the stub was already bound.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new VideoPlayerBinding((FrameLayout) rootView, binding_playerStub, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
