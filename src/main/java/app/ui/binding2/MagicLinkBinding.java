/*
 * Inflates and binds the magic-link screen, a LinearLayout with an image, a manual-login action
 * text and a toolbar. Both inflate overloads end in bind. bind checks the three views in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class MagicLinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView manualLoginAction;

    @NonNull
    public final Toolbar toolbar;

    private MagicLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView letterImageView,
            @NonNull TextView manualLoginAction, @NonNull Toolbar toolbar) {
        this.root = rootView;
        this.manualLoginAction = manualLoginAction;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MagicLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // parent. Attaching is done by hand below, while parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_magic_link, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MagicLinkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image must exist for bind to succeed, though only the action text and toolbar
            // are kept. id follows each lookup, so the error names the first gap.
            id = R.id.letterImageView;
            ImageView letterImageView = ViewBindings.findChildViewById(rootView, id);
            if (letterImageView != null) {
                id = R.id.manualLoginAction;
                TextView manualLoginAction = ViewBindings.findChildViewById(rootView, id);
                if (manualLoginAction != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {

                        return new MagicLinkBinding((LinearLayout) rootView, letterImageView, manualLoginAction,
                                toolbar);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
