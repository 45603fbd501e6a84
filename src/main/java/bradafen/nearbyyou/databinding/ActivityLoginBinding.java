/*
 * Holds direct references to the login layout's phone field, send button, two text links and
 * included loader, under a RelativeLayout root. A caller either inflates through one of the two
 * inflate methods or hands a ready root to bind, and both paths end in bind. bind looks up the
 * five children in a fixed order and returns a filled object, or throws naming the first child it
 * could not find.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

/**
 * Binding for the login screen: phone field, send button, Terms and Privacy links and the loader.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etphone;

  @NonNull
  public final LoaderlayoutBinding loaderlayout;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTerms;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etphone,
      @NonNull LoaderlayoutBinding loaderlayout, @NonNull Button saveBtn,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.etphone = etphone;
    this.loaderlayout = loaderlayout;
    this.saveBtn = saveBtn;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached, so the
    // caller attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root take the parent's layout
    // parameters, while the addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id was set just before that lookup, so the
    // error below names that view; for example, it names etphone if the phone field is absent.
    missingId: {
      id = R.id.etphone;
      EditText etphone = ViewBindings.findChildViewById(rootView, id);
      if (etphone == null) {
        break missingId;
      }

      id = R.id.loaderlayout;
      View loaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderlayout == null) {
        break missingId;
      }
      LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, etphone, binding_loaderlayout,
          saveBtn, tvPrivacyPolicy, tvTerms);
    }
    // getResourceName gives the id's full package:type/name form, so the message shows the
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
