/*
 * Wraps an already inflated view tree holding the change-photo controls; bind is the only entry
 * point, so the caller supplies a root built elsewhere. bind looks up five children by id in a
 * fixed order and stops at the first absent one with a NullPointerException naming it. The root is
 * kept as a plain View, so any container type is accepted. The avatar change layout must be
 * present for bind to succeed, although no field exposes it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class ChangePhotoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Filled from the child with id changePhoto, not from an id spelled like this field.
     */
    @NonNull
    public final FloatingActionButton changePhotoButton;

    /**
     * This is com.sylebex.view.ImageView, not android.widget.ImageView, so the view with this
     * id in the layout must be of that class.
     */
    @NonNull
    public final ImageView headerBackgroundImage;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userAvatarErrorLabel;

    /**
     * Private; bind is the only caller and supplies views it has already checked for null.
     */
    private ChangePhotoBinding(@NonNull View rootView,
            @NonNull FloatingActionButton changePhotoButton,
            @NonNull ImageView headerBackgroundImage,
            @NonNull ConstraintLayout avatarChangeLayout, @NonNull CircleImageView userAvatar,
            @NonNull TextView userAvatarErrorLabel) {
        this.rootView = rootView;
        this.changePhotoButton = changePhotoButton;
        this.headerBackgroundImage = headerBackgroundImage;
        this.userAvatar = userAvatar;
        this.userAvatarErrorLabel = userAvatarErrorLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePhotoBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the value just searched for; for example, if
        // headerBackgroundImage is found but layout_avatar_change is not, the message names
        // layout_avatar_change and userAvatar is never searched.
        missingId: {
            id = R.id.changePhoto;
            // A root that is not a ViewGroup has no children to search, so this first lookup
            // already fails and the error names changePhoto.
            FloatingActionButton changePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (changePhotoButton == null) {
                break missingId;
            }

            id = R.id.headerBackgroundImage;
            // The declared type here is the imported custom ImageView, so a plain android
            // ImageView with this id fails with ClassCastException on assignment.
            ImageView headerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (headerBackgroundImage == null) {
                break missingId;
            }

            id = R.id.layout_avatar_change;
            ConstraintLayout layout_avatar_change = ViewBindings.findChildViewById(rootView, id);
            if (layout_avatar_change == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userAvatarErrorLabel;
            TextView userAvatarErrorLabel = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarErrorLabel == null) {
                break missingId;
            }

            // rootView goes in uncast; the ConstraintLayout found under layout_avatar_change fills
            // the avatarChangeLayout parameter.
            return new ChangePhotoBinding(rootView, changePhotoButton, headerBackgroundImage,
                    layout_avatar_change, userAvatar, userAvatarErrorLabel);
        }
        // The id name comes from resources, so the message reads as package:type/entry rather than
        // as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
