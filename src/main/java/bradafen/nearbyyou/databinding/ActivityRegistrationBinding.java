/*
 * Holds direct references to the registration layout's two images, name and email fields, phone
 * text, save button and included loader, under a RelativeLayout root. Callers get an instance from
 * either inflate method, which ends in bind, or call bind on a root inflated elsewhere. bind looks
 * up seven children in order and returns a complete object, or throws on the first absent one.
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
 * Binding for the registration form: photo, name, email, the phone shown, the save button and the
 * loader.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addimage;

  @NonNull
  public final Button editProfileBtn;

  @NonNull
  public final EditText etemail;

  @NonNull
  public final EditText etname;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView userimage;

  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addimage,
      @NonNull Button editProfileBtn, @NonNull EditText etemail, @NonNull EditText etname,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull TextView tvPhone,
      @NonNull ImageView userimage) {
    this.rootView = rootView;
    this.addimage = addimage;
    this.editProfileBtn = editProfileBtn;
    this.etemail = etemail;
    this.etname = etname;
    this.loaderlayout = loaderlayout;
    this.tvPhone = tvPhone;
    this.userimage = userimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached, without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at inflation; attaching happens in
    // the branch below.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the block by break carries the failing id
    // out. The successful path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.addimage;
      ImageView addimage = ViewBindings.findChildViewById(rootView, id);
      if (addimage == null) {
        break missingId;
      }

      id = R.id.editProfileBtn;
      Button editProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBtn == null) {
        break missingId;
      }

      id = R.id.etemail;
      EditText etemail = ViewBindings.findChildViewById(rootView, id);
      if (etemail == null) {
        break missingId;
      }

      id = R.id.etname;
      EditText etname = ViewBindings.findChildViewById(rootView, id);
      if (etname == null) {
        break missingId;
      }

      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a missing child inside the loader throws
      // from there before tvPhone and userimage are looked up.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.userimage;
      ImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, addimage, editProfileBtn,
          etemail, etname, binding_loaderlayout, tvPhone, userimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
