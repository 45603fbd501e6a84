/*
 * An Application subclass that adds only a TAG constant holding its simple class name.
 */
package bradafen.nearbyyou.UtilsClass;

import android.app.Application;

/**
 * The application.
 */
public class AppController extends Application {
    public static final String TAG = AppController.class.getSimpleName();
}
