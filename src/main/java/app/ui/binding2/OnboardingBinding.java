/*
 * Inflates and binds the onboarding screen, a ConstraintLayout holding a back button, a progress
 * bar, a ProgressComponentView, a skip button, a toolbar with its title and an
 * OnlySwipeLeftViewPager. Both inflate overloads funnel into bind, which looks up seven children
 * in order. bind builds the holder only when every child is found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root is exposed twice, through getRoot and
 * as onboardingContent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.ui.common.pager.OnlySwipeLeftViewPager;
import com.sylebex.view.ProgressComponentView;

public final class OnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView onboardingBackButton;

    @NonNull
    public final ProgressBar onboardingProgressBar;

    @NonNull
    public final ProgressComponentView onboardingProgressComponent;

    /**
     * Same object as root: bind fills it by casting rootView.
     */
    @NonNull
    public final ConstraintLayout onboardingContent;

    @NonNull
    public final TextView onboardingSkipButton;

    @NonNull
    public final TextView onboardingToolbarTitle;

    @NonNull
    public final OnlySwipeLeftViewPager onboardingViewPager;

    private OnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView onboardingBackButton, @NonNull ProgressBar onboardingProgressBar,
            @NonNull ProgressComponentView onboardingProgressComponent,
            @NonNull ConstraintLayout onboardingContent, @NonNull TextView onboardingSkipButton,
            @NonNull ConstraintLayout onboardingToolbar, @NonNull TextView onboardingToolbarTitle,
            @NonNull OnlySwipeLeftViewPager onboardingViewPager) {
        this.root = rootView;
        this.onboardingBackButton = onboardingBackButton;
        this.onboardingProgressBar = onboardingProgressBar;
        this.onboardingProgressComponent = onboardingProgressComponent;
        this.onboardingContent = onboardingContent;
        this.onboardingSkipButton = onboardingSkipButton;
        this.onboardingToolbarTitle = onboardingToolbarTitle;
        this.onboardingViewPager = onboardingViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs.
        // Passing parent still gives the root layout parameters from that container.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Before each search the ID is stored in id, so a failure at any depth leaves id
            // pointing at the view that was null. For example, a missing skip button leaves id at
            // R.id.onboardingSkipButton after the back button, progress bar and progress component
            // were found.
            id = R.id.onboardingBackButton;
            ImageView onboardingBackButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingBackButton != null) {
                id = R.id.onboardingProgressBar;
                ProgressBar onboardingProgressBar = ViewBindings.findChildViewById(rootView, id);
                if (onboardingProgressBar != null) {
                    id = R.id.onboardingProgressComponent;
                    ProgressComponentView onboardingProgressComponent = ViewBindings.findChildViewById(rootView, id);
                    if (onboardingProgressComponent != null) {
                        // Child lookups search only below rootView, so the content layout, which
                        // is the root, is obtained by cast. A root that is not a ConstraintLayout
                        // throws ClassCastException.
                        ConstraintLayout onboardingContent = (ConstraintLayout) rootView;

                        id = R.id.onboardingSkipButton;
                        TextView onboardingSkipButton = ViewBindings.findChildViewById(rootView, id);
                        if (onboardingSkipButton != null) {
                            id = R.id.onboardingToolbar;
                            // The toolbar container must exist for bind to succeed, but the holder
                            // keeps only its title.
                            ConstraintLayout onboardingToolbar = ViewBindings.findChildViewById(rootView, id);
                            if (onboardingToolbar != null) {
                                id = R.id.onboardingToolbarTitle;
                                TextView onboardingToolbarTitle = ViewBindings.findChildViewById(rootView, id);
                                if (onboardingToolbarTitle != null) {
                                    id = R.id.onboardingViewPager;
                                    OnlySwipeLeftViewPager onboardingViewPager = ViewBindings
                                            .findChildViewById(rootView, id);
                                    if (onboardingViewPager != null) {

                                        return new OnboardingBinding((ConstraintLayout) rootView, onboardingBackButton,
                                                onboardingProgressBar, onboardingProgressComponent,
                                                onboardingContent, onboardingSkipButton, onboardingToolbar,
                                                onboardingToolbarTitle, onboardingViewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when a lookup came back null.
            break missingId;
        }
        // getResourceName maps the numeric ID back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
