/*
 * Holds a response whose "JSON_DATA" array Gson matches to the field of that exact name, with each
 * element becoming a Varify_model_Inner. Neither class carries Gson annotations, so the JSON keys
 * must equal the Java field names. The accessors and toString methods only read or replace the
 * stored values.
 */
package bradafen.nearbyyou.ModelClass;

import java.util.ArrayList;

public class Varify_model {

    /**
     * Declared without static, so each instance belongs to an enclosing Varify_model. Outside code
     * must create one as outer.new Varify_model_Inner().
     */
    public class Varify_model_Inner {
        /**
         * Same field set as UpdateDetailModel, each null until Gson or a setter assigns it.
         */
        private String msg;

        private String password;

        private String phone;

        private String success;

        private String confirm_code;

        private String imageurl;

        private String user_name;

        private String user_id;

        private String email;

        private String token;

        private String status;

        public String getMsg ()
        {
            return msg;
        }

        public void setMsg (String msg)
        {
            this.msg = msg;
        }

        public String getPassword ()
        {
            return password;
        }

        public void setPassword (String password)
        {
            this.password = password;
        }

        public String getPhone ()
        {
            return phone;
        }

        public void setPhone (String phone)
        {
            this.phone = phone;
        }

        public String getSuccess ()
        {
            return success;
        }

        public void setSuccess (String success)
        {
            this.success = success;
        }

        public String getConfirm_code ()
        {
            return confirm_code;
        }

        public void setConfirm_code (String confirm_code)
        {
            this.confirm_code = confirm_code;
        }

        public String getImageurl ()
        {
            return imageurl;
        }

        public void setImageurl (String imageurl)
        {
            this.imageurl = imageurl;
        }

        public String getUser_name ()
        {
            return user_name;
        }

        public void setUser_name (String user_name)
        {
            this.user_name = user_name;
        }

        public String getUser_id ()
        {
            return user_id;
        }

        public void setUser_id (String user_id)
        {
            this.user_id = user_id;
        }


        public String getEmail ()
        {
            return email;
        }

        public void setEmail (String email)
        {
            this.email = email;
        }

        public String getToken ()
        {
            return token;
        }

        public void setToken (String token)
        {
            this.token = token;
        }


        public String getStatus ()
        {
            return status;
        }

        public void setStatus (String status)
        {
            this.status = status;
        }

        /**
         * Lists every field in declaration order, labelling user_name as "name" and user_id as
         * "id".
         */
        @Override
        public String toString()
        {
            return "ClassPojo [msg = "+msg+", password = "+password+", phone = "+phone+", success = "+success+", confirm_code = "+confirm_code+", imageurl = "+imageurl+", name = "+user_name+", id = "+user_id+", email = "+email+", token = "+token+", status = "+status+"]";
        }
    }

	/**
	 * Has no initializer, so a response without "JSON_DATA" leaves this null and callers check
	 * before iterating. The field name itself serves as the JSON key.
	 */
	private ArrayList<Varify_model_Inner> JSON_DATA;



    public ArrayList<Varify_model_Inner> getJSON_DATA ()
    {
        return JSON_DATA;
    }

    public void setJSON_DATA (ArrayList<Varify_model_Inner> JSON_DATA)
    {
        this.JSON_DATA = JSON_DATA;
    }

    /**
     * The label inside this text differs from the field name, so it cannot be used to find the
     * JSON key.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [GROCERY_APP = "+JSON_DATA+"]";
    }
}
