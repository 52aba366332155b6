/*
 * Binds an already inflated title form made of an icon, a text input and a label. bind requires
 * all three by id and throws a NullPointerException naming the first absent one. Apart from the
 * uncast root, it exposes only the input.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class TitleFormBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText titleInput;

    /**
     * Private; bind passes all three checked views, and only the input is assigned besides the
     * root.
     */
    private TitleFormBinding(@NonNull View rootView, @NonNull ImageView titleDrawable,
            @NonNull TextInputEditText titleInput, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.titleInput = titleInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleFormBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the id just searched; for example, if titleDrawable and titleInput
        // are found but titleLabel is not, the message names titleLabel.
        missingId: {
            id = R.id.titleDrawable;
            ImageView titleDrawable = ViewBindings.findChildViewById(rootView, id);
            if (titleDrawable == null) {
                break missingId;
            }

            id = R.id.titleInput;
            // The view with this id must be a TextInputEditText, or the assignment throws
            // ClassCastException.
            TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            return new TitleFormBinding(rootView, titleDrawable, titleInput, titleLabel);
        }
        // The resource name of the failed id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
