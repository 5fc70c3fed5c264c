package albumcallback;

import java.util.ArrayList;

/**
 * Receives either a picked list, flagged as images or not, or a cancellation.
 */
public abstract class ResultCallback {
    public abstract void onResult(ArrayList list, boolean isImageResult);

    public abstract void onCancel();
}
