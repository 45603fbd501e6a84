/*
 * Binds the fragment_profile layout, whose root must be a RelativeLayout, to 22 typed public
 * members so callers reach its views without findViewById. Two members, loaderlayout and toolbar,
 * are nested bindings built from included layouts; the rest are the views themselves. The inflate
 * overloads inflate the layout, attach it to a parent only on request, then call bind. bind checks
 * the ids in a fixed order and builds the instance through the private constructor when all are
 * present. Otherwise it throws NullPointerException naming the first missing id.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import bradafen.nearbyyou.R;

public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. bind casts the root to RelativeLayout, so the layout's root
     * element must be that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final ImageView ivEdit;

    /**
     * Typed as CircleImageView from the de.hdodenhof library. The view with this id must be that
     * class, or the typed assignment in bind throws ClassCastException before any null check.
     */
    @NonNull
    public final CircleImageView ivUserImage;

    @NonNull
    public final LinearLayout llTop;

    /**
     * A nested binding built by LoaderlayoutBinding.bind from the view with id loaderlayout, not
     * that view itself.
     */
    @NonNull
    public final LoaderlayoutBinding loaderlayout;

    /**
     * Assigned from whatever view carries id rel1, so that view must be a FrameLayout or the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rel1;

    @NonNull
    public final RelativeLayout rlAboutUs;

    @NonNull
    public final RelativeLayout rlContactUs;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RelativeLayout rlPrivacyPolicy;

    @NonNull
    public final RelativeLayout rlProfile;

    @NonNull
    public final RelativeLayout rlProfileLayout;

    @NonNull
    public final RelativeLayout rlRateUs;

    @NonNull
    public final RelativeLayout rlShareApp;

    @NonNull
    public final RelativeLayout rlTerms;

    @NonNull
    public final RelativeLayout rtFaq;

    /**
     * A LayoutToolbarBinding, not a view: bind finds the included layout by id toolbar and wraps
     * it, so the widgets inside that include are reached through this object.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TextView tvEmailId;

    @NonNull
    public final TextView tvOtherText;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvnameimage;

    /**
     * Private, so every instance comes from bind with references already checked for null; nothing
     * is validated here.
     */
    private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
                                   @NonNull ImageView ivEdit, @NonNull CircleImageView ivUserImage,
                                   @NonNull LinearLayout llTop, @NonNull LoaderlayoutBinding loaderlayout,
                                   @NonNull FrameLayout rel1, @NonNull RelativeLayout rlAboutUs,
                                   @NonNull RelativeLayout rlContactUs, @NonNull RelativeLayout rlLayout,
                                   @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlProfile,
                                   @NonNull RelativeLayout rlProfileLayout, @NonNull RelativeLayout rlRateUs,
                                   @NonNull RelativeLayout rlShareApp, @NonNull RelativeLayout rlTerms,
                                   @NonNull RelativeLayout rtFaq, @NonNull LayoutToolbarBinding toolbar,
                                   @NonNull TextView tvEmailId, @NonNull TextView tvOtherText,
                                   @NonNull TextView tvPhone, @NonNull TextView tvUserName,
                                   @NonNull TextView tvnameimage) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.ivEdit = ivEdit;
        this.ivUserImage = ivUserImage;
        this.llTop = llTop;
        this.loaderlayout = loaderlayout;
        this.rel1 = rel1;
        this.rlAboutUs = rlAboutUs;
        this.rlContactUs = rlContactUs;
        this.rlLayout = rlLayout;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlProfile = rlProfile;
        this.rlProfileLayout = rlProfileLayout;
        this.rlRateUs = rlRateUs;
        this.rlShareApp = rlShareApp;
        this.rlTerms = rlTerms;
        this.rtFaq = rtFaq;
        this.toolbar = toolbar;
        this.tvEmailId = tvEmailId;
        this.tvOtherText = tvOtherText;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
        this.tvnameimage = tvnameimage;
    }

    /**
     * Narrows the View return type that ViewBinding declares to RelativeLayout, so callers need no
     * cast for the root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater cannot create LayoutParams for the root and its
     * layout_width and layout_height are not applied until it is added to a ViewGroup. Use the
     * three-argument form when the parent is known.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned rather than parent, while a
        // non-null parent still shapes its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // Manual attach; attachToParent true with a null parent throws NullPointerException here,
        // so a parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a view inflated elsewhere, as long as its subtree holds all 22 ids and its
     * root is a RelativeLayout.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the view that failed,
        // and every failure leaves through the single throw below. Order decides the message: with
        // both btnLogout and tvPhone missing, it names btnLogout, which is checked first.
        missingId: {
            id = R.id.btnLogout;
            Button btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivUserImage;
            CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.loaderlayout;
            // Only presence is checked here; the included layout's own children are resolved by
            // LoaderlayoutBinding.bind on the next step, and only the resulting binding is kept.
            View loaderlayout = ViewBindings.findChildViewById(rootView, id);
            if (loaderlayout == null) {
                break missingId;
            }
            LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

            id = R.id.rel1;
            FrameLayout rel1 = ViewBindings.findChildViewById(rootView, id);
            if (rel1 == null) {
                break missingId;
            }

            id = R.id.rlAboutUs;
            RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (rlAboutUs == null) {
                break missingId;
            }

            id = R.id.rlContactUs;
            RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
            if (rlContactUs == null) {
                break missingId;
            }

            id = R.id.rlLayout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rlPrivacyPolicy;
            RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (rlPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.rlProfile;
            RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
            if (rlProfile == null) {
                break missingId;
            }

            id = R.id.rlProfileLayout;
            RelativeLayout rlProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlProfileLayout == null) {
                break missingId;
            }

            id = R.id.rlRateUs;
            RelativeLayout rlRateUs = ViewBindings.findChildViewById(rootView, id);
            if (rlRateUs == null) {
                break missingId;
            }

            id = R.id.rlShareApp;
            RelativeLayout rlShareApp = ViewBindings.findChildViewById(rootView, id);
            if (rlShareApp == null) {
                break missingId;
            }

            id = R.id.rlTerms;
            RelativeLayout rlTerms = ViewBindings.findChildViewById(rootView, id);
            if (rlTerms == null) {
                break missingId;
            }

            id = R.id.rtFaq;
            RelativeLayout rtFaq = ViewBindings.findChildViewById(rootView, id);
            if (rtFaq == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar include is handled like loaderlayout: it is found as a plain View, then
            // LayoutToolbarBinding.bind wraps it and only the wrapper reaches the constructor.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tvEmailId;
            TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailId == null) {
                break missingId;
            }

            id = R.id.tvOtherText;
            TextView tvOtherText = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherText == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvnameimage;
            TextView tvnameimage = ViewBindings.findChildViewById(rootView, id);
            if (tvnameimage == null) {
                break missingId;
            }

            // Reached only after all 22 lookups succeed. The RelativeLayout cast is the single
            // check on rootView itself, so a root of another type throws ClassCastException here
            // rather than NullPointerException.
            return new FragmentProfileBinding((RelativeLayout) rootView, btnLogout, ivEdit, ivUserImage, llTop,
                    binding_loaderlayout, rel1, rlAboutUs, rlContactUs, rlLayout, rlPrivacyPolicy, rlProfile,
                    rlProfileLayout, rlRateUs, rlShareApp, rlTerms, rtFaq, binding_toolbar, tvEmailId, tvOtherText,
                    tvPhone, tvUserName, tvnameimage);
        }
        // If rtFaq is absent, for example, the message reads "Missing required view with ID:
        // bradafen.nearbyyou:id/rtFaq".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
