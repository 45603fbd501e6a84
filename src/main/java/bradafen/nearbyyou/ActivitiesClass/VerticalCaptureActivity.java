/*
 * Adds nothing to the scanner's CaptureActivity; it simply gives the capture screen its own
 * activity class.
 */
package bradafen.nearbyyou.ActivitiesClass;

import com.journeyapps.barcodescanner.CaptureActivity;

public class VerticalCaptureActivity extends CaptureActivity {
}
