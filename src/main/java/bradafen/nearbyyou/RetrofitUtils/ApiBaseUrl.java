package bradafen.nearbyyou.RetrofitUtils;

import android.os.Handler;
import android.os.Looper;

import bradafen.nearbyyou.UtilsClass.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client on Constant.baseurl, or on the address that the system property
 * "nearbyyou.baseurl" gives. Callbacks run on the main looper.
 */
public class ApiBaseUrl {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("nearbyyou.baseurl", Constant.baseurl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
