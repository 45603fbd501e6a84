/*
 * An auto-complete text field that calls each registered GoEditTextListener after the context menu
 * pastes text. The cut and copy hooks are empty.
 */
package bradafen.nearbyyou.UtilsClass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class GoEditText extends AutoCompleteTextView {

    /**
     * Holds listeners in registration order. A listener added twice is called twice on each paste.
     */
    java.util.ArrayList<GoEditTextListener> listeners = new java.util.ArrayList<>();

    public GoEditText(Context context) {
        super(context);
    }

    public GoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addListener(GoEditTextListener g) {
        try{
            listeners.add(g);
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // super runs first, so the cut, copy or paste has already been applied when the hook runs
        // and listeners see the new text. The platform's return value is passed back unchanged.
        // Menu ids other than cut, copy and paste run no hook.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id){
            case android.R.id.cut:
                onTextCut();
                break;
            case android.R.id.copy:
                onTextCopy();
                break;
            case android.R.id.paste:
                onTextPaste();
                break;
        }
        return consumed;
    }

    public void onTextCut(){
    }

    public void onTextCopy(){
    }

    // Notifies every registered listener after text was pasted
    public void onTextPaste(){
        for (GoEditTextListener g :
                listeners) {
            g.onUpdate();
        }
    }
}
