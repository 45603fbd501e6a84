/*
 * Connects the activity_single_hotel layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up every required descendant by id and passes
 * them all to the private constructor, so a caller gets either a binding with every field set or
 * an exception. A missing id stops the lookup chain and is reported by resource name through a
 * NullPointerException. The root must be a LinearLayout. The loaderlayout and toolbar entries are
 * wrapped in their own binding types rather than kept as plain views.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

/**
 * Instances are fixed holders: every field is final and assigned once, and the only way to get one
 * is through bind, either directly or via inflate.
 */
public final class ActivitySingleHotelBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind passes the same object for linearLayout, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDirection;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etLNo;

  @NonNull
  public final EditText etTruckNo;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivHotelImage;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivOnline;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it is the same view as
   * rootView rather than a nested LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llFassai;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llReviews;

  /**
   * Holds a binding built from the view with id loaderlayout, not the view itself; that view's
   * children are reached through this object.
   */
  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView reviewRate;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final RecyclerView rvTruck;

  /**
   * Like loaderlayout, a nested binding built from the view with id toolbar, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * tvBreakFast and tvBreakfast are separate fields bound to two ids that differ only in letter
   * case; bind requires both to exist in the layout.
   */
  @NonNull
  public final TextView tvBreakFast;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDisAmount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFassaiNo;

  @NonNull
  public final TextView tvFassaiText;

  @NonNull
  public final TextView tvGstAmount;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvRoadName;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSlotTime;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvViewAll;

  private ActivitySingleHotelBinding(@NonNull LinearLayout rootView, @NonNull Button btnDirection,
      @NonNull Button btnProceed, @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CheckBox checkbox, @NonNull EditText etLName,
      @NonNull EditText etLNo, @NonNull EditText etTruckNo, @NonNull ImageView ivCash,
      @NonNull ImageView ivFav, @NonNull ImageView ivHotelImage, @NonNull ImageView ivLocation,
      @NonNull ImageView ivOnline, @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCash,
      @NonNull LinearLayout llFassai, @NonNull LinearLayout llOnline,
      @NonNull LinearLayout llReviews, @NonNull LoaderlayoutBinding loaderlayout,
      @NonNull TextView rating, @NonNull TextView reviewRate, @NonNull RecyclerView rvAmenities,
      @NonNull RecyclerView rvTruck, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv11,
      @NonNull TextView tv13, @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvBreakFast, @NonNull TextView tvBreakfast, @NonNull TextView tvCash,
      @NonNull TextView tvDisAmount, @NonNull TextView tvDistance, @NonNull TextView tvFassaiNo,
      @NonNull TextView tvFassaiText, @NonNull TextView tvGstAmount, @NonNull TextView tvHotelName,
      @NonNull TextView tvLocation, @NonNull TextView tvOnline, @NonNull TextView tvPayableAmount,
      @NonNull TextView tvPromo, @NonNull TextView tvRoadName, @NonNull TextView tvSelectDate,
      @NonNull TextView tvSlotTime, @NonNull TextView tvStock, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.btnDirection = btnDirection;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.checkbox = checkbox;
    this.etLName = etLName;
    this.etLNo = etLNo;
    this.etTruckNo = etTruckNo;
    this.ivCash = ivCash;
    this.ivFav = ivFav;
    this.ivHotelImage = ivHotelImage;
    this.ivLocation = ivLocation;
    this.ivOnline = ivOnline;
    this.linearLayout = linearLayout;
    this.llCash = llCash;
    this.llFassai = llFassai;
    this.llOnline = llOnline;
    this.llReviews = llReviews;
    this.loaderlayout = loaderlayout;
    this.rating = rating;
    this.reviewRate = reviewRate;
    this.rvAmenities = rvAmenities;
    this.rvTruck = rvTruck;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvBreakFast = tvBreakFast;
    this.tvBreakfast = tvBreakfast;
    this.tvCash = tvCash;
    this.tvDisAmount = tvDisAmount;
    this.tvDistance = tvDistance;
    this.tvFassaiNo = tvFassaiNo;
    this.tvFassaiText = tvFassaiText;
    this.tvGstAmount = tvGstAmount;
    this.tvHotelName = tvHotelName;
    this.tvLocation = tvLocation;
    this.tvOnline = tvOnline;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPromo = tvPromo;
    this.tvRoadName = tvRoadName;
    this.tvSelectDate = tvSelectDate;
    this.tvSlotTime = tvSlotTime;
    this.tvStock = tvStock;
    this.tvTotalAmount = tvTotalAmount;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent, LayoutInflater does not turn
    // the root's layout_ attributes into LayoutParams, so the returned root has none until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivitySingleHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent. bind needs that root because it casts it to LinearLayout; a non-null parent still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_single_hotel, parent, false);
    if (attachToParent) {
      // Adding after inflation attaches the view just as inflating attached would, but keeps root
      // pointing at the layout root instead of the parent.
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks one of the required ids.
    return bind(root);
  }

  /**
   * rootView must be the root of a layout holding every id looked up below, and must be a
   * LinearLayout. A missing id gives a NullPointerException naming it. A root of another type
   * gives a ClassCastException, but only once the lookups before the cast have passed.
   */
  @NonNull
  public static ActivitySingleHotelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Labeled block used as an early exit: each break jumps past the return to the code that
    // builds the error, with id still set to the lookup that failed. The block can only be left
    // normally through return, so the code after it runs solely on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing id
      // is reported. For example, with btnDirection found but btnProceed and cardView both absent,
      // the break happens with id equal to R.id.btnProceed, and the message names btnProceed
      // alone.
      id = R.id.btnDirection;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches; the null checks rely on that.
      Button btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etLName;
      EditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.etLNo;
      EditText etLNo = ViewBindings.findChildViewById(rootView, id);
      if (etLNo == null) {
        break missingId;
      }

      id = R.id.etTruckNo;
      EditText etTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (etTruckNo == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivHotelImage;
      ImageView ivHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelImage == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast, so id keeps R.id.ivOnline from the
      // previous step, but nothing on this line can break out. A root that is not a LinearLayout
      // throws ClassCastException instead.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.llCash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.llFassai;
      LinearLayout llFassai = ViewBindings.findChildViewById(rootView, id);
      if (llFassai == null) {
        break missingId;
      }

      id = R.id.llOnline;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.llReviews;
      LinearLayout llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.loaderlayout;
      // Looked up as a plain View because it is only handed on to LoaderlayoutBinding.bind;
      // anything that method throws propagates out of this method uncaught.
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // Wrapped only after the presence check above has passed, so this method never hands null to
      // LoaderlayoutBinding.bind.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.reviewRate;
      TextView reviewRate = ViewBindings.findChildViewById(rootView, id);
      if (reviewRate == null) {
        break missingId;
      }

      id = R.id.rvAmenities;
      RecyclerView rvAmenities = ViewBindings.findChildViewById(rootView, id);
      if (rvAmenities == null) {
        break missingId;
      }

      id = R.id.rvTruck;
      RecyclerView rvTruck = ViewBindings.findChildViewById(rootView, id);
      if (rvTruck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as loaderlayout: found as a View, checked here for presence, then wrapped by
      // LayoutToolbarBinding.bind, whose exceptions are not caught here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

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

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvBreakFast;
      TextView tvBreakFast = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakFast == null) {
        break missingId;
      }

      id = R.id.tvBreakfast;
      TextView tvBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfast == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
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

      id = R.id.tvFassaiNo;
      TextView tvFassaiNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFassaiNo == null) {
        break missingId;
      }

      id = R.id.tvFassaiText;
      TextView tvFassaiText = ViewBindings.findChildViewById(rootView, id);
      if (tvFassaiText == null) {
        break missingId;
      }

      id = R.id.tvGstAmount;
      TextView tvGstAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGstAmount == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvRoadName;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSlotTime;
      TextView tvSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotTime == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Last lookup; if it passes, every id above has been found and the constructor call below
      // runs with no null argument.
      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // All lookups succeeded. rootView is cast again here and linearLayout holds the same cast,
      // so getRoot() and linearLayout return one object.
      return new ActivitySingleHotelBinding((LinearLayout) rootView, btnDirection, btnProceed,
          cardView, cardView1, cardView2, checkbox, etLName, etLNo, etTruckNo, ivCash, ivFav,
          ivHotelImage, ivLocation, ivOnline, linearLayout, llCash, llFassai, llOnline, llReviews,
          binding_loaderlayout, rating, reviewRate, rvAmenities, rvTruck, binding_toolbar, tv, tv1,
          tv10, tv11, tv13, tv2, tv22, tv5, tv6, tv7, tv8, tv9, tvBreakFast, tvBreakfast, tvCash,
          tvDisAmount, tvDistance, tvFassaiNo, tvFassaiText, tvGstAmount, tvHotelName, tvLocation,
          tvOnline, tvPayableAmount, tvPromo, tvRoadName, tvSelectDate, tvSlotTime, tvStock,
          tvTotalAmount, tvViewAll);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // bradafen.nearbyyou:id/tvPromo, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return of bind and of both inflate
    // methods true; callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
