/*
 * Binds the layout for picking an address through search: a back image, a list, a container
 * layout, the nested loader binding, a custom text field, a loading indicator and a
 * current-location text view, all held as final non-null fields. inflate builds the tree from
 * activity_add_address_with_search and passes it to bind. bind checks the seven ids in field order
 * and calls the private constructor only when every one resolves. getRoot returns the root as the
 * LinearLayout that bind casts it to.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import bradafen.nearbyyou.R;
import bradafen.nearbyyou.UtilsClass.GoEditText;

public final class ActivityAddAddressWithSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Wraps the included loader view, so its inner views are reached through this binding rather
   * than by separate lookups.
   */
  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  /**
   * Typed as the app's own GoEditText, so the view with id pickuplocationet must be that class or
   * a subclass. The generic lookup result is cast on assignment, and a different class fails there
   * with ClassCastException.
   */
  @NonNull
  public final GoEditText pickuplocationet;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final TextView tvGetCurrentLocation;

  private ActivityAddAddressWithSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ListView listView, @NonNull LinearLayout llLayout,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull GoEditText pickuplocationet,
      @NonNull AVLoadingIndicatorView progressBar, @NonNull TextView tvGetCurrentLocation) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listView = listView;
    this.llLayout = llLayout;
    this.loaderlayout = loaderlayout;
    this.pickuplocationet = pickuplocationet;
    this.progressBar = progressBar;
    this.tvGetCurrentLocation = tvGetCurrentLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when a parent is given. The parent only shapes the root's
    // layout parameters, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_address_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressWithSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // The loader view is wrapped only after its null check, so LoaderlayoutBinding.bind never
      // receives null from this method.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.pickuplocationet;
      GoEditText pickuplocationet = ViewBindings.findChildViewById(rootView, id);
      if (pickuplocationet == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AVLoadingIndicatorView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvGetCurrentLocation;
      TextView tvGetCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCurrentLocation == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast assumes a LinearLayout at the
      // top of the layout.
      return new ActivityAddAddressWithSearchBinding((LinearLayout) rootView, ivBack, listView,
          llLayout, binding_loaderlayout, pickuplocationet, progressBar, tvGetCurrentLocation);
    }
    // Because the checks run in order, a tree lacking both pickuplocationet and progressBar
    // reports only pickuplocationet, since id was last set to that value before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
