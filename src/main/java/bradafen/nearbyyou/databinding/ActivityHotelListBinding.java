/*
 * Holds direct references to the hotel list layout's root, list, empty-state text and two included
 * sub-layouts. Both inflate methods end in bind, and bind can also take a root that was inflated
 * elsewhere. bind resolves each required child once and then either builds the object or throws.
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

/**
 * Binding for the hotel list layout. The loader and toolbar are includes with bindings of their
 * own.
 */
public final class ActivityHotelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final RecyclerView rvHotels;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoOrder;

  private ActivityHotelListBinding(@NonNull LinearLayout rootView,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull RecyclerView rvHotels,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvNoOrder) {
    this.rootView = rootView;
    this.loaderlayout = loaderlayout;
    this.rvHotels = rvHotels;
    this.toolbar = toolbar;
    this.tvNoOrder = tvNoOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout parameters, and attaching is done separately below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_hotel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the id of the first missing view for the
    // message after the block.
    missingId: {
      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // The include is bound right away, so a view missing inside it fails there, before rvHotels
      // and the later ids are checked.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.rvHotels;
      RecyclerView rvHotels = ViewBindings.findChildViewById(rootView, id);
      if (rvHotels == null) {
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

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityHotelListBinding((LinearLayout) rootView, binding_loaderlayout, rvHotels,
          binding_toolbar, tvNoOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
