/*
 * Holds direct references to the OTP layout's four code fields, three text views, the resend row,
 * the send button and the included loader, under a RelativeLayout root. Both inflate methods end
 * in bind, which can also take an already inflated root. bind checks ten children in a fixed order
 * and returns a filled object, or throws naming the first one missing.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

/**
 * Binding for the OTP screen: four code boxes, the number, the countdown and resend link, and the
 * loader.
 */
public final class ActivityOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final TextView mTextField;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView tNumber;

  @NonNull
  public final TextView tvResendotp;

  private ActivityOtpVerificationBinding(@NonNull RelativeLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull LinearLayout llResend, @NonNull LoaderlayoutBinding loaderlayout,
      @NonNull TextView mTextField, @NonNull Button saveBtn, @NonNull TextView tNumber,
      @NonNull TextView tvResendotp) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.llResend = llResend;
    this.loaderlayout = loaderlayout;
    this.mTextField = mTextField;
    this.saveBtn = saveBtn;
    this.tNumber = tNumber;
    this.tvResendotp = tvResendotp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout parameters,
    // and addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups check et1 to et4 first, so a layout missing both et2 and tvResendotp reports
    // et2. When the block is left, id holds the resource of the last lookup.
    missingId: {
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.llResend;
      LinearLayout llResend = ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      // The loader include is bound in the middle of the sequence, so a missing view inside it
      // throws from LoaderlayoutBinding.bind before mTextField, saveBtn, tNumber and tvResendotp
      // are checked.
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.mTextField;
      TextView mTextField = ViewBindings.findChildViewById(rootView, id);
      if (mTextField == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The fields tNumber and tvResendotp map to the ids t_number and tv_resendotp, with
      // underscores dropped and the following letter capitalised.
      id = R.id.t_number;
      TextView tNumber = ViewBindings.findChildViewById(rootView, id);
      if (tNumber == null) {
        break missingId;
      }

      id = R.id.tv_resendotp;
      TextView tvResendotp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendotp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other root types throw ClassCastException here.
      return new ActivityOtpVerificationBinding((RelativeLayout) rootView, et1, et2, et3, et4,
          llResend, binding_loaderlayout, mTextField, saveBtn, tNumber, tvResendotp);
    }
    // getResourceName maps the saved id to its package:type/name string; for example, it ends in
    // id/t_number when the number view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
