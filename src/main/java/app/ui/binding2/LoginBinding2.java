/*
 * Binds the login screen, a ScrollView whose descendants include the app version label, ticket
 * purchase links, the magic-link label, a sign-in button with loader, a checkbox row, a support
 * link and a ticket button. bind checks ten child IDs in a fixed order and builds the holder only
 * when all of them are present. The checkbox row is bound further through CheckboxRowBinding. The
 * forgot-booking-reference and login-form containers must also be present for bind to succeed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ButtonWithLoaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LoginBinding2 implements ViewBinding {
    /**
     * The ScrollView returned by getRoot. The constructor fills it from rootView, not from its
     * separate root parameter, though bind passes the same view for both.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final LinearLayout buyYourTicketContainer;

    @NonNull
    public final TextView buyYourTicketView;

    @NonNull
    public final TextView loginWithMagicLinkLabel;

    @NonNull
    public final ImageView poweredBy;

    @NonNull
    public final ButtonWithLoaderView signInButton;

    /**
     * Holds the bindings of the checkbox row's own children, not just its root view.
     */
    @NonNull
    public final CheckboxRowBinding signInCheckbox;

    @NonNull
    public final TextView support;

    @NonNull
    public final FloatingActionButton ticketFab;

    private LoginBinding2(@NonNull ScrollView rootView, @NonNull TextView appVersion,
            @NonNull LinearLayout buyYourTicketContainer, @NonNull TextView buyYourTicketView,
            @NonNull ScrollView root, @NonNull LinearLayout forgotBookingReferenceContainer,
            @NonNull LinearLayout loginFrom, @NonNull TextView loginWithMagicLinkLabel,
            @NonNull ImageView poweredBy, @NonNull ButtonWithLoaderView signInButton,
            @NonNull CheckboxRowBinding signInCheckbox,
            @NonNull TextView support, @NonNull FloatingActionButton ticketFab) {
        this.root = rootView;
        this.appVersion = appVersion;
        this.buyYourTicketContainer = buyYourTicketContainer;
        this.buyYourTicketView = buyYourTicketView;
        this.loginWithMagicLinkLabel = loginWithMagicLinkLabel;
        this.poweredBy = poweredBy;
        this.signInButton = signInButton;
        this.signInCheckbox = signInCheckbox;
        this.support = support;
        this.ticketFab = ticketFab;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static LoginBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress. Each step writes the next ID before searching, so
            // when any check fails, the labelled break leaves id naming that view. For example, if
            // appVersion is present but buyYourTicketContainer is not, the message names
            // buyYourTicketContainer and no later lookups run.
            id = R.id.appVersion;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion != null) {
                id = R.id.buyYourTicketContainer;
                LinearLayout buyYourTicketContainer = ViewBindings.findChildViewById(rootView, id);
                if (buyYourTicketContainer != null) {
                    id = R.id.buyYourTicketView;
                    TextView buyYourTicketView = ViewBindings.findChildViewById(rootView, id);
                    if (buyYourTicketView != null) {
                        // Child lookup searches only below rootView and cannot find the root, so
                        // the root is taken by cast. A root that is not a ScrollView throws
                        // ClassCastException here, after three lookups have already succeeded.
                        ScrollView root = (ScrollView) rootView;

                        id = R.id.forgotBookingReferenceContainer;
                        LinearLayout forgotBookingReferenceContainer = ViewBindings.findChildViewById(rootView, id);
                        if (forgotBookingReferenceContainer != null) {
                            id = R.id.loginFrom;
                            LinearLayout loginFrom = ViewBindings.findChildViewById(rootView, id);
                            if (loginFrom != null) {
                                id = R.id.loginWithMagicLinkLabel;
                                TextView loginWithMagicLinkLabel = ViewBindings.findChildViewById(rootView, id);
                                if (loginWithMagicLinkLabel != null) {
                                    id = R.id.poweredBy;
                                    ImageView poweredBy = ViewBindings.findChildViewById(rootView, id);
                                    if (poweredBy != null) {
                                        id = R.id.signInButton;
                                        ButtonWithLoaderView signInButton = ViewBindings.findChildViewById(rootView,
                                                id);
                                        if (signInButton != null) {
                                            id = R.id.signInCheckbox;
                                            // Found as a plain View and handed to
                                            // CheckboxRowBinding.bind, which binds the row's
                                            // children in turn.
                                            View signInCheckbox = ViewBindings.findChildViewById(rootView, id);
                                            if (signInCheckbox != null) {
                                                CheckboxRowBinding bindingSignInCheckbox = CheckboxRowBinding
                                                        .bind(signInCheckbox);
                                                id = R.id.support;
                                                TextView support = ViewBindings.findChildViewById(rootView, id);
                                                if (support != null) {
                                                    id = R.id.ticketFab;
                                                    FloatingActionButton ticketFab = ViewBindings
                                                            .findChildViewById(rootView, id);
                                                    if (ticketFab != null) {

                                                        // The cast rootView and the root local are the same
                                                        // object, passed in the constructor's first and
                                                        // fifth positions.
                                                        return new LoginBinding2((ScrollView) rootView, appVersion,
                                                                buyYourTicketContainer, buyYourTicketView, root,
                                                                forgotBookingReferenceContainer, loginFrom,
                                                                loginWithMagicLinkLabel, poweredBy, signInButton,
                                                                bindingSignInCheckbox, support, ticketFab);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null lookup falls through to here with id already set; a full success returns
            // from inside the nest.
            break missingId;
        }
        // Converted to a readable resource name so the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
