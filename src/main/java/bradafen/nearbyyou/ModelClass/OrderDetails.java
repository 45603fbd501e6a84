/*
 * Wraps a response whose "JSON_DATA" array Gson parses into OrderDetailsInner items.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderDetails {
    /**
     * Unlike the other wrappers, this getter has no get prefix, so callers use
     * orderDetailsInners().
     */
    public List<OrderDetailsInner> orderDetailsInners() {
        return orderDetailsInners;
    }

    public void setOrderDetailsInners(List<OrderDetailsInner> orderDetailsInners) {
        this.orderDetailsInners = orderDetailsInners;
    }

    @SerializedName("JSON_DATA")
    @Expose
    private List<OrderDetailsInner> orderDetailsInners = new ArrayList<OrderDetailsInner>();

}
