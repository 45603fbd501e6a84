/*
 * A view binding for the booking details screen. inflate inflates the layout and hands the root to
 * bind. bind looks up each required child by id in a fixed order. If one is absent, it throws a
 * NullPointerException that names the first missing id. The loader and toolbar includes are
 * wrapped through their own bind methods. All fields are final and set once in the private
 * constructor, so instances come only from inflate or bind.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

/**
 * Binding for R.layout.activity_booking_details. The loader and toolbar are includes with bindings
 * of their own; view and view1 are the logistics dividers.
 */
public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root, so the layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvDisAmount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGstAmount;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSlotDate;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPayable;

  @NonNull
  public final TextView tvTruckNo;

  @NonNull
  public final TextView tvTruckType;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityBookingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull LoaderlayoutBinding loaderlayout,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvAddress, @NonNull TextView tvBookingId, @NonNull TextView tvDisAmount,
      @NonNull TextView tvDistance, @NonNull TextView tvGstAmount,
      @NonNull TextView tvLogisticsName, @NonNull TextView tvLogisticsNo, @NonNull TextView tvName,
      @NonNull TextView tvSlotDate, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalPayable, @NonNull TextView tvTruckNo, @NonNull TextView tvTruckType,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.loaderlayout = loaderlayout;
    this.toolbar = toolbar;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvAddress = tvAddress;
    this.tvBookingId = tvBookingId;
    this.tvDisAmount = tvDisAmount;
    this.tvDistance = tvDistance;
    this.tvGstAmount = tvGstAmount;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvName = tvName;
    this.tvSlotDate = tvSlotDate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPayable = tvTotalPayable;
    this.tvTruckNo = tvTruckNo;
    this.tvTruckType = tvTruckType;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so root is always the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the code after the block can name the one that was
    // missing.
    int id;
    // Each break leaves the labelled block and skips the return, landing on the throw below.
    missingId: {
      id = R.id.ivImage;
      // findChildViewById returns null when no view with this id is found under rootView.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // The include is found by its id and wrapped by LoaderlayoutBinding.bind, which does its own
      // lookups and may throw.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way as the loader.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvDisAmount;
      TextView tvDisAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAmount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGstAmount;
      TextView tvGstAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGstAmount == null) {
        break missingId;
      }

      id = R.id.tvLogisticsName;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tvLogisticsNo;
      TextView tvLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSlotDate;
      TextView tvSlotDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotDate == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalPayable;
      TextView tvTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayable == null) {
        break missingId;
      }

      id = R.id.tvTruckNo;
      TextView tvTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckNo == null) {
        break missingId;
      }

      id = R.id.tvTruckType;
      TextView tvTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckType == null) {
        break missingId;
      }

      // These generic children are typed as View, since only their presence is checked.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the cast relies on the root
      // being a RelativeLayout.
      return new ActivityBookingDetailsBinding((RelativeLayout) rootView, ivImage,
          binding_loaderlayout, binding_toolbar, tv7, tv8, tvAddress, tvBookingId, tvDisAmount,
          tvDistance, tvGstAmount, tvLogisticsName, tvLogisticsNo, tvName, tvSlotDate,
          tvTotalAmount, tvTotalPayable, tvTruckNo, tvTruckType, view, view1);
    }
    // getResourceName gives the package:type/entry form of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so every successful bind has returned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
