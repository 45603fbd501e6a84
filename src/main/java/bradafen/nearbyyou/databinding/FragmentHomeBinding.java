/*
 * Gives typed, non-null access to 28 views of the fragment_home layout and to its ConstraintLayout
 * root, so callers read fields instead of calling findViewById. Both inflate overloads inflate
 * that layout, optionally add it to a parent, and pass it to bind. bind also accepts a view
 * inflated elsewhere. It resolves each id in a fixed order and either builds an instance through
 * the private constructor or throws NullPointerException naming the first id it could not find.
 * The loaderlayout member is itself a binding, built by LoaderlayoutBinding.bind from an included
 * layout, so its inner views are reached through it.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import bradafen.nearbyyou.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. The cast in bind guarantees it is a ConstraintLayout,
     * so a layout whose root changes type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnScanQr;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final Button btnWhatsApp;

    @NonNull
    public final CardView cardViewDate;

    @NonNull
    public final ConstraintLayout constraintCard;

    @NonNull
    public final EditText etSearchBox;

    /**
     * Typed as CircleIndicator from the me.relex library, so the view with id indicator must be
     * that class or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final ImageView ivFromDate;

    @NonNull
    public final ImageView ivToDate;

    @NonNull
    public final LinearLayout llToolBar;

    /**
     * A nested binding rather than a view: bind finds the view with id loaderlayout and wraps it
     * with LoaderlayoutBinding.bind, so that included layout's inner views are reached through
     * this object.
     */
    @NonNull
    public final LoaderlayoutBinding loaderlayout;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFromDate;

    @NonNull
    public final TextView tvNotification;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvToDate;

    @NonNull
    public final TextView tvTodayDate;

    @NonNull
    public final TextView tvTomorrowDate;

    @NonNull
    public final TextView tvWhatsAppText;

    /**
     * Typed only as View, so widget-specific calls on view1, view2 or view3 need a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, which passes references it has already checked
     * for null; the constructor stores them without further checks.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnScanQr,
                                @NonNull Button btnSearch, @NonNull Button btnWhatsApp, @NonNull CardView cardViewDate,
                                @NonNull ConstraintLayout constraintCard, @NonNull EditText etSearchBox,
                                @NonNull CircleIndicator indicator, @NonNull ImageView ivDate,
                                @NonNull ImageView ivFromDate, @NonNull ImageView ivToDate,
                                @NonNull LinearLayout llToolBar, @NonNull LoaderlayoutBinding loaderlayout,
                                @NonNull RelativeLayout rlNotification, @NonNull TextView tv1,
                                @NonNull TextView tv2, @NonNull TextView tvAppName, @NonNull TextView tvDate,
                                @NonNull TextView tvFromDate, @NonNull TextView tvNotification,
                                @NonNull TextView tvText, @NonNull TextView tvToDate,
                                @NonNull TextView tvTodayDate, @NonNull TextView tvTomorrowDate,
                                @NonNull TextView tvWhatsAppText, @NonNull View view1, @NonNull View view2,
                                @NonNull View view3, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnScanQr = btnScanQr;
        this.btnSearch = btnSearch;
        this.btnWhatsApp = btnWhatsApp;
        this.cardViewDate = cardViewDate;
        this.constraintCard = constraintCard;
        this.etSearchBox = etSearchBox;
        this.indicator = indicator;
        this.ivDate = ivDate;
        this.ivFromDate = ivFromDate;
        this.ivToDate = ivToDate;
        this.llToolBar = llToolBar;
        this.loaderlayout = loaderlayout;
        this.rlNotification = rlNotification;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAppName = tvAppName;
        this.tvDate = tvDate;
        this.tvFromDate = tvFromDate;
        this.tvNotification = tvNotification;
        this.tvText = tvText;
        this.tvToDate = tvToDate;
        this.tvTodayDate = tvTodayDate;
        this.tvTomorrowDate = tvTomorrowDate;
        this.tvWhatsAppText = tvWhatsAppText;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the View return type that ViewBinding declares to ConstraintLayout, so callers get
     * the root's real type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no ViewGroup to build LayoutParams from, so layout_width
     * and layout_height on the root element are not applied until the view is added somewhere.
     * Prefer the three-argument form when the parent is known.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false, so the call returns the layout root itself rather than
        // parent, while a non-null parent still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching is done here by hand, which makes a non-null parent a precondition whenever
        // attachToParent is true; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if an id is missing the exception is thrown with the root
        // already inside parent.
        return bind(root);
    }

    /**
     * Works on any inflated view whose subtree holds all the ids below, not only on one from
     * inflate. The view itself must be a ConstraintLayout.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is declared outside the labeled block and set before each lookup, so a break leaves
        // it holding the id that failed, and all failures share one exit path. Lookups run in this
        // fixed order and stop at the first miss: if btnSearch and tvDate are both absent, the
        // message names btnSearch.
        missingId: {
            id = R.id.btnScanQr;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, so the root's own id never satisfies a lookup. Its generic result is cast to
            // Button here, so a view of another class under this id throws ClassCastException
            // instead of reaching the null check.
            Button btnScanQr = ViewBindings.findChildViewById(rootView, id);
            if (btnScanQr == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btnWhatsApp;
            Button btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsApp == null) {
                break missingId;
            }

            id = R.id.cardViewDate;
            CardView cardViewDate = ViewBindings.findChildViewById(rootView, id);
            if (cardViewDate == null) {
                break missingId;
            }

            id = R.id.constraintCard;
            ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
            if (constraintCard == null) {
                break missingId;
            }

            id = R.id.etSearchBox;
            EditText etSearchBox = ViewBindings.findChildViewById(rootView, id);
            if (etSearchBox == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivDate;
            ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.ivFromDate;
            ImageView ivFromDate = ViewBindings.findChildViewById(rootView, id);
            if (ivFromDate == null) {
                break missingId;
            }

            id = R.id.ivToDate;
            ImageView ivToDate = ViewBindings.findChildViewById(rootView, id);
            if (ivToDate == null) {
                break missingId;
            }

            id = R.id.llToolBar;
            LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
            if (llToolBar == null) {
                break missingId;
            }

            id = R.id.loaderlayout;
            // Only the include's presence is checked here, as a plain View.
            // LoaderlayoutBinding.bind then resolves its inner views, and that binding, not this
            // view, goes into the constructor.
            View loaderlayout = ViewBindings.findChildViewById(rootView, id);
            if (loaderlayout == null) {
                break missingId;
            }
            LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

            id = R.id.rlNotification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFromDate;
            TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tvNotification;
            TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvToDate;
            TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }

            id = R.id.tvTodayDate;
            TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayDate == null) {
                break missingId;
            }

            id = R.id.tvTomorrowDate;
            TextView tvTomorrowDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrowDate == null) {
                break missingId;
            }

            id = R.id.tvWhatsAppText;
            TextView tvWhatsAppText = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsAppText == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null. The cast of rootView comes last, so
            // a root of the wrong type is reported as ClassCastException only after every child
            // was found.
            return new FragmentHomeBinding((ConstraintLayout) rootView, btnScanQr, btnSearch, btnWhatsApp,
                    cardViewDate, constraintCard, etSearchBox, indicator, ivDate, ivFromDate, ivToDate, llToolBar,
                    binding_loaderlayout, rlNotification, tv1, tv2, tvAppName, tvDate, tvFromDate, tvNotification,
                    tvText, tvToDate, tvTodayDate, tvTomorrowDate, tvWhatsAppText, view1, view2, view3, viewPager);
        }
        // getResourceName gives the full name, e.g. "bradafen.nearbyyou:id/tvDate" when
        // tvDate is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled by throwing, never by returning null, so a non-null result
        // from bind always has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
