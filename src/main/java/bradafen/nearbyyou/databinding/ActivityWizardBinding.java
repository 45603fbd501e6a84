/*
 * Holds direct references to the onboarding layout's Next button, page indicator, Skip text and
 * ViewPager, under a RelativeLayout root. The layout has no includes, so bind only does four plain
 * lookups in order before building the object. Both inflate methods end in bind.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import bradafen.nearbyyou.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for the onboarding pager with its indicator, Next button and Skip link.
 */
public final class ActivityWizardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWizardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CircleIndicator indicator, @NonNull TextView tvSkip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment under the
    // caller's flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById returns the view typed as the receiving variable, so a view with this id
      // that is not a CircleIndicator fails with ClassCastException rather than returning null.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws otherwise.
      return new ActivityWizardBinding((RelativeLayout) rootView, btnNext, indicator, tvSkip,
          viewPager);
    }
    // Reached only by a break, with id naming the first of the four views that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
