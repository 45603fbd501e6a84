/*
 * Binds the fragment_ongoing layout, whose root must be a LinearLayout, to three typed members: a
 * RecyclerView, a TextView and a nested LoaderlayoutBinding for an included layout. Either inflate
 * overload inflates the layout, optionally adds it to the parent, and hands it to bind. bind
 * resolves the ids in a fixed order and throws NullPointerException naming the first one that is
 * missing.
 */
package bradafen.nearbyyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bradafen.nearbyyou.R;

public final class FragmentOngoingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoaderlayoutBinding loaderlayout;

    @NonNull
    public final RecyclerView rvOngoing;

    @NonNull
    public final TextView tvNoOrder;

    private FragmentOngoingBinding(@NonNull LinearLayout rootView, @NonNull LoaderlayoutBinding loaderlayout,
                                   @NonNull RecyclerView rvOngoing, @NonNull TextView tvNoOrder) {
        this.rootView = rootView;
        this.loaderlayout = loaderlayout;
        this.rvOngoing = rvOngoing;
        this.tvNoOrder = tvNoOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is returned; attaching is
        // done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ongoing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOngoingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // loaderlayout is checked first, so if it and rvOngoing are both absent the message names
        // loaderlayout.
        missingId: {
            id = R.id.loaderlayout;
            View loaderlayout = ViewBindings.findChildViewById(rootView, id);
            if (loaderlayout == null) {
                break missingId;
            }
            LoaderlayoutBinding binding_loaderlayout = LoaderlayoutBinding.bind(loaderlayout);

            id = R.id.rvOngoing;
            RecyclerView rvOngoing = ViewBindings.findChildViewById(rootView, id);
            if (rvOngoing == null) {
                break missingId;
            }

            id = R.id.tvNoOrder;
            TextView tvNoOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvNoOrder == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed; a root of another
            // type throws ClassCastException.
            return new FragmentOngoingBinding((LinearLayout) rootView, binding_loaderlayout, rvOngoing, tvNoOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no binding with a missing member is ever built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
