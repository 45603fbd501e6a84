/*
 * Holds direct references to the wishlist layout's RecyclerView, empty-state text and included
 * loader and toolbar, under a RelativeLayout root. Either inflate method inflates the layout and
 * passes the root to bind, and bind alone can wrap a root inflated elsewhere. bind checks four
 * children in a fixed order, binding each include on the spot, and returns a complete object or
 * throws.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

/**
 * Binding for R.layout.fragment_wishlist. The loader and toolbar are includes with bindings of
 * their own.
 */
public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final RecyclerView rvHotelsWishlist;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoOrder;

  private FragmentWishlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull RecyclerView rvHotelsWishlist,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvNoOrder) {
    this.rootView = rootView;
    this.loaderlayout = loaderlayout;
    this.rvHotelsWishlist = rvHotelsWishlist;
    this.toolbar = toolbar;
    this.tvNoOrder = tvNoOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout parameters.
    // The branch below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break carries out the failing id, for example
    // R.id.tvNoOrder when the empty-state text is absent.
    missingId: {
      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.rvHotelsWishlist;
      RecyclerView rvHotelsWishlist = ViewBindings.findChildViewById(rootView, id);
      if (rvHotelsWishlist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvNoOrder;
      TextView tvNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrder == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentWishlistBinding((RelativeLayout) rootView, binding_loaderlayout,
          rvHotelsWishlist, binding_toolbar, tvNoOrder);
    }
    // getResourceName gives the id's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
