/*
 * Finds the widgets of the high-level play settings screen by resource id and stores them into
 * PlayHighLevelSettingActivity fields, then clears them on unbind. Construction runs the base
 * binding, keeps the activity in target and fills the fields in order. Unbind throws if target is
 * already null; otherwise it clears target, nulls the fields and calls the base unbind last.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class PlayHighLevelSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PlayHighLevelSettingActivity target;

    @UiThread
    public PlayHighLevelSettingActivity_ViewBinding( PlayHighLevelSettingActivity target) {
        // Uses the decor view as root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayHighLevelSettingActivity_ViewBinding( PlayHighLevelSettingActivity target, View source) {
        super(target, source);
        this.target = target;

        // Here bg_color must be a ScrollView, while the casual play screen binds the same id as a
        // RelativeLayout; each binding checks only against its own activity's layout.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", ScrollView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // Each lookup from here on expects a TextView. A missing id or a view of another class
        // throws IllegalStateException naming the quoted field.
        target.computerConfiguration = Utils.findRequiredViewAsType(source, R.id.computer_configuration, "field 'computerConfiguration'", TextView.class);
        target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
        target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
        target.numSecond = Utils.findRequiredViewAsType(source, R.id.num_second, "field 'numSecond'", TextView.class);
        target.guessFirst = Utils.findRequiredViewAsType(source, R.id.guess_first, "field 'guessFirst'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.choiceMinute = Utils.findRequiredViewAsType(source, R.id.choice_minute, "field 'choiceMinute'", TextView.class);
        target.choiceSecond = Utils.findRequiredViewAsType(source, R.id.choice_second, "field 'choiceSecond'", TextView.class);
        target.choiceFrequency = Utils.findRequiredViewAsType(source, R.id.choice_frequency, "field 'choiceFrequency'", TextView.class);
        target.boardSize = Utils.findRequiredViewAsType(source, R.id.board_size, "field 'boardSize'", TextView.class);
        target.evenGame = Utils.findRequiredViewAsType(source, R.id.even_game, "field 'evenGame'", TextView.class);
        target.komi = Utils.findRequiredViewAsType(source, R.id.komi, "field 'komi'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayHighLevelSettingActivity target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgColor = null;
        target.titleText = null;
        target.computerConfiguration = null;
        target.minute = null;
        target.second = null;
        target.numSecond = null;
        target.guessFirst = null;
        target.time = null;
        target.choiceMinute = null;
        target.choiceSecond = null;
        target.choiceFrequency = null;
        target.boardSize = null;
        target.evenGame = null;
        target.komi = null;

        // The base unbind runs only after this class's fields are cleared.
        super.unbind();
    }
}
