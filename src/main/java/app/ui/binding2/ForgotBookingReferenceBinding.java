/*
 * Binds an already inflated forgot-booking-reference form: a description text, an email input, a
 * LinearLayout and a submit button with a loader, all below a ConstraintLayout root. bind casts
 * the root first, then resolves the four children in order and throws a NullPointerException on
 * the first absent one. The root itself also serves as the forgotBookingReference view, so it
 * reaches the constructor twice.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ButtonWithLoaderView;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class ForgotBookingReferenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with id forgotBookingReferenceEmailInput; the field name is shorter than the
     * id it comes from.
     */
    @NonNull
    public final EditText emailInput;

    /**
     * Holds the view with id forgotBookingReferenceSubmitButton; callers reach it under this
     * shorter name.
     */
    @NonNull
    public final ButtonWithLoaderView submitButton;

    /**
     * Both rootView and forgotBookingReference receive the same cast root from bind; only the
     * root, the email input and the submit button are assigned.
     */
    private ForgotBookingReferenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout forgotBookingReference,
            @NonNull TextView forgotBookingReferenceDescription,
            @NonNull EditText forgotBookingReferenceEmailInput,
            @NonNull LinearLayout forgotBookingReferenceLinearLayout,
            @NonNull ButtonWithLoaderView forgotBookingReferenceSubmitButton) {
        this.rootView = rootView;
        this.emailInput = forgotBookingReferenceEmailInput;
        this.submitButton = forgotBookingReferenceSubmitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotBookingReferenceBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the id just searched; for example, if the description is found but
        // forgotBookingReferenceEmailInput is not, the message names the email input and the last
        // two lookups never run.
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException even when every child is present.
            ConstraintLayout forgotBookingReference = (ConstraintLayout) rootView;

            id = R.id.forgotBookingReferenceDescription;
            TextView forgotBookingReferenceDescription = ViewBindings.findChildViewById(rootView, id);
            if (forgotBookingReferenceDescription == null) {
                break missingId;
            }

            id = R.id.forgotBookingReferenceEmailInput;
            EditText forgotBookingReferenceEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (forgotBookingReferenceEmailInput == null) {
                break missingId;
            }

            id = R.id.forgotBookingReferenceLinearLayout;
            LinearLayout forgotBookingReferenceLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (forgotBookingReferenceLinearLayout == null) {
                break missingId;
            }

            id = R.id.forgotBookingReferenceSubmitButton;
            ButtonWithLoaderView forgotBookingReferenceSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotBookingReferenceSubmitButton == null) {
                break missingId;
            }

            return new ForgotBookingReferenceBinding(forgotBookingReference, forgotBookingReference,
                    forgotBookingReferenceDescription, forgotBookingReferenceEmailInput,
                    forgotBookingReferenceLinearLayout, forgotBookingReferenceSubmitButton);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
