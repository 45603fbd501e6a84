/*
 * Gives typed references to the views of the fragment_booking layout: a tab strip, a ViewPager, a
 * notification container, two text views and an included loader layout wrapped in its own
 * LoaderlayoutBinding. inflate builds the tree and passes its root to bind. bind resolves each id
 * in order, wrapping the included loader view as soon as it is found, and throws naming the first
 * id it cannot find.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import bradafen.nearbyyou.R;

public final class FragmentBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a View, so the included layout's own references come
   * through it.
   */
  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * Held only as a reference; this class does not link it to viewpager.
   */
  @NonNull
  public final SmartTabLayout tabViewPager;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  private FragmentBookingBinding(@NonNull LinearLayout rootView,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull RelativeLayout rlNotification,
      @NonNull SmartTabLayout tabViewPager, @NonNull TextView tvNotification,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.loaderlayout = loaderlayout;
    this.rlNotification = rlNotification;
    this.tabViewPager = tabViewPager;
    this.tvNotification = tvNotification;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. It is added to only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // Wraps the included view immediately, before the remaining lookups. Any exception from
      // LoaderlayoutBinding.bind passes out of this method unchanged, skipping the message built
      // below.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tabViewPager;
      SmartTabLayout tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentBookingBinding((LinearLayout) rootView, binding_loaderlayout,
          rlNotification, tabViewPager, tvNotification, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
