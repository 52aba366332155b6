/*
 * Binds an already inflated participants section made of an add-more text, an icon, a label and a
 * RecyclerView list. bind checks the four children in order and throws a NullPointerException
 * naming the first absent id. The root stays uncast, and only the add-more view and the list are
 * exposed alongside it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

/**
 * A view binding to access layout elements directly without having to use boilerplate code.
 */
public final class ParticipantsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView addMore;

    @NonNull
    public final RecyclerView participantsList;

    /**
     * All four checked views arrive from bind; the icon and label are accepted but not assigned.
     */
    private ParticipantsBinding(@NonNull View rootView, @NonNull TextView addMore,
            @NonNull ImageView participantDrawable, @NonNull TextView participantLabel,
            @NonNull RecyclerView participantsList) {
        this.rootView = rootView;
        this.addMore = addMore;
        this.participantsList = participantsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ParticipantsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the id just searched; for example, with addMore and
        // participantDrawable present but participantLabel absent, the message names
        // participantLabel and participantsList is never searched.
        missingId: {
            id = R.id.addMore;
            TextView addMore = ViewBindings.findChildViewById(rootView, id);
            if (addMore == null) {
                break missingId;
            }

            id = R.id.participantDrawable;
            ImageView participantDrawable = ViewBindings.findChildViewById(rootView, id);
            if (participantDrawable == null) {
                break missingId;
            }

            id = R.id.participantLabel;
            TextView participantLabel = ViewBindings.findChildViewById(rootView, id);
            if (participantLabel == null) {
                break missingId;
            }

            id = R.id.participantsList;
            // The child with this id must be an androidx RecyclerView; a view of another class
            // fails the assignment with ClassCastException.
            RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
            if (participantsList == null) {
                break missingId;
            }

            return new ParticipantsBinding(rootView, addMore, participantDrawable, participantLabel,
                    participantsList);
        }
        // The resource name, not the raw integer, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
