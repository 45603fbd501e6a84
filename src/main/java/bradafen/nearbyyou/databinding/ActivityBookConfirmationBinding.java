/*
 * Binds the booking-confirmation layout, whose root is a ConstraintLayout. It exposes three
 * buttons, an image, several text views, a plain view, and the nested loader and toolbar bindings
 * as final non-null fields. inflate builds the tree from activity_book_confirmation and passes it
 * to bind. bind resolves fifteen ids in field order, wrapping the two included layouts as it goes.
 * It either returns a binding whose fields are all set or throws for the first id not found.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

public final class ActivityBookConfirmationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDirection;

  @NonNull
  public final Button btnGoHomepage;

  @NonNull
  public final Button btnGoMyOrder;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvHotelAddress;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvSlotDate;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvv;

  /**
   * Declared as a plain View, so a view of any class with id view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after its non-null check.
   */
  private ActivityBookConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDirection, @NonNull Button btnGoHomepage, @NonNull Button btnGoMyOrder,
      @NonNull ImageView ivImage, @NonNull LoaderlayoutBinding loaderlayout,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvBooking, @NonNull TextView tvHotelAddress, @NonNull TextView tvHotelName,
      @NonNull TextView tvSlotDate, @NonNull TextView tvSubText, @NonNull TextView tvv,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnDirection = btnDirection;
    this.btnGoHomepage = btnGoHomepage;
    this.btnGoMyOrder = btnGoMyOrder;
    this.ivImage = ivImage;
    this.loaderlayout = loaderlayout;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvBooking = tvBooking;
    this.tvHotelAddress = tvHotelAddress;
    this.tvHotelName = tvHotelName;
    this.tvSlotDate = tvSlotDate;
    this.tvSubText = tvSubText;
    this.tvv = tvv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that inflates with no parent and no attachment. The caller must then
    // place the root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the parent, if non-null, still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_book_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The fifteen lookups run in the order the fields are declared, and each one stops at the
    // first null. Later views are never searched once an earlier one is missing.
    missingId: {
      id = R.id.btnDirection;
      Button btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnGoHomepage;
      Button btnGoHomepage = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHomepage == null) {
        break missingId;
      }

      id = R.id.btnGoMyOrder;
      Button btnGoMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMyOrder == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // The loader view is wrapped into its own binding only after it is found, so
      // LoaderlayoutBinding.bind is never handed null here.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like the loader, the toolbar is bound as a nested binding. Its inner views are therefore
      // reached through binding_toolbar rather than looked up from this root.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextView tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tvHotelAddress;
      TextView tvHotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAddress == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvSlotDate;
      TextView tvSlotDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotDate == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvv;
      TextView tvv = ViewBindings.findChildViewById(rootView, id);
      if (tvv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The cast requires the inflated layout's
      // root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityBookConfirmationBinding((ConstraintLayout) rootView, btnDirection,
          btnGoHomepage, btnGoMyOrder, ivImage, binding_loaderlayout, binding_toolbar, tv, tv2,
          tvBooking, tvHotelAddress, tvHotelName, tvSlotDate, tvSubText, tvv, view1);
    }
    // For example, if every view up to tvHotelName is found but tvSlotDate is missing, id equals
    // R.id.tvSlotDate. The exception then names that resource, and tvSubText, tvv and view1 are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
