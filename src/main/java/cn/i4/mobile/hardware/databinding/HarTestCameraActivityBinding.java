/*
 * Holds the views of the camera test screen: the ConstraintLayout root, an included view and a
 * CameraX PreviewView. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then calls bind. bind looks up each required child by id in order and
 * throws as soon as one is missing, naming its resource.
 */
package cn.i4.mobile.hardware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.hardware.R;

public final class HarTestCameraActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View harInclude2;

  @NonNull
  public final PreviewView harTestCameraPreviewView;

  private HarTestCameraActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View harInclude2, @NonNull PreviewView harTestCameraPreviewView) {
    this.rootView = rootView;
    this.harInclude2 = harInclude2;
    this.harTestCameraPreviewView = harTestCameraPreviewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarTestCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here only because attachToParent is false; the three-argument
    // overload calls parent.addView when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarTestCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.har_test_camera_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarTestCameraActivityBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.har_include2;
      View harInclude2 = ViewBindings.findChildViewById(rootView, id);
      if (harInclude2 == null) {
        break missingId;
      }

      id = R.id.har_test_camera_preview_view;
      PreviewView harTestCameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (harTestCameraPreviewView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException.
      return new HarTestCameraActivityBinding((ConstraintLayout) rootView, harInclude2,
          harTestCameraPreviewView);
    }
    // E.g. when har_test_camera_preview_view is absent, id holds that id here and the message
    // names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
