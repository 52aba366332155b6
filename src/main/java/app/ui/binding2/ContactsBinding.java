/*
 * Binds the contacts screen, whose root is a PrimarySwipeRefreshLayout holding a toolbar and a
 * RecyclerView. bind looks up the toolbar and then the list. The root is exposed twice, through
 * getRoot and as swipeRefreshLayout, so callers can drive the refresh layout directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.PrimarySwipeRefreshLayout;

public final class ContactsBinding implements ViewBinding {
    @NonNull
    private final PrimarySwipeRefreshLayout root;

    @NonNull
    public final Toolbar contactsToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PrimarySwipeRefreshLayout swipeRefreshLayout;

    private ContactsBinding(@NonNull PrimarySwipeRefreshLayout rootView,
            @NonNull Toolbar contactsToolbar, @NonNull RecyclerView recyclerView,
            @NonNull PrimarySwipeRefreshLayout swipeRefreshLayout) {
        this.root = rootView;
        this.contactsToolbar = contactsToolbar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public PrimarySwipeRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its ID in id, so a failed check leaves the thrown message
            // naming the first missing view, toolbar before list.
            id = R.id.contactsToolbar;
            Toolbar contactsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (contactsToolbar != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The refresh layout is the root itself, which child lookups never match, so
                    // it comes from a cast; another root type fails with ClassCastException.
                    PrimarySwipeRefreshLayout swipeRefreshLayout = (PrimarySwipeRefreshLayout) rootView;

                    return new ContactsBinding((PrimarySwipeRefreshLayout) rootView, contactsToolbar, recyclerView,
                            swipeRefreshLayout);
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
