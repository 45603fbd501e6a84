/*
 * Gson model for one hotel in a JSON_DATA array, mapping each JSON key onto a public field with
 * getters and setters. Ratings, coordinates, slot counts and prices arrive as strings, so any
 * arithmetic needs parsing first; wishlist_user is the one int. Four non-static inner classes
 * model the nested arrays: reviews, gallery images, amenities and price lines. WishlistFragment
 * binds a row straight from these fields and flips wishlist_user locally when the heart is tapped.
 */
package bradafen.nearbyyou.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetALlHotelInner {

    /**
     * Four per-category ratings kept as text, separate from total_rate, which is the one the
     * wishlist row shows.
     */
    @Expose
    @SerializedName("safety_rating")
    public String safety_rating;

    @Expose
    @SerializedName("food_rating")
    public String food_rating;

    @Expose
    @SerializedName("cleanliness_rating")
    public String cleanliness_rating;

    @Expose
    @SerializedName("service_rating")
    public String service_rating;

    /**
     * Coordinates are strings; code that needs numbers must parse them, and a missing key leaves
     * null.
     */
    @Expose
    @SerializedName("h_lat")
    public String h_lat;

    @Expose
    @SerializedName("h_long")
    public String h_long;

    /**
     * Booked and total slot counts, also kept as strings.
     */
    @Expose
    @SerializedName("total_book_slot")
    public String total_book_slot;

    @Expose
    @SerializedName("total_slot")
    public String total_slot;

    /**
     * The hotel id that WishlistFragment sends to addToWishlist and passes to SingleHotelActivity
     * as H_ID.
     */
    @Expose
    @SerializedName("h_id")
    public String h_id;

    @Expose
    @SerializedName("h_name")
    public String h_name;

    @Expose
    @SerializedName("h_desc")
    public String h_desc;

    @Expose
    @SerializedName("h_road")
    public String h_road;

    /**
     * Declared as ArrayList, unlike the other lists, so Gson builds an ArrayList here and
     * setH_gallery must receive one.
     */
    @Expose
    @SerializedName("h_gallery")
    public ArrayList<HGallery> h_gallery;

    /**
     * Handed as-is to AmenitiesAdapter for the row's nested list.
     */
    @Expose
    @SerializedName("h_amenities")
    public List<GetALlHotelInner.HAmenities> h_amenities;

    /**
     * Price lines, each with a name plus original and discount price strings.
     */
    @Expose
    @SerializedName("h_amount")
    public List<GetALlHotelInner.HAmount> h_amount;

    @Expose
    @SerializedName("confirm_code")
    public String confirm_code;

    @Expose
    @SerializedName("all_reviews")
    public List<AllReview> all_reviews;

    /**
     * In WishlistFragment, 0 gives the unlike icon and any other value gives the like icon. As a
     * primitive it stays 0 when the key is missing.
     */
    @Expose
    @SerializedName("wishlist_user")
    public int wishlist_user;

    public String getH_lat() {
        return h_lat;
    }

    public void setH_lat(String h_lat) {
        this.h_lat = h_lat;
    }

    public String getH_long() {
        return h_long;
    }

    public void setH_long(String h_long) {
        this.h_long = h_long;
    }

    public int getWishlist_user() {
        return wishlist_user;
    }

    public void setWishlist_user(int wishlist_user) {
        this.wishlist_user = wishlist_user;
    }

    public String getH_road() {
        return h_road;
    }

    public void setH_road(String h_road) {
        this.h_road = h_road;
    }

    public String getH_desc() {
        return h_desc;
    }

    public void setH_desc(String h_desc) {
        this.h_desc = h_desc;
    }

    public ArrayList<HGallery> getH_gallery() {
        return h_gallery;
    }

    /**
     * Casts the given List to ArrayList, so passing any other List type throws ClassCastException.
     */
    public void setH_gallery(List<HGallery> h_gallery) {
        this.h_gallery = (ArrayList<GetALlHotelInner.HGallery>) h_gallery;
    }

    public List<HAmenities> getH_amenities() {
        return h_amenities;
    }

    public void setH_amenities(List<HAmenities> h_amenities) {
        this.h_amenities = h_amenities;
    }

    @Expose
    @SerializedName("h_aadhar_card")
    public String h_aadhar_card;

    @Expose
    @SerializedName("h_certificate")
    public String h_certificate;

    @Expose
    @SerializedName("h_pan_card")
    public String h_pan_card;

    @Expose
    @SerializedName("h_city")
    public String h_city;

    @Expose
    @SerializedName("h_state")
    public String h_state;

    @Expose
    @SerializedName("h_postal_code")
    public String h_postal_code;

    public String getH_name() {
        return h_name;
    }

    public void setH_name(String h_name) {
        this.h_name = h_name;
    }

    public String getH_fssai_lic_no() {
        return h_fssai_lic_no;
    }

    public void setH_fssai_lic_no(String h_fssai_lic_no) {
        this.h_fssai_lic_no = h_fssai_lic_no;
    }

    /**
     * Declared after its accessors; Gson maps it through the annotation wherever the field sits.
     */
    @Expose
    @SerializedName("h_fssai_lic_no")
    public String h_fssai_lic_no;

    @Expose
    @SerializedName("h_email")
    public String h_email;

    @Expose
    @SerializedName("h_phone")
    public String h_phone;

    @Expose
    @SerializedName("h_password")
    public String h_password;

    @Expose
    @SerializedName("h_token")
    public String h_token;

    @Expose
    @SerializedName("h_status")
    public String h_status;

    /**
     * Shown in the row's tvLocation view, while h_road goes to tvRoadName.
     */
    @Expose
    @SerializedName("h_address")
    public String h_address;
    /**
     * Distance as text; WishlistFragment appends " Km" to it.
     */
    @Expose
    @SerializedName("h_distance")
    public String h_distance;
    /**
     * Banner image source that Glide loads into the row.
     */
    @Expose
    @SerializedName("h_banner")
    public String h_banner;

    /**
     * WishlistFragment compares this with "1" by calling equals on it, so it must be non-null when
     * a row binds.
     */
    @Expose
    @SerializedName("free_break_fast")
    public String free_break_fast;

    /**
     * Overall rating text, set straight onto the row's rating view.
     */
    @Expose
    @SerializedName("total_rate")
    public String total_rate;

    /**
     * Review count text, wrapped as "( n Ratings )" in the row.
     */
    @Expose
    @SerializedName("remarkcommentcount")
    public String remarkcommentcount;

    public String getH_id() {
        return h_id;
    }

    public String getFood_rating() {
        return food_rating;
    }

    public void setFood_rating(String food_rating) {
        this.food_rating = food_rating;
    }

    public String getSafety_rating() {
        return safety_rating;
    }

    public void setSafety_rating(String safety_rating) {
        this.safety_rating = safety_rating;
    }

    public String getCleanliness_rating() {
        return cleanliness_rating;
    }

    public void setCleanliness_rating(String cleanliness_rating) {
        this.cleanliness_rating = cleanliness_rating;
    }

    public String getService_rating() {
        return service_rating;
    }

    public void setService_rating(String service_rating) {
        this.service_rating = service_rating;
    }

    public List<AllReview> getAll_reviews() {
        return all_reviews;
    }

    public void setAll_reviews(List<AllReview> all_review) {
        this.all_reviews = all_review;
    }

    public void setH_id(String h_id) {
        this.h_id = h_id;
    }

    public String getH_address() {
        return h_address;
    }

    public void setH_address(String h_address) {
        this.h_address = h_address;
    }

    public String getH_distance() {
        return h_distance;
    }

    public void setH_distance(String h_distance) {
        this.h_distance = h_distance;
    }

    public String getH_banner() {
        return h_banner;
    }

    public void setH_banner(String h_banner) {
        this.h_banner = h_banner;
    }

    public String getFree_break_fast() {
        return free_break_fast;
    }

    public void setFree_break_fast(String free_break_fast) {
        this.free_break_fast = free_break_fast;
    }

    public String getTotal_rate() {
        return total_rate;
    }

    public void setTotal_rate(String total_rate) {
        this.total_rate = total_rate;
    }

    public String getRemarkcommentcount() {
        return remarkcommentcount;
    }

    public void setRemarkcommentcount(String remarkcommentcount) {
        this.remarkcommentcount = remarkcommentcount;
    }

    /**
     * Replaces the price lines that getH_amount returns.
     */
    public void sethAmount(List<HAmount> hAmount) {
        this.h_amount = hAmount;
    }

    public List<HAmount> getH_amount() {
        return h_amount;
    }


    public String getTotal_book_slot() {
        return total_book_slot;
    }

    public void setTotal_book_slot(String total_book_slot) {
        this.total_book_slot = total_book_slot;
    }

    public String getTotal_slot() {
        return total_slot;
    }

    public void setTotal_slot(String total_slot) {
        this.total_slot = total_slot;
    }

    /**
     * One review in all_reviews: reviewer name, image url, rate and comment, all strings.
     * Non-static, so creating one in code needs an enclosing instance, e.g. hotel.new AllReview().
     */
    public class AllReview {

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("imageurl")
        public String imageurl;

        @Expose
        @SerializedName("rate")
        public String rate;

        @Expose
        @SerializedName("remark_comment")
        public String remark_comment;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getRemark_comment() {
            return remark_comment;
        }

        public void setRemark_comment(String remark_comment) {
            this.remark_comment = remark_comment;
        }
    }

    /**
     * One gallery entry, holding only an image_url.
     */
    public class HGallery {

        @Expose
        @SerializedName("image_url")
        public String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * One amenity of this hotel, read from amenitie_name, amenitie_image and amenitie_status; the
     * separate HAmenity class has the same three fields but no Gson annotations.
     */
    public class HAmenities {

        @Expose
        @SerializedName("amenitie_name")
        public String amenitie_name;

        @Expose
        @SerializedName("amenitie_image")
        public String amenitie_image;

        @Expose
        @SerializedName("amenitie_status")
        public String amenitie_status;

        public String getAmenitie_name() {
            return amenitie_name;
        }

        public void setAmenitie_name(String amenitie_name) {
            this.amenitie_name = amenitie_name;
        }

        public String getAmenitie_image() {
            return amenitie_image;
        }

        public void setAmenitie_image(String amenitie_image) {
            this.amenitie_image = amenitie_image;
        }

        public String getAmenitie_status() {
            return amenitie_status;
        }

        public void setAmenitie_status(String amenitie_status) {
            this.amenitie_status = amenitie_status;
        }
    }

    /**
     * One price line: a name with original_price and discount_price, both strings, so comparing
     * prices needs parsing.
     */
    public class HAmount {

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("original_price")
        public String original_price;

        @Expose
        @SerializedName("discount_price")
        public String discount_price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }
    }
}
