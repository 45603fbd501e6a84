/*
 * Holds direct references to the notification layout's list, empty-state text and included loader
 * and toolbar, under a LinearLayout root. Both inflate methods pass the inflated root to bind,
 * which can also be used on a root inflated elsewhere. bind checks four children in a fixed order,
 * binds each include as soon as it is found, and builds the object only once all four are present.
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
 * Binding for the notification list. The loader and toolbar are includes with bindings of their
 * own.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoNotification;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull RecyclerView rvNotification,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvNoNotification) {
    this.rootView = rootView;
    this.loaderlayout = loaderlayout;
    this.rvNotification = rvNotification;
    this.toolbar = toolbar;
    this.tvNoNotification = tvNoNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // The loader include is bound before the list is looked up, so a view missing inside the
      // include is reported first, ahead of any missing rvNotification.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind throws its own missing-view error if ivBack, llFilter, llMap or
      // tvTitle is absent from the included toolbar.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvNoNotification;
      TextView tvNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotification == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails with
      // ClassCastException.
      return new ActivityNotificationBinding((LinearLayout) rootView, binding_loaderlayout,
          rvNotification, binding_toolbar, tvNoNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
