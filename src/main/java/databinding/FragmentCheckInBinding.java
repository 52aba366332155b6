/*
 * Binds the check-in screen's layout so callers can reach its views as typed fields instead of
 * looking each one up. bind finds nine required children of the inflated root by id through find
 * and passes them, with the root, to the private constructor. getRoot hands back that same root.
 * Every field is final and set once, so a binding always describes the single view tree it was
 * built from.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

/**
 * Binding of fragment_check_in: the ticket's toolbar, colored container, role badge, owner, registration
 * area, QR code and add-ons list.
 */
public final class FragmentCheckInBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final LinearLayout addOnsContainer;

    @NonNull
    public final TextView attendancePublicRole;

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View ownerContainer;

    @NonNull
    public final TextView ownerText;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final View registrationAreaContainer;

    @NonNull
    public final TextView registrationAreaText;

    @NonNull
    public final Toolbar toolbar;

    private FragmentCheckInBinding(@NonNull View root, @NonNull LinearLayout addOnsContainer,
            @NonNull TextView attendancePublicRole, @NonNull ViewGroup container, @NonNull View ownerContainer,
            @NonNull TextView ownerText, @NonNull ImageView qrCode, @NonNull View registrationAreaContainer,
            @NonNull TextView registrationAreaText, @NonNull Toolbar toolbar) {
        this.root = root;
        this.addOnsContainer = addOnsContainer;
        this.attendancePublicRole = attendancePublicRole;
        this.container = container;
        this.ownerContainer = ownerContainer;
        this.ownerText = ownerText;
        this.qrCode = qrCode;
        this.registrationAreaContainer = registrationAreaContainer;
        this.registrationAreaText = registrationAreaText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCheckInBinding bind(@NonNull View rootView) {
        // The ids are looked up left to right, so when several views are absent, the first one in
        // this order is the one reported. Each find call infers its view type from the matching
        // constructor parameter, so a view of the wrong class fails here with ClassCastException
        // rather than later in the screen.
        return new FragmentCheckInBinding(rootView,
                find(rootView, R.id.addOnsContainer), find(rootView, R.id.attendancePublicRole),
                find(rootView, R.id.container), find(rootView, R.id.ownerContainer),
                find(rootView, R.id.ownerText), find(rootView, R.id.qrCode),
                find(rootView, R.id.registrationAreaContainer), find(rootView, R.id.registrationAreaText),
                find(rootView, R.id.toolbar));
    }

    /**
     * findChildViewById searches below rootView, not rootView itself. That is why the root is
     * passed in directly and never looked up by id.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the missing view instead of a bare number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
