/*
 * Inflates or wraps the add-address layout and exposes its back image, its nested loader layout
 * binding and its main relative layout as typed, non-null fields. Both inflate methods end in
 * bind. bind looks up each required view in turn and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first id that failed.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the binding built in bind from the included view with id loaderlayout, not the raw view,
   * so callers reach the loader's own children through it.
   */
  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final RelativeLayout mainlayout;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull RelativeLayout mainlayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loaderlayout = loaderlayout;
    this.mainlayout = mainlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters for the root.
    // Attaching is then done once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.mainlayout;
      RelativeLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding a root of any other type
      // throws ClassCastException here.
      return new ActivityAddAddressBinding((LinearLayout) rootView, ivBack, binding_loaderlayout,
          mainlayout);
    }
    // id still holds the last id tried, so only the first missing view is named. For example, if
    // ivBack is found but loaderlayout is absent, the message ends with the full resource name of
    // loaderlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
