/*
 * Vertical container that turns a list of child directory entries into one TrainLevelView each,
 * with fixed margins. Tapping a view opens TrainListActivity for that entry when the login check
 * passes. Each setData call first removes the previous views, so it can be called again on a
 * reused row without views piling up.
 */
package com.selsato.special_train.directory.v;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.special_train.directory.m.DirectoryEntity;
import com.selsato.special_train.train.v.TrainListActivity;

import java.util.List;

public class TrainLevelCollectionView extends LinearLayout {

    /**
     * Used to build child views and to start the next screen. Calling startActivity from a context
     * that is not an activity needs the new-task flag, which is not set here.
     */
    private Context mContext;

    public TrainLevelCollectionView(Context context) {
        super(context);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public TrainLevelCollectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public TrainLevelCollectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setData(List<DirectoryEntity.Directory> data) {
        this.removeAllViews();

        // An empty list leaves the container with no children.
        for (DirectoryEntity.Directory directory : data) {
            TrainLevelView levelView = new TrainLevelView(mContext);
            levelView.initData(directory);
            this.addView(levelView);
            // The params are read after addView, so they are the LinearLayout params the parent
            // created. Margins are SizeUtils.dp2px(10.0F) left and right and SizeUtils.dp2px(20.0F)
            // below.
            LayoutParams layoutParams = (LayoutParams) levelView.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), SizeUtils.dp2px(20.0F));
            levelView.setLayoutParams(layoutParams);

            // Each listener captures its own loop entry, so a tap sends that entry, serialized, as
            // the "data" extra.
            levelView.setOnClickListener(v -> {
                if (BaseUtils.loginInterceptor(mContext)) {
                    Intent intent = new Intent(mContext, TrainListActivity.class);
                    intent.putExtra("data", directory);
                    mContext.startActivity(intent);
                }

            });
        }

    }

}
