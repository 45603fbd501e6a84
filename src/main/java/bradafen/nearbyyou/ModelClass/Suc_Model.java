/*
 * A Gson wrapper whose JSON_DATA array holds Suc_Model_Inner entries, each with a msg and a
 * success string. The list starts empty, so getJSON_DATA returns an empty list rather than null
 * when the key is absent. Other replies such as wishlist and logout reuse the inner type.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for replies that carry only a message and a success flag ("1" or "0").
 */
public class Suc_Model {
    @Expose
    @SerializedName("JSON_DATA")
    private List<Suc_Model_Inner> JSON_DATA = new ArrayList<>();

    public List<Suc_Model_Inner> getJSON_DATA() {
        return JSON_DATA;
    }

    public static class Suc_Model_Inner {
        @Expose
        @SerializedName("msg")
        private String msg;
        @Expose
        @SerializedName("success")
        private String success;

        public String getMsg() {
            return msg;
        }

        public String getSuccess() {
            return success;
        }
    }
}
