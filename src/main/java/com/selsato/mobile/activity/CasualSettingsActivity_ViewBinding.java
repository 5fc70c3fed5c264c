/*
 * Binds the views of CasualSettingsActivity by id to its @BindView fields, and releases them
 * again. The constructor looks up each required view in source, casts it to the field's type, and
 * writes straight into the activity's package-private fields, so both classes must share a
 * package. unbind may run only once: it clears the stored target first, nulls every view field,
 * then lets the base binding unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;

public class CasualSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are written. It becomes null after unbind, which marks the bindings as
     * cleared.
     */
    private CasualSettingsActivity target;

    public CasualSettingsActivity_ViewBinding(CasualSettingsActivity target, View source) {
        // The base binding is built first with the same target and source.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted field name appears in that error message.
        target.imgReduce = Utils.findRequiredViewAsType(source, R.id.imgReduce, "field 'imgReduce'", ImageView.class);
        target.levelImg = Utils.findRequiredViewAsType(source, R.id.levelImg, "field 'levelImg'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.levelName = Utils.findRequiredViewAsType(source, R.id.levelName, "field 'levelName'", TextView.class);
        target.levelNum = Utils.findRequiredViewAsType(source, R.id.levelNum, "field 'levelNum'", TextView.class);
        target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
        // The field easyProgress is bound to the levelProgress id, so here the id and the field
        // name differ.
        target.easyProgress = Utils.findRequiredViewAsType(source, R.id.levelProgress, "field 'easyProgress'", EasyProgress.class);
        target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
        target.playerColor = Utils.findRequiredViewAsType(source, R.id.playerColor, "field 'playerColor'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.boardSize = Utils.findRequiredViewAsType(source, R.id.boardSize, "field 'boardSize'", TextView.class);
        target.evenGame = Utils.findRequiredViewAsType(source, R.id.evenGame, "field 'evenGame'", TextView.class);
        target.komi = Utils.findRequiredViewAsType(source, R.id.komi, "field 'komi'", TextView.class);
        target.choiceMinute = Utils.findRequiredViewAsType(source, R.id.choiceMinute, "field 'choiceMinute'", TextView.class);
        target.choiceSecond = Utils.findRequiredViewAsType(source, R.id.choiceSecond, "field 'choiceSecond'", TextView.class);
        target.choiceFrequency = Utils.findRequiredViewAsType(source, R.id.choiceFrequency, "field 'choiceFrequency'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", ScrollView.class);
        target.timeDetails = Utils.findRequiredViewAsType(source, R.id.timeDetails, "field 'timeDetails'", LinearLayout.class);
        target.levelLin = Utils.findRequiredViewAsType(source, R.id.levelLin, "field 'levelLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CasualSettingsActivity target = this.target;

        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.imgReduce = null;
        target.levelImg = null;
        target.titleText = null;
        target.levelName = null;
        target.levelNum = null;
        target.imgAdd = null;
        target.easyProgress = null;
        target.starImg = null;
        target.playerColor = null;
        target.time = null;
        target.boardSize = null;
        target.evenGame = null;
        target.komi = null;
        target.choiceMinute = null;
        target.choiceSecond = null;
        target.choiceFrequency = null;
        target.btnConfirm = null;
        target.tips = null;
        target.bgColor = null;
        target.timeDetails = null;
        target.levelLin = null;

        // The base class unbinds last, after this class's own fields are cleared.
        super.unbind();
    }
}
