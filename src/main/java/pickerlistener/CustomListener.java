package pickerlistener;

import android.view.View;

/**
 * Called with a picker's own layout once it is inflated, to set up its views.
 */
public interface CustomListener {
    void customLayout(View v);
}
