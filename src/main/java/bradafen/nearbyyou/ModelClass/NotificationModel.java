/*
 * Holds a parsed notification response. Gson reads the "total_count" value into totalCount and
 * each element of the "JSON_DATA" array into a NotificationInner. Gson writes the fields directly
 * by reflection, so the getters and setters are only for application code.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationModel {

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Kept as text, so a JSON number such as 5 arrives as "5" and callers must parse it
     * themselves.
     */
    @SerializedName("total_count")
    @Expose
    private String totalCount ;
    public List<NotificationInner> getNotificationInners() {
        return notificationInners;
    }

    public void setNotificationInners(List<NotificationInner> notificationInners) {
        this.notificationInners = notificationInners;
    }

    /**
     * Starts as an empty list, so a response without "JSON_DATA" leaves it empty; an explicit JSON
     * null replaces it with null.
     */
    @SerializedName("JSON_DATA")
    @Expose
    private List<NotificationInner> notificationInners = new ArrayList<NotificationInner>();
    public static class NotificationInner {


        /**
         * These fields carry no annotations, so Gson matches them by their exact Java names, such
         * as order_id and dateandtime.
         */
        public String id;
        public String order_id;
        public String type;
        public String dateandtime;
        public String title;
        public String msg;
        public String user_id;
        public String status;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getType() {
            return type;
        }

        public String getDateandtime() {
            return dateandtime;
        }

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getStatus() {
            return status;
        }
    }
}
