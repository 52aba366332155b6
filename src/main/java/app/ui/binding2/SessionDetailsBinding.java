/*
 * Binds the session details screen, a ConstraintLayout holding a call-to-action block,
 * description, title and warning texts, a divider, a header layout, a RecyclerView and a toolbar.
 * bind checks eight children in order and binds the call-to-action block further through
 * CommonCtaBinding. It builds the holder only if all children are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class SessionDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Holds the call-to-action block's own bindings, found under the ID common_cta_button_padded
     * rather than under this field's name.
     */
    @NonNull
    public final CommonCtaBinding commonCtaButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView warningText;

    private SessionDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonCtaBinding commonCtaButton, @NonNull TextView descriptionText,
            @NonNull View divider, @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull Toolbar toolbar, @NonNull TextView warningText) {
        this.root = rootView;
        this.commonCtaButton = commonCtaButton;
        this.descriptionText = descriptionText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.warningText = warningText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SessionDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id leads every lookup, so the labelled break carries the failing ID out of the nest.
            // If, say, the divider is absent, id is R.id.divider and nothing after it is searched.
            id = R.id.common_cta_button_padded;
            View commonCtaButton = ViewBindings.findChildViewById(rootView, id);
            if (commonCtaButton != null) {
                // The block is bound as soon as it is found, before the remaining lookups run, so
                // if that call throws, the later views are never checked.
                CommonCtaBinding bindingCommonCtaButton = CommonCtaBinding.bind(commonCtaButton);

                id = R.id.descriptionText;
                TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                if (descriptionText != null) {
                    id = R.id.divider;
                    // Typed only as View, so any widget with this ID satisfies the check.
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.headerLayout;
                        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (headerLayout != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.titleText;
                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.warningText;
                                        TextView warningText = ViewBindings.findChildViewById(rootView, id);
                                        if (warningText != null) {

                                            // rootView is cast to ConstraintLayout here; a
                                            // different root type throws ClassCastException
                                            // instead of returning.
                                            return new SessionDetailsBinding((ConstraintLayout) rootView,
                                                    bindingCommonCtaButton, descriptionText, divider, headerLayout,
                                                    recyclerView, titleText, toolbar, warningText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only a null lookup reaches this break.
            break missingId;
        }
        // Converts the numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
