/*
 * Binds the QR scan screen, a CoordinatorLayout holding a camera PreviewView, a contact row, a
 * fade overlay, flashlight text and button, and a viewfinder. bind looks each up by ID, builds a
 * nested ContactRowBinding for the contact row, and throws with the resource name of the first
 * view it cannot find. The root is exposed twice: through getRoot and through the public
 * rootCoordinator field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.ui.feature.qrscan.scan.ViewFinderScanner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class QrScanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final PreviewView cameraView;

  /**
   * A nested binding rather than a raw view. It is built by ContactRowBinding.bind from the view
   * that has the contactContainer ID.
   */
  @NonNull
  public final ContactRowBinding contactContainer;

  @NonNull
  public final View fadeView;

  @NonNull
  public final TextView qrScanFlashLightText;

  @NonNull
  public final FloatingActionButton qrScanTurnOnFlashLight;

  /**
   * The same object as root. The cast in bind is used for both fields.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  private QrScanBinding(@NonNull CoordinatorLayout root, @NonNull LinearLayout bottomContainer,
      @NonNull PreviewView cameraView, @NonNull ContactRowBinding contactContainer,
      @NonNull View fadeView, @NonNull TextView qrScanFlashLightText,
      @NonNull FloatingActionButton qrScanTurnOnFlashLight, @NonNull ViewFinderScanner qrScanViewfinder,
      @NonNull CoordinatorLayout rootCoordinator) {
    this.root = root;
    this.cameraView = cameraView;
    this.contactContainer = contactContainer;
    this.fadeView = fadeView;
    this.qrScanFlashLightText = qrScanFlashLightText;
    this.qrScanTurnOnFlashLight = qrScanTurnOnFlashLight;
    this.rootCoordinator = rootCoordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static QrScanBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break the error path can name the view that
    // was missing.
    int id;
    missingId: {
      // bottomContainer is checked first, so when several views are absent it is the one reported.
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.contactContainer;
      // Looked up as a plain View because the nested binding, not this class, works with its
      // children.
      View contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything ContactRowBinding.bind throws surfaces before
      // fadeView and the remaining views are checked.
      ContactRowBinding contactContainerBinding = ContactRowBinding.bind(contactContainer);

      id = R.id.fadeView;
      View fadeView = ViewBindings.findChildViewById(rootView, id);
      if (fadeView == null) {
        break missingId;
      }

      id = R.id.qrScanFlashLightText;
      TextView qrScanFlashLightText = ViewBindings.findChildViewById(rootView, id);
      if (qrScanFlashLightText == null) {
        break missingId;
      }

      id = R.id.qrScanTurnOnFlashLight;
      FloatingActionButton qrScanTurnOnFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (qrScanTurnOnFlashLight == null) {
        break missingId;
      }

      id = R.id.qrScanViewfinder;
      ViewFinderScanner qrScanViewfinder = ViewBindings.findChildViewById(rootView, id);
      if (qrScanViewfinder == null) {
        break missingId;
      }

      // Taken by a cast of the root instead of an ID lookup, so it is the same object that getRoot
      // returns. A root of another type throws ClassCastException here.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      return new QrScanBinding((CoordinatorLayout) rootView, bottomContainer, cameraView,
          contactContainerBinding, fadeView, qrScanFlashLightText, qrScanTurnOnFlashLight,
          qrScanViewfinder, rootCoordinator);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
