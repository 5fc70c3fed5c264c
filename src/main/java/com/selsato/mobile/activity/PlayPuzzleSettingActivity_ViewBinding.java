/*
 * Connects the view fields of a PlayPuzzleSettingActivity to views in its layout through
 * ButterKnife, and disconnects them again. After the parent binding runs, each field is filled
 * from its own required id with a type check, including a RecyclerView and a SmartRefreshLayout.
 * unbind nulls the same fields, then calls the parent's unbind, and may run only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlayPuzzleSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being filled; it is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private PlayPuzzleSettingActivity target;

    /**
     * Roots the search at the window's decor view, so the content view must already be set.
     */
    @UiThread
    public PlayPuzzleSettingActivity_ViewBinding(PlayPuzzleSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayPuzzleSettingActivity_ViewBinding(PlayPuzzleSettingActivity target, View source) {
        super(target, source);
        this.target = target;
        // Any missing id or view of the wrong class throws IllegalStateException naming the quoted
        // field, which stops construction at that line.
        target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", RelativeLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", ImageView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        // Casts are checked, so puzzle_rlv must hold a RecyclerView and refresh a
        // SmartRefreshLayout, or subclasses of them.
        target.puzzleRlv = Utils.findRequiredViewAsType(source, R.id.puzzle_rlv, "field 'puzzleRlv'", RecyclerView.class);
        target.startThrough = Utils.findRequiredViewAsType(source, R.id.start_through, "field 'startThrough'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // The top and bottom groups each use separate ids, so the layout must contain both groups
        // in full for the binding to succeed.
        target.myRankTopLin = Utils.findRequiredViewAsType(source, R.id.myRank_top_lin, "field 'myRankTopLin'", LinearLayout.class);
        target.myRankBottomLin = Utils.findRequiredViewAsType(source, R.id.myRank_bottom_lin, "field 'myRankBottomLin'", LinearLayout.class);
        target.myRankTopNum = Utils.findRequiredViewAsType(source, R.id.myRank_top_num, "field 'myRankTopNum'", TextView.class);
        target.myRankBottomNum = Utils.findRequiredViewAsType(source, R.id.myRank_bottom_num, "field 'myRankBottomNum'", TextView.class);
        target.myTopNn = Utils.findRequiredViewAsType(source, R.id.myTop_nn, "field 'myTopNn'", TextView.class);
        target.myBottomNn = Utils.findRequiredViewAsType(source, R.id.myBottom_nn, "field 'myBottomNn'", TextView.class);
        target.myTopNum = Utils.findRequiredViewAsType(source, R.id.myTop_num, "field 'myTopNum'", TextView.class);
        target.myBottomNum = Utils.findRequiredViewAsType(source, R.id.myBottom_num, "field 'myBottomNum'", TextView.class);
        target.noList = Utils.findRequiredViewAsType(source, R.id.noList, "field 'noList'", TextView.class);
        target.myTopImg = Utils.findRequiredViewAsType(source, R.id.myTop_img, "field 'myTopImg'", ImageView.class);
        target.myBottomImg = Utils.findRequiredViewAsType(source, R.id.myBottom_img, "field 'myBottomImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after the target field is nulled for the
        // double-unbind guard.
        PlayPuzzleSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.baseTitleBar = null;
        target.titleText = null;
        target.card = null;
        target.backImg = null;
        target.puzzleRlv = null;
        target.startThrough = null;
        target.refresh = null;
        target.myRankTopLin = null;
        target.myRankBottomLin = null;
        target.myRankTopNum = null;
        target.myRankBottomNum = null;
        target.myTopNn = null;
        target.myBottomNn = null;
        target.myTopNum = null;
        target.myBottomNum = null;
        target.noList = null;
        target.myTopImg = null;
        target.myBottomImg = null;
        // The parent releases its part only after every field here is nulled.
        super.unbind();
    }
}
