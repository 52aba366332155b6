/*
 * Binds an already inflated import-address-book view with a ConstraintLayout root: an error image,
 * a progress indicator, a progress FrameLayout, a success image and a title. bind resolves the
 * five children in order and throws on the first absent one. The indicator, both images and the
 * title become public fields, while the progress layout only has to be present. bind changes no
 * property of the views it finds; it only stores references to them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class ImportAddressBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView importAddressBookError;

    @NonNull
    public final ProgressBar importAddressBookIndicator;

    @NonNull
    public final ImageView importAddressBookSuccess;

    @NonNull
    public final TextView importAddressBookTitle;

    /**
     * Private; bind passes all five checked views, and all but the progress FrameLayout are
     * assigned to fields.
     */
    private ImportAddressBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView importAddressBookError,
            @NonNull ProgressBar importAddressBookIndicator,
            @NonNull FrameLayout importAddressBookProgressLayout,
            @NonNull ImageView importAddressBookSuccess,
            @NonNull TextView importAddressBookTitle) {
        this.rootView = rootView;
        this.importAddressBookError = importAddressBookError;
        this.importAddressBookIndicator = importAddressBookIndicator;
        this.importAddressBookSuccess = importAddressBookSuccess;
        this.importAddressBookTitle = importAddressBookTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImportAddressBookBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the id just searched; for example, if the error image and indicator
        // are found but importAddressBookProgressLayout is not, the message names that layout and
        // the success and title lookups never run.
        missingId: {
            id = R.id.importAddressBookError;
            ImageView importAddressBookError = ViewBindings.findChildViewById(rootView, id);
            if (importAddressBookError == null) {
                break missingId;
            }

            id = R.id.importAddressBookIndicator;
            ProgressBar importAddressBookIndicator = ViewBindings.findChildViewById(rootView, id);
            if (importAddressBookIndicator == null) {
                break missingId;
            }

            id = R.id.importAddressBookProgressLayout;
            // The progress layout must be a FrameLayout with this id; the binding requires it even
            // though callers cannot reach it through a field.
            FrameLayout importAddressBookProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (importAddressBookProgressLayout == null) {
                break missingId;
            }

            id = R.id.importAddressBookSuccess;
            ImageView importAddressBookSuccess = ViewBindings.findChildViewById(rootView, id);
            if (importAddressBookSuccess == null) {
                break missingId;
            }

            id = R.id.importAddressBookTitle;
            TextView importAddressBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (importAddressBookTitle == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed; a root of another type throws
            // ClassCastException here.
            return new ImportAddressBookBinding((ConstraintLayout) rootView,
                    importAddressBookError, importAddressBookIndicator, importAddressBookProgressLayout,
                    importAddressBookSuccess, importAddressBookTitle);
        }
        // The id is turned back into its resource name so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
