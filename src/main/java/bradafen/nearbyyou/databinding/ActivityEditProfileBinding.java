/*
 * A view binding for the edit-profile screen that follows the same inflate-then-bind path. bind
 * checks each required child in turn and, if any is absent, throws a NullPointerException naming
 * the first missing id. The loader and toolbar includes get their own binding objects, and every
 * field is final and set once.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

/**
 * Binding for R.layout.activity_edit_profile. The loader and toolbar are includes with bindings of
 * their own.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final ImageView userImage;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull ImageView ivEditImage,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvPhoneNo, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etName = etName;
    this.ivEditImage = ivEditImage;
    this.loaderlayout = loaderlayout;
    this.toolbar = toolbar;
    this.tvPhoneNo = tvPhoneNo;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached for setContentView to take.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id still set, which the throw after the block reports.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivEditImage;
      ImageView ivEditImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImage == null) {
        break missingId;
      }

      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // The loader include is wrapped in its own binding, whose loaderlayout field the activities
      // toggle.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound the same way and may throw from its own bind.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; the arguments follow
      // the constructor's order.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, btnSave, etEmail, etName,
          ivEditImage, binding_loaderlayout, binding_toolbar, tvPhoneNo, userImage);
    }
    // Runs only after a break, turning the failing id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
