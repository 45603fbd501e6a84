/*
 * Callback that GoEditText runs on each listener after a paste.
 */
package bradafen.nearbyyou.UtilsClass;

public interface GoEditTextListener {
    void onUpdate();
}
