/*
 * Gives typed references to the views of the dialog_view_rate layout: a close icon, five linear
 * layouts, five MaterialRatingBar widgets, three text views and two plain views. The inflate
 * overloads build the tree from the layout and pass its root to bind. bind resolves each child by
 * id in a fixed order and then calls the private constructor; it also works on a tree inflated
 * elsewhere. Callers then read the public fields and getRoot.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Only bind creates instances, and all fields are final, so each reference stays bound to the view
 * found at bind time.
 */
public final class DialogViewRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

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
   * The rating bars are held as MaterialRatingBar, so that library's API is available on them
   * directly; this class sets no rating values.
   */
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
  public final TextView tvComments;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvViewRate;

  /**
   * Bound as plain View, like view1 below, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Assigns the arguments unchecked; bind has already rejected every null before calling.
   */
  private DialogViewRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAvrage, @NonNull LinearLayout llFood,
      @NonNull LinearLayout llFoodClean, @NonNull LinearLayout llFoodSafety,
      @NonNull LinearLayout llOther, @NonNull MaterialRatingBar rateShowAvrage,
      @NonNull MaterialRatingBar rateShowClean, @NonNull MaterialRatingBar rateShowFood,
      @NonNull MaterialRatingBar rateShowOther, @NonNull MaterialRatingBar rateShowSafety,
      @NonNull TextView tvComments, @NonNull TextView tvText, @NonNull TextView tvViewRate,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAvrage = llAvrage;
    this.llFood = llFood;
    this.llFoodClean = llFoodClean;
    this.llFoodSafety = llFoodSafety;
    this.llOther = llOther;
    this.rateShowAvrage = rateShowAvrage;
    this.rateShowClean = rateShowClean;
    this.rateShowFood = rateShowFood;
    this.rateShowOther = rateShowOther;
    this.rateShowSafety = rateShowSafety;
    this.tvComments = tvComments;
    this.tvText = tvText;
    this.tvViewRate = tvViewRate;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets parent supply the root's layout params.
    // The root is added only when attachToParent is true, which then also needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewRateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // The first lookup that returns null ends the search, so only that one id is reported. If both
    // llFood and view1 are absent, the message names llFood.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvViewRate;
      TextView tvViewRate = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRate == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so any widget carrying this id satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout, even after every
      // child was found.
      return new DialogViewRateBinding((LinearLayout) rootView, ivClose, llAvrage, llFood,
          llFoodClean, llFoodSafety, llOther, rateShowAvrage, rateShowClean, rateShowFood,
          rateShowOther, rateShowSafety, tvComments, tvText, tvViewRate, view, view1);
    }
    // The id still set when the block was left is turned into its resource name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
