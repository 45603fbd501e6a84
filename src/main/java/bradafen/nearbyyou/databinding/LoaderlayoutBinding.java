/*
 * Wraps the loader overlay layout so callers get its root as a typed RelativeLayout. The inflate
 * overloads inflate the layout resource without attaching it, add it to the parent only when
 * asked, and pass the view to bind. bind stores that same view as both the root and the
 * loaderlayout field.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bradafen.nearbyyou.R;

/**
 * Binding for the loader overlay. The root itself is the loaderlayout view.
 */
public final class LoaderlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loaderlayout;

  private LoaderlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loaderlayout) {
    this.rootView = rootView;
    this.loaderlayout = loaderlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the inflated view itself rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.loaderlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderlayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the overlay, so no child lookup is needed; a root of any other type
    // fails this cast.
    RelativeLayout loaderlayout = (RelativeLayout) rootView;

    return new LoaderlayoutBinding((RelativeLayout) rootView, loaderlayout);
  }
}
