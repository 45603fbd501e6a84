/*
 * Gives typed references to the views of the dialog_sorting layout: three buttons, a close icon,
 * four check boxes, five linear layouts, a relative layout, a switch, a RecyclerView and eight
 * text views. The inflate overloads build the view tree from the layout and pass its root to bind.
 * bind looks up each child by id and then calls the private constructor. bind can also wrap a tree
 * inflated elsewhere. After construction the object only hands back the references it was given.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

/**
 * Instances can come only from bind, because the constructor is private. Every field is final, so
 * the references fixed at bind time never change over the binding's life.
 */
public final class DialogSortingBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout because bind casts the root view to that type; callers
   * reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field here is non-null in a built binding, because bind throws before reaching
   * the constructor if any lookup returns null. Callers therefore need no null checks.
   */
  @NonNull
  public final Button btnFromLocation;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnToLocation;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final LinearLayout llLayout3;

  @NonNull
  public final LinearLayout llLayout4;

  @NonNull
  public final LinearLayout llRateWise;

  @NonNull
  public final RelativeLayout rlBreakFast;

  /**
   * Only the widget is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAmenitiesDialog;

  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final TextView tvAmenities;

  @NonNull
  public final TextView tvBreakFast;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRate3;

  @NonNull
  public final TextView tvRate4;

  @NonNull
  public final TextView tvSort;

  /**
   * Stores the arguments without checking them; the non-null promise rests on bind, the only
   * caller, having checked each one.
   */
  private DialogSortingBinding(@NonNull LinearLayout rootView, @NonNull Button btnFromLocation,
      @NonNull Button btnSend, @NonNull Button btnToLocation, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
      @NonNull ImageView ivClose, @NonNull LinearLayout llLayout1, @NonNull LinearLayout llLayout2,
      @NonNull LinearLayout llLayout3, @NonNull LinearLayout llLayout4,
      @NonNull LinearLayout llRateWise, @NonNull RelativeLayout rlBreakFast,
      @NonNull RecyclerView rvAmenitiesDialog, @NonNull Switch switchToggle,
      @NonNull TextView tvAmenities, @NonNull TextView tvBreakFast, @NonNull TextView tvLocation,
      @NonNull TextView tvRate1, @NonNull TextView tvRate2, @NonNull TextView tvRate3,
      @NonNull TextView tvRate4, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btnFromLocation = btnFromLocation;
    this.btnSend = btnSend;
    this.btnToLocation = btnToLocation;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.ivClose = ivClose;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.llLayout3 = llLayout3;
    this.llLayout4 = llLayout4;
    this.llRateWise = llRateWise;
    this.rlBreakFast = rlBreakFast;
    this.rvAmenitiesDialog = rvAmenitiesDialog;
    this.switchToggle = switchToggle;
    this.tvAmenities = tvAmenities;
    this.tvBreakFast = tvBreakFast;
    this.tvLocation = tvLocation;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive the root's layout
    // params from parent without adding it; adding then happens below only on request. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the tree has already been inflated and, when requested, added to parent, and
    // it stays there.
    return bind(root);
  }

  @NonNull
  public static DialogSortingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Lookups run in the listed order, and the first null one jumps to the throw below, so later
    // ids are never checked. A tree lacking both checkBox2 and tvSort reports only checkBox2.
    missingId: {
      id = R.id.btnFromLocation;
      Button btnFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnFromLocation == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnToLocation;
      Button btnToLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnToLocation == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llLayout1;
      LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.llLayout2;
      LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.llLayout3;
      LinearLayout llLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout3 == null) {
        break missingId;
      }

      id = R.id.llLayout4;
      LinearLayout llLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout4 == null) {
        break missingId;
      }

      id = R.id.llRateWise;
      LinearLayout llRateWise = ViewBindings.findChildViewById(rootView, id);
      if (llRateWise == null) {
        break missingId;
      }

      id = R.id.rlBreakFast;
      RelativeLayout rlBreakFast = ViewBindings.findChildViewById(rootView, id);
      if (rlBreakFast == null) {
        break missingId;
      }

      id = R.id.rvAmenitiesDialog;
      RecyclerView rvAmenitiesDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvAmenitiesDialog == null) {
        break missingId;
      }

      id = R.id.switchToggle;
      Switch switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.tvAmenities;
      TextView tvAmenities = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenities == null) {
        break missingId;
      }

      id = R.id.tvBreakFast;
      TextView tvBreakFast = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakFast == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRate1;
      TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tvRate2;
      TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tvRate3;
      TextView tvRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tvRate4;
      TextView tvRate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate4 == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new DialogSortingBinding((LinearLayout) rootView, btnFromLocation, btnSend,
          btnToLocation, checkBox1, checkBox2, checkBox3, checkBox4, ivClose, llLayout1, llLayout2,
          llLayout3, llLayout4, llRateWise, rlBreakFast, rvAmenitiesDialog, switchToggle,
          tvAmenities, tvBreakFast, tvLocation, tvRate1, tvRate2, tvRate3, tvRate4, tvSort);
    }
    // Converts the numeric id left in id into its full resource name, of the form
    // package:id/entry, so the message names the view, for example ending in id/checkBox3.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException from bind or from either
    // inflate; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
