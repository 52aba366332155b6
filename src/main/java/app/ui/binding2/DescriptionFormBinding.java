/*
 * Binds an already inflated description form made of an icon, a label, a text input, a
 * character-count view and a where label. bind checks all five children in a fixed order and
 * throws on the first absent one. Only the input and the count view become public fields, and the
 * root is stored uncast as a View. bind is the only entry point, so the caller supplies a root
 * inflated elsewhere.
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
public final class DescriptionFormBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText descriptionInput;

    @NonNull
    public final TextView inputCount;

    /**
     * Receives all five views from bind but assigns only rootView, descriptionInput and
     * inputCount.
     */
    private DescriptionFormBinding(@NonNull View rootView, @NonNull ImageView descriptionDrawable,
            @NonNull TextInputEditText descriptionInput, @NonNull TextView descriptionLabel,
            @NonNull TextView inputCount, @NonNull TextView whereLabel) {
        this.rootView = rootView;
        this.descriptionInput = descriptionInput;
        this.inputCount = inputCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DescriptionFormBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the last id searched; for example, if descriptionInput is found but
        // descriptionLabel is not, the message names descriptionLabel and the later ids stay
        // unchecked.
        missingId: {
            id = R.id.descriptionDrawable;
            ImageView descriptionDrawable = ViewBindings.findChildViewById(rootView, id);
            if (descriptionDrawable == null) {
                break missingId;
            }

            id = R.id.descriptionInput;
            // The child with this id must be a TextInputEditText; a plain EditText would fail the
            // assignment with ClassCastException.
            TextInputEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
            if (descriptionInput == null) {
                break missingId;
            }

            id = R.id.descriptionLabel;
            TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.inputCount;
            TextView inputCount = ViewBindings.findChildViewById(rootView, id);
            if (inputCount == null) {
                break missingId;
            }

            // whereLabel is required here too, so any layout bound through this class must contain
            // a TextView with that id.
            id = R.id.whereLabel;
            TextView whereLabel = ViewBindings.findChildViewById(rootView, id);
            if (whereLabel == null) {
                break missingId;
            }

            return new DescriptionFormBinding(rootView, descriptionDrawable, descriptionInput,
                    descriptionLabel, inputCount, whereLabel);
        }
        // The numeric id is turned back into its resource name so the error identifies which child
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
