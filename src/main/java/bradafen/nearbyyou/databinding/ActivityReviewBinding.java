/*
 * Holds typed references to the views of the review screen's layout, so callers reach them as
 * fields instead of looking each one up. inflate builds the view tree from
 * R.layout.activity_review and hands it to bind. bind resolves each required child by id, wraps
 * the toolbar view in its own LayoutToolbarBinding, and passes everything to the private
 * constructor. An instance exists only when every lookup has succeeded; otherwise bind throws and
 * nothing is returned, so no field ever holds null.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAvrage;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final LinearLayout llFoodClean;

  @NonNull
  public final LinearLayout llFoodSafety;

  @NonNull
  public final LinearLayout llOther;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialRatingBar rateShowAvrage;

  @NonNull
  public final MaterialRatingBar rateShowClean;

  @NonNull
  public final MaterialRatingBar rateShowFood;

  @NonNull
  public final MaterialRatingBar rateShowOther;

  @NonNull
  public final MaterialRatingBar rateShowSafety;

  @NonNull
  public final RecyclerView rvCustomerReview;

  /**
   * Holds a nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoReviews;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to create an instance, and bind has already null-checked
   * every argument.
   */
  private ActivityReviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAvrage,
      @NonNull LinearLayout llFood, @NonNull LinearLayout llFoodClean,
      @NonNull LinearLayout llFoodSafety, @NonNull LinearLayout llOther,
      @NonNull LinearLayout main, @NonNull MaterialRatingBar rateShowAvrage,
      @NonNull MaterialRatingBar rateShowClean, @NonNull MaterialRatingBar rateShowFood,
      @NonNull MaterialRatingBar rateShowOther, @NonNull MaterialRatingBar rateShowSafety,
      @NonNull RecyclerView rvCustomerReview, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvNoReviews, @NonNull TextView tvText, @NonNull TextView tvText1,
      @NonNull View view1) {
    this.rootView = rootView;
    this.llAvrage = llAvrage;
    this.llFood = llFood;
    this.llFoodClean = llFoodClean;
    this.llFoodSafety = llFoodSafety;
    this.llOther = llOther;
    this.main = main;
    this.rateShowAvrage = rateShowAvrage;
    this.rateShowClean = rateShowClean;
    this.rateShowFood = rateShowFood;
    this.rateShowOther = rateShowOther;
    this.rateShowSafety = rateShowSafety;
    this.rvCustomerReview = rvCustomerReview;
    this.toolbar = toolbar;
    this.tvNoReviews = tvNoReviews;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout, which is the view to pass to setContentView or to find in the
    // parent after attaching.
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can take layout params from the
    // parent while attaching is done explicitly below. When attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached paths run the same bind, so the lookup checks apply
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block returns on success from inside, so code after it runs only when a break
    // reports a failed lookup.
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that failed. For
      // example, if llFood is absent, the break on the llFood check leaves id equal to
      // R.id.llFood.
      id = R.id.llAvrage;
      LinearLayout llAvrage = ViewBindings.findChildViewById(rootView, id);
      if (llAvrage == null) {
        break missingId;
      }

      id = R.id.llFood;
      LinearLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.llFoodClean;
      LinearLayout llFoodClean = ViewBindings.findChildViewById(rootView, id);
      if (llFoodClean == null) {
        break missingId;
      }

      id = R.id.llFoodSafety;
      LinearLayout llFoodSafety = ViewBindings.findChildViewById(rootView, id);
      if (llFoodSafety == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      // The root itself serves as main, so no lookup or id update is needed here. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rateShowAvrage;
      MaterialRatingBar rateShowAvrage = ViewBindings.findChildViewById(rootView, id);
      if (rateShowAvrage == null) {
        break missingId;
      }

      id = R.id.rateShowClean;
      MaterialRatingBar rateShowClean = ViewBindings.findChildViewById(rootView, id);
      if (rateShowClean == null) {
        break missingId;
      }

      id = R.id.rateShowFood;
      MaterialRatingBar rateShowFood = ViewBindings.findChildViewById(rootView, id);
      if (rateShowFood == null) {
        break missingId;
      }

      id = R.id.rateShowOther;
      MaterialRatingBar rateShowOther = ViewBindings.findChildViewById(rootView, id);
      if (rateShowOther == null) {
        break missingId;
      }

      id = R.id.rateShowSafety;
      MaterialRatingBar rateShowSafety = ViewBindings.findChildViewById(rootView, id);
      if (rateShowSafety == null) {
        break missingId;
      }

      id = R.id.rvCustomerReview;
      RecyclerView rvCustomerReview = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerReview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's view is found and null-checked first, then wrapped; only the wrapping
      // binding is kept.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvNoReviews;
      TextView tvNoReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReviews == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as main.
      return new ActivityReviewBinding((LinearLayout) rootView, llAvrage, llFood, llFoodClean,
          llFoodSafety, llOther, main, rateShowAvrage, rateShowClean, rateShowFood, rateShowOther,
          rateShowSafety, rvCustomerReview, binding_toolbar, tvNoReviews, tvText, tvText1, view1);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload receive this exception too, because both go through bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
