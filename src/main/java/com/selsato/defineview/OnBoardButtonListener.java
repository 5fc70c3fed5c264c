/*
 * Declares callbacks for a board control: a progress release and left and right button clicks,
 * each carrying an action code and a progress value. The nested helper fills in a default for
 * isOpen before forwarding to onLeftBtnClick.
 */
package com.selsato.defineview;

@SuppressWarnings("unused")
public interface OnBoardButtonListener {
    void onProgressUp(int action, int progress);

    void onLeftBtnClick(int action, int progress, boolean isOpen);

    void onRightBtnClick(int action, int progress);

    @SuppressWarnings("unused")
    abstract class OnBoardButtonListenerDefaults {
        public static /* synthetic */ void onLeftBtnClick$default(OnBoardButtonListener onBoardButtonListener, int action, int progress, boolean isOpen, int defaultMask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onLeftBtnClick");
            }
            // Bit 4 of the mask marks isOpen as omitted, so it becomes false.
            if ((defaultMask & 4) != 0) {
                isOpen = false;
            }
            onBoardButtonListener.onLeftBtnClick(action, progress, isOpen);
        }
    }
}
