/*
 * Holds direct references to the gallery layout's RecyclerView and included loader and toolbar,
 * under a RelativeLayout root. Both inflate methods end in bind, which also accepts an already
 * inflated root. bind checks three children in order and returns a filled object, or throws naming
 * the first missing one.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

/**
 * Binding for the gallery layout: the toolbar and loader includes and the gallery list.
 */
public final class ActivityViewAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityViewAllBinding(@NonNull RelativeLayout rootView,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull RecyclerView rvGallery,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loaderlayout = loaderlayout;
    this.rvGallery = rvGallery;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. attach is false, so the addView below
    // decides attachment, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the resource just looked up, for example R.id.rvGallery if the
    // list is absent, and the code after the block turns it into a message.
    missingId: {
      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar runs LayoutToolbarBinding's own lookups, which throw separately if any
      // of its four views is absent.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityViewAllBinding((RelativeLayout) rootView, binding_loaderlayout, rvGallery,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
