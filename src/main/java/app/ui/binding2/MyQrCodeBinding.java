/*
 * Binds a QR code screen whose ScrollView root wraps a container and shows an avatar, a
 * description, a full name, a QR image and a public role. bind first requires the container, then
 * casts the root to ScrollView, then finds the five display views in order. It throws on the first
 * missing one, naming its resource. The ScrollView is exposed twice, through getRoot and as the
 * public scrollView field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyQrCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CircleImageView qrCodeAvatar;

  @NonNull
  public final TextView qrCodeDesc;

  @NonNull
  public final TextView qrCodeFullName;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView qrCodePublicRole;

  private MyQrCodeBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout container,
      @NonNull ScrollView scrollView, @NonNull CircleImageView qrCodeAvatar,
      @NonNull TextView qrCodeDesc, @NonNull TextView qrCodeFullName,
      @NonNull ImageView qrCodeImage, @NonNull TextView qrCodePublicRole) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.qrCodeAvatar = qrCodeAvatar;
    this.qrCodeDesc = qrCodeDesc;
    this.qrCodeFullName = qrCodeFullName;
    this.qrCodeImage = qrCodeImage;
    this.qrCodePublicRole = qrCodePublicRole;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyQrCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The container is looked up before anything else, so a layout missing it reports the
      // container ID even if every display view is also absent.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      // This cast sits between lookups: a root that is not a ScrollView throws ClassCastException
      // after the container was found but before the avatar is searched.
      ScrollView scrollView = (ScrollView) rootView;

      // Field names drop the my prefix of the IDs; for example, qrCodeAvatar reads from
      // myQrCodeAvatar, and the error message shows the prefixed resource name.
      CircleImageView qrCodeAvatar = ViewBindings.findChildViewById(rootView, R.id.myQrCodeAvatar);
      if (qrCodeAvatar == null) {
        id = R.id.myQrCodeAvatar;
        break missingId;
      }

      TextView qrCodeDesc = ViewBindings.findChildViewById(rootView, R.id.myQrCodeDesc);
      if (qrCodeDesc == null) {
        id = R.id.myQrCodeDesc;
        break missingId;
      }

      TextView qrCodeFullName = ViewBindings.findChildViewById(rootView, R.id.myQrCodeFullName);
      if (qrCodeFullName == null) {
        id = R.id.myQrCodeFullName;
        break missingId;
      }

      // Any ImageView subclass satisfies this lookup; a view of another type throws
      // ClassCastException on assignment.
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, R.id.myQrCodeImage);
      if (qrCodeImage == null) {
        id = R.id.myQrCodeImage;
        break missingId;
      }

      TextView qrCodePublicRole = ViewBindings.findChildViewById(rootView, R.id.myQrCodePublicRole);
      if (qrCodePublicRole == null) {
        id = R.id.myQrCodePublicRole;
        break missingId;
      }

      // rootView and scrollView are the same object here, so either reference can be used to
      // scroll or to reach the layout.
      return new MyQrCodeBinding((ScrollView) rootView, container, scrollView, qrCodeAvatar,
          qrCodeDesc, qrCodeFullName, qrCodeImage, qrCodePublicRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
