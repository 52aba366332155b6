/*
 * Binds an already inflated when form made of end and start time inputs, a timezone text, an icon,
 * a when input and a label. bind resolves the six children in that order and stops at the first
 * absent one with a NullPointerException naming its id. The three inputs and the timezone view
 * become public fields, and the root is kept as a plain View.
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
public final class WhenFormBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The three inputs share the TextInputEditText type, so only their ids tell them apart;
     * swapping ids in the layout would swap these fields with no error.
     */
    @NonNull
    public final TextInputEditText endTimeInput;

    @NonNull
    public final TextInputEditText startTimeInput;

    @NonNull
    public final TextView timezone;

    @NonNull
    public final TextInputEditText whenInput;

    /**
     * Private; all six views come from bind, but only the three inputs, the timezone view and the
     * root are assigned.
     */
    private WhenFormBinding(@NonNull View rootView, @NonNull TextInputEditText endTimeInput,
            @NonNull TextInputEditText startTimeInput, @NonNull TextView timezone,
            @NonNull ImageView whenDrawable, @NonNull TextInputEditText whenInput,
            @NonNull TextView whenLabel) {
        this.rootView = rootView;
        this.endTimeInput = endTimeInput;
        this.startTimeInput = startTimeInput;
        this.timezone = timezone;
        this.whenInput = whenInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WhenFormBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the id just searched; for example, with both time inputs and
        // timezone present but whenDrawable absent, the message names whenDrawable and whenInput
        // and whenLabel are never searched.
        missingId: {
            id = R.id.endTimeInput;
            TextInputEditText endTimeInput = ViewBindings.findChildViewById(rootView, id);
            if (endTimeInput == null) {
                break missingId;
            }

            id = R.id.startTimeInput;
            TextInputEditText startTimeInput = ViewBindings.findChildViewById(rootView, id);
            if (startTimeInput == null) {
                break missingId;
            }

            id = R.id.timezone;
            // timezone is a TextView, not an input, so any TextView subclass with this id
            // satisfies the assignment.
            TextView timezone = ViewBindings.findChildViewById(rootView, id);
            if (timezone == null) {
                break missingId;
            }

            id = R.id.whenDrawable;
            ImageView whenDrawable = ViewBindings.findChildViewById(rootView, id);
            if (whenDrawable == null) {
                break missingId;
            }

            id = R.id.whenInput;
            TextInputEditText whenInput = ViewBindings.findChildViewById(rootView, id);
            if (whenInput == null) {
                break missingId;
            }

            id = R.id.whenLabel;
            TextView whenLabel = ViewBindings.findChildViewById(rootView, id);
            if (whenLabel == null) {
                break missingId;
            }

            return new WhenFormBinding(rootView, endTimeInput, startTimeInput, timezone, whenDrawable,
                    whenInput, whenLabel);
        }
        // The failed id is turned back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
