/*
 * Binds an already inflated where input made of an icon, an auto-complete input and a label. bind
 * requires all three by id, throws a NullPointerException naming the first absent one, and exposes
 * only the input besides the uncast root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.DisplayableAutoCompleteTextView;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class WhereInputBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The view must be an instance of the imported DisplayableAutoCompleteTextView class, or bind
     * fails on assignment with ClassCastException.
     */
    @NonNull
    public final DisplayableAutoCompleteTextView whereInput;

    /**
     * Private; bind passes all three checked views, and only the input is assigned besides the
     * root.
     */
    private WhereInputBinding(@NonNull View rootView, @NonNull ImageView whereDrawable,
            @NonNull DisplayableAutoCompleteTextView whereInput, @NonNull TextView whereLabel) {
        this.rootView = rootView;
        this.whereInput = whereInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WhereInputBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the id just searched; for example, if whereDrawable is found but
        // whereInput is not, the message names whereInput and whereLabel is never searched.
        missingId: {
            id = R.id.whereDrawable;
            ImageView whereDrawable = ViewBindings.findChildViewById(rootView, id);
            if (whereDrawable == null) {
                break missingId;
            }

            id = R.id.whereInput;
            DisplayableAutoCompleteTextView whereInput = ViewBindings.findChildViewById(rootView, id);
            if (whereInput == null) {
                break missingId;
            }

            id = R.id.whereLabel;
            TextView whereLabel = ViewBindings.findChildViewById(rootView, id);
            if (whereLabel == null) {
                break missingId;
            }

            return new WhereInputBinding(rootView, whereDrawable, whereInput, whereLabel);
        }
        // The resource name of the failed id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
