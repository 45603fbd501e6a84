/*
 * Declares the HTTP calls the app makes to a single PHP script. Each call picks its server action
 * by the query key in its relative URL and returns a Retrofit Call, which the caller must execute
 * or enqueue. Most calls send String form fields. Two calls send multipart bodies so that a
 * profile image can travel with the text fields. Responses are converted into the listed model
 * classes by the converter registered on the Retrofit instance.
 */
package bradafen.nearbyyou.RetrofitUtils;

import bradafen.nearbyyou.ModelClass.BannerModel;
import bradafen.nearbyyou.ModelClass.GetAllAmenities;
import bradafen.nearbyyou.ModelClass.GetAllHotel;
import bradafen.nearbyyou.ModelClass.GetHotelGallery;
import bradafen.nearbyyou.ModelClass.LogoutModel;
import bradafen.nearbyyou.ModelClass.NotificationModel;
import bradafen.nearbyyou.ModelClass.OrderDetails;
import bradafen.nearbyyou.ModelClass.SettingsModel;
import bradafen.nearbyyou.ModelClass.Suc_Model;
import bradafen.nearbyyou.ModelClass.UpdateModel;
import bradafen.nearbyyou.ModelClass.UserModel;
import bradafen.nearbyyou.ModelClass.Varify_model;
import bradafen.nearbyyou.ModelClass.WishlistModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation of this interface at runtime. Relative paths such as
 * api.php?settings resolve against that instance's base URL, so the action key travels in the URL
 * and the fields travel in the body.
 */
public interface RetrofitService {


    @FormUrlEncoded
    @POST("api.php?get_all_hotels")
    Call<GetAllHotel> getAllHotel(
            @Field("from_lattitude") String from_lattitude,
            @Field("from_longitude") String from_longitude,
            @Field("to_lattitude") String to_lattitude,
            @Field("to_longitude") String to_longitude,
            @Field("user_id") String user_id

    );

    /**
     * Takes the same coordinate fields as getAllHotel plus three filter values, and answers with
     * the same GetAllHotel shape, so one parser serves both lists.
     */
    @FormUrlEncoded
    @POST("api.php?filter_hotels")
    Call<GetAllHotel> filterHotels(
            @Field("from_lattitude") String from_lattitude,
            @Field("from_longitude") String from_longitude,
            @Field("to_lattitude") String to_lattitude,
            @Field("to_longitude") String to_longitude,
            @Field("user_id") String user_id,
            @Field("free_break_fast") String free_break_fast,
            @Field("h_amenities") String h_amenities,
            @Field("location") String location

    );
    @GET("api.php?get_all_amenities")
    Call<GetAllAmenities> getAllAmenities();

    @GET("api.php?get_banner")
    Call<BannerModel> getBanners();

    /**
     * Reuses GetAllHotel for a single hotel. slot_date is sent as the caller formats it, and
     * nothing here checks its format.
     */
    @FormUrlEncoded
    @POST("api.php?get_single_hotel_details")
    Call<GetAllHotel> getSingleHotelData(
            @Field("h_id") String h_id,
            @Field("slot_date") String slot_date,
            @Field("user_id") String user_id

    );

    /**
     * Unlike the list calls, this takes a single point as lattitude_to and longitude_to, and it
     * sends no user id.
     */
    @FormUrlEncoded
    @POST("api.php?search_hotel_by_location_and_name")
    Call<GetAllHotel> getSearchHotel(
            @Field("search_value") String search_value,
            @Field("lattitude_to") String lattitude_to,
            @Field("longitude_to") String longitude_to
    );


    @FormUrlEncoded
    @POST("api.php?get_hotel_gallery")
    Call<GetHotelGallery> getHotelGallery(
            @Field("h_id") String h_id
    );


    /**
     * The ongoing and completed order calls differ only in the action key. Both pass the user id
     * as u_id, not user_id as the hotel calls do.
     */
    @FormUrlEncoded
    @POST("api.php?get_ongoing_order_details")
    Call<OrderDetails> getOngoingOrder(
            @Field("u_id") String u_id
    );

    @FormUrlEncoded
    @POST("api.php?get_completed_order_details")
    Call<OrderDetails> getCompletedOrder(
            @Field("u_id") String u_id
    );

    @GET("api.php?settings")
    Call<SettingsModel> getSettings();

    /**
     * The phone field is the only identifier sent both here and to userVerifyOtp, so callers pass
     * the same phone string to each step.
     */
    @FormUrlEncoded
    @POST("api.php?user_mobile_register")
    Call<Suc_Model> userMobileRegister(

            @Field("phone") String phone,
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("api.php?user_verify_otp")
    Call<Varify_model> userVerifyOtp(

            @Field("phone") String phone,
            @Field("confirm_code") String confirm_code);

    @FormUrlEncoded
    @POST("api.php?user_logout")
    Call<LogoutModel> userLogout(

            @Field("user_id") String user_id);

    /**
     * Every amount, date, time and coupon value is a String, so any rounding or formatting happens
     * before the call. The reply is parsed as OrderDetails, like the order queries.
     */
    @FormUrlEncoded
    @POST("api.php?add_booking")
    Call<OrderDetails> addBooking(
            @Field("u_id") String u_id,
            @Field("h_id") String h_id,
            @Field("o_amount") String o_amount,
            @Field("o_dis_amount") String o_dis_amount,
            @Field("o_txtfinalamount") String o_txtfinalamount,
            @Field("payment_type") String payment_type,
            @Field("o_date") String o_date,
            @Field("o_time") String o_time,
            @Field("cpn_id") String cpn_id,
            @Field("cpn_price") String cpn_price,
            @Field("gst_tax") String gst_tax,
            @Field("payment_id") String payment_id,
            @Field("product_instruction") String product_instruction,
            @Field("truck_type") String truck_type,
            @Field("truck_no") String truck_no,
            @Field("logistics_name") String logistics_name,
            @Field("logistics_no") String logistics_no
    );

    /**
     * This method, userProfileRegister and both multipart methods post to the same
     * user_profile_register_update action. They differ in which fields they send, whether a
     * password is included, the body encoding and the response type.
     */
    @FormUrlEncoded
    @POST("api.php?user_profile_register_update")
    Call<UserModel> updateUserProfile(
            @Field("user_id") String user_id,
            @Field("user_name") String user_name,
            @Field("imageurl") String imageurl,
            @Field("email") String email
    );


    @FormUrlEncoded
    @POST("api.php?get_single_order_details")
    Call<OrderDetails> getSingleOrderDetails(
            @Field("o_id") String o_id
    );

    /**
     * The overall rate and the four category scores are strings, and nothing here limits their
     * range.
     */
    @FormUrlEncoded
    @POST("api.php?add_order_rating")
    Call<Suc_Model> addRatings(
            @Field("u_id") String u_id,
            @Field("h_id") String h_id,
            @Field("remark_comment") String remark_comment,
            @Field("o_id") String o_id,
            @Field("rate") String rate,
            @Field("food_and_hygiene") String food_and_hygiene,
            @Field("hotel_safety") String hotel_safety,
            @Field("cleanliness") String cleanliness,
            @Field("other_service") String other_service
    );


    /**
     * The wishlist is parsed as GetAllHotel, the same type as the hotel list.
     */
    @FormUrlEncoded
    @POST("api.php?user_hotel_wishlist")
    Call<GetAllHotel> getHotelWishlist(
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("api.php?add_to_wishlist")
    Call<WishlistModel> addToWishlist(
            @Field("user_id") String user_id,
            @Field("hotel_id") String hotel_id
    );

    @FormUrlEncoded
    @POST("api.php?user_profile_register_update")
    Call<UpdateModel> userProfileRegister(
            @Field("user_id") String user_id,
            @Field("user_name") String user_name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("imageurl") String imageurl
    );


    @Multipart
    @POST("api.php?user_profile_register_update")
    Call<UpdateModel> userProfileImageRegister(
            @Part("user_id") RequestBody user_id,
            @Part("user_name") RequestBody user_name,
            @Part("email") RequestBody email,
            @Part("password") RequestBody password,
            @Part MultipartBody.Part imageurl

    );

    /**
     * Hits the same action as userProfileImageRegister but sends no password part and expects a
     * UserModel. Parts are written in parameter order, so the image sits between user_name and
     * email.
     */
    @Multipart
    @POST("api.php?user_profile_register_update")
    Call<UserModel> userProfileImageRegisterWithImage(
            @Part("user_id") RequestBody user_id,
            @Part("user_name") RequestBody user_name,
            @Part MultipartBody.Part imageurl,
            @Part("email") RequestBody email
    );

    @FormUrlEncoded
    @POST("api.php?get_notification")
    Call<NotificationModel> getNotification(
            @Field("user_id") String user_id,
            @Field("user_type") String user_type
    );

    @FormUrlEncoded
    @POST("api.php?update_order_break_fast_status")
    Call<OrderDetails> updateOrderBreakfast(
            @Field("o_id") String o_id,
            @Field("break_fast_status") String break_fast_status
    );


    @FormUrlEncoded
    @POST("api.php?user_profile")
    Call<UserModel> getUserProfile(
            @Field("user_id") String user_id
    );



}
