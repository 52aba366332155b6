/*
 * Binds the conference info screen, a ConstraintLayout holding a RecyclerView list and a Toolbar,
 * and checks that both exist before building the holder.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class ConferenceInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView conferenceInfoList;

    @NonNull
    public final Toolbar toolbar;

    private ConferenceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView conferenceInfoList,
            @NonNull Toolbar toolbar) {
        this.root = rootView;
        this.conferenceInfoList = conferenceInfoList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConferenceInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so when a check fails it already holds the failing
            // view's ID. For example, a null toolbar leaves id at R.id.toolbar, and the message
            // names that resource.
            id = R.id.conference_info_list;
            RecyclerView conferenceInfoList = ViewBindings.findChildViewById(rootView, id);
            if (conferenceInfoList != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {

                    // The cast assumes the inflated root is a ConstraintLayout.
                    return new ConferenceInfoBinding((ConstraintLayout) rootView, conferenceInfoList, toolbar);
                }
            }
            // Reached only when one of the lookups returned null; a successful bind returns inside
            // the block.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
