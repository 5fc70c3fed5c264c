package com.selsato.photograph.open_board;

import androidx.lifecycle.Observer;

/**
 * When the flag turns true after a judge request, closes the progress dialog and finishes the
 * activity.
 */
public class BoardDismissObserver implements Observer<Boolean> {
    private final OpenBoardActivity activity;

    public BoardDismissObserver(OpenBoardActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        // A false value, or no pending judge request, leaves the activity open.
        if(aBoolean && OpenBoardActivity.getJudgeRequested(activity)){
            if(OpenBoardActivity.getProgressDialog(activity)!=null){
                try {
                    OpenBoardActivity.getProgressDialog(activity).dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.finish();
        }
    }
}
