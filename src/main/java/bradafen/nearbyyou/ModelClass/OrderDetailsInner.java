/*
 * Holds one order record parsed by Gson, with each value kept as a String under the JSON key named
 * in its @SerializedName. Every field is public, so code can read a field directly or through its
 * getter and setter, and both reach the same storage. Several fields, such as o_status or
 * payment_type, have no accessors at all. Gson fills the fields by reflection rather than through
 * the setters, so logic added to a setter never runs during parsing.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsInner {

    /**
     * Amount fields such as this one are text, so a JSON number like 12.5 arrives as "12.5".
     * Callers parse it, and they must handle null when the key is absent.
     */
    @SerializedName("gst_tax")
    @Expose
    public String gst_tax;

    public String getGst_tax() {
        return gst_tax;
    }

    public void setGst_tax(String gst_tax) {
        this.gst_tax = gst_tax;
    }

    public String getO_txtfinalamount() {
        return o_txtfinalamount;
    }

    public void setO_txtfinalamount(String o_txtfinalamount) {
        this.o_txtfinalamount = o_txtfinalamount;
    }

    /**
     * The JSON key matches the field name exactly, and renaming the field keeps parsing working
     * only while this annotation still holds the key.
     */
    @SerializedName("o_txtfinalamount")
    @Expose
    public String o_txtfinalamount;

    /**
     * success and msg are read from each item rather than from the wrapper, so this status text
     * travels inside every order record.
     */
    @SerializedName("success")
    @Expose
    public String success;
    /**
     * A field whose key is absent from the JSON stays null, since no field here has a default
     * value.
     */
    @SerializedName("free_break_fast_status")
    @Expose
    public String free_break_fast_status;

    public String getFree_break_fast_status() {
        return free_break_fast_status;
    }

    public void setFree_break_fast_status(String free_break_fast_status) {
        this.free_break_fast_status = free_break_fast_status;
    }

    public String getH_free_break_fast() {
        return h_free_break_fast;
    }

    public void setH_free_break_fast(String h_free_break_fast) {
        this.h_free_break_fast = h_free_break_fast;
    }

    @SerializedName("remark_comment")
    @Expose
    public String remark_comment;
    @SerializedName("h_free_break_fast")
    @Expose
    public String h_free_break_fast;
    /**
     * h_id is a string like every other field, so an identifier such as 42 arrives as "42" and
     * must be parsed before any numeric use.
     */
    @SerializedName("h_id")
    @Expose
    public String h_id;

    public String getRemark_comment() {
        return remark_comment;
    }

    public void setRemark_comment(String remark_comment) {
        this.remark_comment = remark_comment;
    }

    public String getH_id() {
        return h_id;
    }

    public void setH_id(String h_id) {
        this.h_id = h_id;
    }

    @SerializedName("o_id")
    @Expose
    public String o_id;
    @SerializedName("rate")
    @Expose
    public String rate;
    /**
     * user_name, user_email and user_phone have no accessors, so code reads these public fields
     * directly.
     */
    @SerializedName("user_name")
    @Expose
    public String user_name;
    @SerializedName("h_name")
    @Expose
    public String h_name;
    @SerializedName("user_email")
    @Expose
    public String user_email;
    @SerializedName("user_phone")
    @Expose
    public String user_phone;
    @SerializedName("o_date")
    @Expose
    public String o_date;
    /**
     * Coordinates are strings. Converting one with Double.parseDouble throws NumberFormatException
     * on an empty string and NullPointerException when the key was missing.
     */
    @SerializedName("h_long")
    @Expose
    public String h_long;

    public String getH_address() {
        return h_address;
    }

    public void setH_address(String h_address) {
        this.h_address = h_address;
    }

    public String getH_long() {
        return h_long;
    }

    public void setH_long(String h_long) {
        this.h_long = h_long;
    }

    public String getH_fssai_lic_no() {
        return h_fssai_lic_no;
    }

    public void setH_fssai_lic_no(String h_fssai_lic_no) {
        this.h_fssai_lic_no = h_fssai_lic_no;
    }

    public String getH_lat() {
        return h_lat;
    }

    public void setH_lat(String h_lat) {
        this.h_lat = h_lat;
    }

    @SerializedName("h_fssai_lic_no")
    @Expose
    public String h_fssai_lic_no;
    @SerializedName("h_lat")
    @Expose
    public String h_lat;
    @SerializedName("h_address")
    @Expose
    public String h_address;
    @SerializedName("o_time")
    @Expose
    public String o_time;
    @SerializedName("o_amount")
    @Expose
    public String o_amount;
    @SerializedName("o_dis_amount")
    @Expose
    public String o_dis_amount;
    /**
     * o_cdate and o_status have no accessors either.
     */
    @SerializedName("o_cdate")
    @Expose
    public String o_cdate;
    @SerializedName("o_status")
    @Expose
    public String o_status;
    @SerializedName("h_distance")
    @Expose
    public String h_distance;
    @SerializedName("h_image")
    @Expose
    public String h_image;
    /**
     * From cancel_reason down to o_type, only msg has accessors; the rest are read as public
     * fields.
     */
    @SerializedName("cancel_reason")
    @Expose
    public String cancel_reason;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("u_id")
    @Expose
    public String u_id;
    @SerializedName("cpn_id")
    @Expose
    public String cpn_id;
    @SerializedName("payment_type")
    @Expose
    public String payment_type;
    @SerializedName("payment_id")
    @Expose
    public String payment_id;

    /**
     * cpn_price is text like the other amounts, so any arithmetic with o_amount or o_dis_amount
     * needs parsing first.
     */
    @SerializedName("cpn_price")
    @Expose
    public String cpn_price;

    /**
     * The blank line below does not detach these annotations; they still apply to o_type.
     */
    @SerializedName("o_type")
    @Expose

    public String o_type;

    public String getFood_and_hygiene() {
        return food_and_hygiene;
    }

    public void setFood_and_hygiene(String food_and_hygiene) {
        this.food_and_hygiene = food_and_hygiene;
    }

    public String getHotel_safety() {
        return hotel_safety;
    }

    public void setHotel_safety(String hotel_safety) {
        this.hotel_safety = hotel_safety;
    }

    public String getCleanliness() {
        return cleanliness;
    }

    public void setCleanliness(String cleanliness) {
        this.cleanliness = cleanliness;
    }

    public String getOther_service() {
        return other_service;
    }

    public void setOther_service(String other_service) {
        this.other_service = other_service;
    }

    /**
     * These four fields are strings as well, so a JSON number such as 4 is stored as "4".
     */
    @SerializedName("food_and_hygiene")
    @Expose
    public String food_and_hygiene;
    @SerializedName("hotel_safety")
    @Expose
    public String hotel_safety;
    @SerializedName("cleanliness")
    @Expose
    public String cleanliness;
    @SerializedName("other_service")
    @Expose
    public String other_service;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

    public String getH_name() {
        return h_name;
    }

    public void setH_name(String h_name) {
        this.h_name = h_name;
    }

    public String getO_date() {
        return o_date;
    }

    public void setO_date(String o_date) {
        this.o_date = o_date;
    }

    public String getO_time() {
        return o_time;
    }

    public void setO_time(String o_time) {
        this.o_time = o_time;
    }

    public String getO_amount() {
        return o_amount;
    }

    public void setO_amount(String o_amount) {
        this.o_amount = o_amount;
    }

    public String getO_dis_amount() {
        return o_dis_amount;
    }

    public void setO_dis_amount(String o_dis_amount) {
        this.o_dis_amount = o_dis_amount;
    }

    public String getH_distance() {
        return h_distance;
    }

    public void setH_distance(String h_distance) {
        this.h_distance = h_distance;
    }

    public String getH_image() {
        return h_image;
    }

    public void setH_image(String h_image) {
        this.h_image = h_image;
    }
    /**
     * truck_no, truck_type, logistics_name and logistics_no map to keys of the same name, and they
     * stay null when a response omits them.
     */
    @SerializedName("truck_no")
    @Expose
    public String truck_no;
    @SerializedName("truck_type")
    @Expose
    public String truck_type;

    public String getTruck_no() {
        return truck_no;
    }

    public void setTruck_no(String truck_no) {
        this.truck_no = truck_no;
    }

    public String getTruck_type() {
        return truck_type;
    }

    public void setTruck_type(String truck_type) {
        this.truck_type = truck_type;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }

    @SerializedName("logistics_name")
    @Expose
    public String logistics_name;
    @SerializedName("logistics_no")
    @Expose
    public String logistics_no;

}
