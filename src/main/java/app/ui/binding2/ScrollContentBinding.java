/*
 * Binds an already inflated scrolling screen with a ConstraintLayout root: a call-to-action view,
 * a NestedScrollView, a LinearLayout content container, and a toolbar view. For the call-to-action
 * and toolbar, bind finds a root view by id and hands it to another binding class, so this binding
 * holds two nested bindings rather than raw views. The first absent id aborts with a
 * NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class ScrollContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonCtaBinding ctaButton;

    /**
     * Holds the same object as rootView; bind casts the root once and passes it to both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout scrollViewContainer;

    @NonNull
    public final ToolbarActionsBinding toolbar;

    private ScrollContentBinding(@NonNull ConstraintLayout rootView, @NonNull CommonCtaBinding ctaButton,
            @NonNull ConstraintLayout container, @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout scrollViewContainer, @NonNull ToolbarActionsBinding toolbar) {
        this.rootView = rootView;
        this.ctaButton = ctaButton;
        this.container = container;
        this.scrollView = scrollView;
        this.scrollViewContainer = scrollViewContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The view under common_cta_button_padded becomes the root of the nested
            // CommonCtaBinding; the field that holds it is named ctaButton, not after this id.
            id = R.id.common_cta_button_padded;
            View common_cta_button_padded = ViewBindings.findChildViewById(rootView, id);
            if (common_cta_button_padded == null) {
                break missingId;
            }
            // This runs only after the view is found, so a null is never handed to
            // CommonCtaBinding.bind.
            CommonCtaBinding ctaButton = CommonCtaBinding.bind(common_cta_button_padded);

            // The cast sits between lookups: with a root of another type, the cta lookup and its
            // nested bind still run, and the ClassCastException comes before scrollView is
            // searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scrollViewContainer;
            LinearLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because it is only the root handed to
            // ToolbarActionsBinding.bind below, not used directly.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarActionsBinding binding_toolbar = ToolbarActionsBinding.bind(toolbar);

            // container is passed twice, as rootView and as the container field.
            return new ScrollContentBinding(container, ctaButton, container, scrollView, scrollViewContainer,
                    binding_toolbar);
        }
        // The id's resource name makes the message name the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
