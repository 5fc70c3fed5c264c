/*
 * Observer that closes OpenBoardActivity once it sees true, but only after the activity has set
 * isJudgeRequested; it hides the progress dialog before finishing.
 */
package com.selsato.photograph.open_board;

import androidx.lifecycle.Observer;

public class BoardDismissObserver implements Observer<Boolean> {
    private final OpenBoardActivity activity;

    public BoardDismissObserver(OpenBoardActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if(aBoolean && activity.isJudgeRequested){
            // The progress dialog is the one ProgressDialogUtil keeps for the activity.
            com.selsato.mobile.utils.ProgressDialogUtil.hideProgressDialog(activity);
            activity.finish();
        }
    }
}
