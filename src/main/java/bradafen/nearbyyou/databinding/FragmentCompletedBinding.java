/*
 * Gives typed references to the fragment_completed layout: a RecyclerView, a text view and an
 * included loader layout wrapped in its own LoaderlayoutBinding. inflate builds the tree and
 * passes its root to bind, which resolves the three ids in order and throws naming the first one
 * missing.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

public final class FragmentCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included loader layout, built inside bind from the view with id
   * loaderlayout.
   */
  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  /**
   * This class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCompleted;

  @NonNull
  public final TextView tvNoOrder;

  private FragmentCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull RecyclerView rvCompleted,
      @NonNull TextView tvNoOrder) {
    this.rootView = rootView;
    this.loaderlayout = loaderlayout;
    this.rvCompleted = rvCompleted;
    this.tvNoOrder = tvNoOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params; attaching happens only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // Wrapped before rvCompleted and tvNoOrder are looked up, so an exception from the nested
      // bind propagates unchanged even if those two are also absent.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.rvCompleted;
      RecyclerView rvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rvCompleted == null) {
        break missingId;
      }

      id = R.id.tvNoOrder;
      TextView tvNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCompletedBinding((LinearLayout) rootView, binding_loaderlayout, rvCompleted,
          tvNoOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
