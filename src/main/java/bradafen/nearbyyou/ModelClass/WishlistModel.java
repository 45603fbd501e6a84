package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for add_to_wishlist replies: a message (added or removed) and a success flag.
 */
public class WishlistModel {
    @Expose
    @SerializedName("JSON_DATA")
    private List<Suc_Model.Suc_Model_Inner> wishlistInnerModels = new ArrayList<>();

    public List<Suc_Model.Suc_Model_Inner> getWishlistInnerModels() {
        return wishlistInnerModels;
    }
}
