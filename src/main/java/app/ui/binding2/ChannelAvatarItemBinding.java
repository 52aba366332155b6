/*
 * Provides typed access to the item_channel_avatar layout: a plain placeholder image and a
 * circular avatar image under a ConstraintLayout root. inflate builds the tree detached, attaches
 * it when asked, and calls bind. bind resolves both children in turn and throws a
 * NullPointerException naming the id if either is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class ChannelAvatarItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView placeholderAvatar;

    @NonNull
    public final CircleImageView roundAvatar;

    private ChannelAvatarItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView placeholderAvatar, @NonNull CircleImageView roundAvatar) {
        this.rootView = rootView;
        this.placeholderAvatar = placeholderAvatar;
        this.roundAvatar = roundAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; attachment, if requested, happens once below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_channel_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelAvatarItemBinding bind(@NonNull View rootView) {
        int id;
        // If placeholderAvatar is found but roundAvatar is not, id equals roundAvatar when the
        // break lands, and that name appears in the message.
        missingId: {
            id = R.id.placeholderAvatar;
            ImageView placeholderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (placeholderAvatar == null) {
                break missingId;
            }

            id = R.id.roundAvatar;
            // CircleImageView comes from the imported circle image library; a child with this id
            // of any other class fails the assignment with ClassCastException.
            CircleImageView roundAvatar = ViewBindings.findChildViewById(rootView, id);
            if (roundAvatar == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed; a non-ConstraintLayout root throws
            // ClassCastException here.
            return new ChannelAvatarItemBinding((ConstraintLayout) rootView, placeholderAvatar,
                    roundAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
