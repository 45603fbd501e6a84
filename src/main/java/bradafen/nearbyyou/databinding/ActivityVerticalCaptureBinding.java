/*
 * Connects the activity_vertical_capture layout, whose root is a ConstraintLayout, to a typed
 * holder. inflate builds the tree, and bind wraps its root without any child lookups, so main and
 * getRoot() are the same view.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bradafen.nearbyyou.R;

public final class ActivityVerticalCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityVerticalCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vertical_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalCaptureBinding bind(@NonNull View rootView) {
    // Needed because no lookup touches rootView before the cast, and casting null succeeds in
    // Java, so without this check a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityVerticalCaptureBinding((ConstraintLayout) rootView, main);
  }
}
