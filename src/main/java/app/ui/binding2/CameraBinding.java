/*
 * Binds the camera screen by inflating or wrapping its layout, then resolving the two preview
 * views, the toolbar and five floating action buttons into typed fields. inflate always ends in
 * bind, which checks the eight children one by one and raises a NullPointerException naming the
 * first id that is missing. The container field is not looked up by id; it is the root view
 * itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton changeCameraButton;

  @NonNull
  public final FloatingActionButton flashButton;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FloatingActionButton retryButton;

  /**
   * Refers to the same object as root, exposed publicly because root is private and reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton submitButton;

  @NonNull
  public final FloatingActionButton takePictureButton;

  @NonNull
  public final Toolbar toolbar;

  private CameraBinding(@NonNull ConstraintLayout root,
      @NonNull FloatingActionButton changeCameraButton, @NonNull FloatingActionButton flashButton,
      @NonNull ImageView previewImageView, @NonNull PreviewView previewView,
      @NonNull FloatingActionButton retryButton, @NonNull ConstraintLayout container,
      @NonNull FloatingActionButton submitButton,
      @NonNull FloatingActionButton takePictureButton, @NonNull Toolbar toolbar) {
    this.root = root;
    this.changeCameraButton = changeCameraButton;
    this.flashButton = flashButton;
    this.previewImageView = previewImageView;
    this.previewView = previewView;
    this.retryButton = retryButton;
    this.container = container;
    this.submitButton = submitButton;
    this.takePictureButton = takePictureButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, and attaching it manually
    // afterwards keeps that view as the binding's root. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup, so when a break reaches the error path, id
    // identifies exactly the view that was absent. For example, a layout lacking the flash button
    // reports cameraFlashButton even though the later ids were never checked.
    missingId: {
      id = R.id.cameraChangeCameraButton;
      FloatingActionButton changeCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCameraButton == null) {
        break missingId;
      }

      id = R.id.cameraFlashButton;
      FloatingActionButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.cameraPreviewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.cameraRetryButton;
      FloatingActionButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.cameraSubmitButton;
      FloatingActionButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cameraTakePictureButton;
      FloatingActionButton takePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (takePictureButton == null) {
        break missingId;
      }

      id = R.id.cameraToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new CameraBinding((ConstraintLayout) rootView, changeCameraButton, flashButton,
          previewImageView, previewView, retryButton, container, submitButton, takePictureButton,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // it throws if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
