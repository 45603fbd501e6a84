/*
 * Binds the search screen's layout: a root LinearLayout holding a loader layout, a RecyclerView
 * for hotel results and a toolbar layout. inflate builds the tree from R.layout.activity_search
 * and defers to bind. bind looks up the three children in order, wraps the loader and toolbar
 * views in their own binding classes, and only then constructs the instance. A missing child
 * aborts with an exception naming its id.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; the loader's own views are reached through it.
   */
  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvSearchHotels;

  @NonNull
  public final LayoutToolbarBinding toolBar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull LinearLayout main,
      @NonNull RecyclerView rvSearchHotels, @NonNull LayoutToolbarBinding toolBar) {
    this.rootView = rootView;
    this.loaderlayout = loaderlayout;
    this.main = main;
    this.rvSearchHotels = rvSearchHotels;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and it needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Success returns from inside this block, so falling out of it always means a lookup failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. If loaderlayout is absent, id
      // still equals R.id.loaderlayout when the error message is built.
      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      // The cast throws ClassCastException if the root is not a LinearLayout; id is not updated
      // because nothing is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvSearchHotels;
      RecyclerView rvSearchHotels = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHotels == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      return new ActivitySearchBinding((LinearLayout) rootView, binding_loaderlayout, main,
          rvSearchHotels, binding_toolBar);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
