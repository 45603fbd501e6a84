/*
 * Plain holder for one user record in an update response. None of the fields carries an
 * annotation, so Gson matches each private field by its exact Java name, and the accessors simply
 * read or replace the values.
 */
package bradafen.nearbyyou.ModelClass;

public class UpdateDetailModel {
    /**
     * Every field starts as null and stays null when its key is absent, so callers check before
     * use.
     */
    private String msg;

    private String password;

    private String phone;

    /**
     * success is text, so compare it with equals rather than ==, which checks identity.
     */
    private String success;

    /**
     * JSON keys must match these spellings exactly, for example confirm_code and imageurl, or Gson
     * leaves the field null.
     */
    private String confirm_code;


    private String imageurl;

    private String user_name;

    private String user_id;

    private String email;

    private String token;

    private String status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getConfirm_code() {
        return confirm_code;
    }

    public void setConfirm_code(String confirm_code) {
        this.confirm_code = confirm_code;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Includes every field in declaration order, labelling user_name as "name" and user_id as
     * "id".
     */
    @Override
    public String toString() {
        return "ClassPojo [msg = " + msg + ", password = " + password + ", phone = " + phone + ", success = " + success + ", confirm_code = " + confirm_code + ", imageurl = " + imageurl + ", name = " + user_name + ", id = " + user_id + ", email = " + email + ", token = " + token + ", status = " + status + "]";
    }
}
