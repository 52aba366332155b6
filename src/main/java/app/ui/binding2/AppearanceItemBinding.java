/*
 * Binds the item_appearance layout, whose root must be a RelativeLayout, to typed fields. inflate
 * creates the tree detached, adds it to the parent if asked, and delegates to bind. bind requires
 * eight child views by id and throws a NullPointerException on the first one it cannot find.
 * Besides the picture and the three texts, bind also demands the action button, its container and
 * both scan labels, so removing any of those from the layout makes it throw.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class AppearanceItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemPicture;

    @NonNull
    public final TextView itemSubSubText;

    @NonNull
    public final TextView itemSubText;

    @NonNull
    public final TextView itemTitleText;

    /**
     * Private, so instances come only from bind, which passes the same cast root as both rootView
     * and item_lay; only rootView and the four public views are assigned.
     */
    private AppearanceItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemActionButton, @NonNull LinearLayout itemActionButtonLay,
            @NonNull ImageView itemPicture, @NonNull TextView itemScanApprove,
            @NonNull TextView itemScanReject, @NonNull TextView itemSubSubText,
            @NonNull TextView itemSubText, @NonNull TextView itemTitleText,
            @NonNull RelativeLayout item_lay) {
        this.rootView = rootView;
        this.itemPicture = itemPicture;
        this.itemSubSubText = itemSubSubText;
        this.itemSubText = itemSubText;
        this.itemTitleText = itemTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppearanceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the view is added below only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_appearance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppearanceItemBinding bind(@NonNull View rootView) {
        int id;
        // If item_action_button is found but item_action_button_lay is not, the break leaves id at
        // item_action_button_lay and the message names that entry. Later ids are never checked, so
        // fixing one absent view may expose the next.
        missingId: {
            id = R.id.item_action_button;
            // The lookup result is assigned to ImageView without a check inside the call, so a
            // child with this id but another class fails here with ClassCastException rather than
            // through the labeled break.
            ImageView itemActionButton = ViewBindings.findChildViewById(rootView, id);
            if (itemActionButton == null) {
                break missingId;
            }

            id = R.id.item_action_button_lay;
            LinearLayout itemActionButtonLay = ViewBindings.findChildViewById(rootView, id);
            if (itemActionButtonLay == null) {
                break missingId;
            }

            id = R.id.item_picture;
            ImageView itemPicture = ViewBindings.findChildViewById(rootView, id);
            if (itemPicture == null) {
                break missingId;
            }

            id = R.id.item_scan_approve;
            TextView itemScanApprove = ViewBindings.findChildViewById(rootView, id);
            if (itemScanApprove == null) {
                break missingId;
            }

            id = R.id.item_scan_reject;
            TextView itemScanReject = ViewBindings.findChildViewById(rootView, id);
            if (itemScanReject == null) {
                break missingId;
            }

            id = R.id.item_sub_sub_text;
            TextView itemSubSubText = ViewBindings.findChildViewById(rootView, id);
            if (itemSubSubText == null) {
                break missingId;
            }

            id = R.id.item_sub_text;
            TextView itemSubText = ViewBindings.findChildViewById(rootView, id);
            if (itemSubText == null) {
                break missingId;
            }

            id = R.id.item_title_text;
            TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleText == null) {
                break missingId;
            }

            // The root is cast only after all eight children are found; a root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout item_lay = (RelativeLayout) rootView;

            return new AppearanceItemBinding(item_lay, itemActionButton, itemActionButtonLay,
                    itemPicture, itemScanApprove, itemScanReject, itemSubSubText, itemSubText,
                    itemTitleText, item_lay);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
