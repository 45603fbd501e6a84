/*
 * Binds the settings-detail layout, exposing the included loader and toolbar as their own bindings
 * and a detail text view. inflate builds the tree from activity_all_setting_data and then calls
 * bind. bind finds the three required ids in order, wraps the two included layouts, and throws
 * naming the first id it could not find.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

public final class ActivityAllSettingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  /**
   * A nested binding for the included toolbar layout, created in bind once the toolbar view is
   * found.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txtDetail;

  private ActivityAllSettingDataBinding(@NonNull LinearLayout rootView,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView txtDetail) {
    this.rootView = rootView;
    this.loaderlayout = loaderlayout;
    this.toolbar = toolbar;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSettingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here. Attaching happens in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_setting_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSettingDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before txt_detail is looked up. A missing txt_detail therefore
      // still throws after both nested bindings were built, and those are discarded.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The resource id keeps its underscore, txt_detail, while the field is named txtDetail.
      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      return new ActivityAllSettingDataBinding((LinearLayout) rootView, binding_loaderlayout,
          binding_toolbar, txtDetail);
    }
    // id holds whichever lookup failed last, so the message names exactly one view: the first of
    // loaderlayout, toolbar and txt_detail that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
