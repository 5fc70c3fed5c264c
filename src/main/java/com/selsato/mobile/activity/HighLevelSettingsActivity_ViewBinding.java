/*
 * Binds the fourteen views of HighLevelSettingsActivity's layout to that activity's fields and
 * clears them on unbind, following the same Butter Knife pattern as the play screen's binding. The
 * constructor binds the base fields first. Each lookup here then requires its id to exist with the
 * stated type and throws IllegalStateException otherwise. unbind nulls the same fields, then
 * unbinds the base, and may run only once.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class HighLevelSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Non-null only between construction and unbind; the null check in unbind relies on that.
     */
    private HighLevelSettingsActivity target;

    public HighLevelSettingsActivity_ViewBinding(HighLevelSettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each id here matches a @BindView annotation on the activity, and the field names and
        // view types mirror those declarations, so changing one needs the other changed too.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", ScrollView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.computerConfiguration = Utils.findRequiredViewAsType(source, R.id.computerConfiguration, "field 'computerConfiguration'", TextView.class);
        target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
        target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
        target.numSecond = Utils.findRequiredViewAsType(source, R.id.numSecond, "field 'numSecond'", TextView.class);
        target.guessFirst = Utils.findRequiredViewAsType(source, R.id.guessFirst, "field 'guessFirst'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.choiceMinute = Utils.findRequiredViewAsType(source, R.id.choiceMinute, "field 'choiceMinute'", TextView.class);
        target.choiceSecond = Utils.findRequiredViewAsType(source, R.id.choiceSecond, "field 'choiceSecond'", TextView.class);
        target.choiceFrequency = Utils.findRequiredViewAsType(source, R.id.choiceFrequency, "field 'choiceFrequency'", TextView.class);
        target.boardSize = Utils.findRequiredViewAsType(source, R.id.boardSize, "field 'boardSize'", TextView.class);
        target.evenGame = Utils.findRequiredViewAsType(source, R.id.evenGame, "field 'evenGame'", TextView.class);
        target.komi = Utils.findRequiredViewAsType(source, R.id.komi, "field 'komi'", TextView.class);
    }

    @Override
    public void unbind() {

        HighLevelSettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields, so the binding drops the activity while clearing continues
        // through the local copy.
        this.target = null;

        // Afterwards the activity's bound fields are null, so onResume or onClick code that
        // touches them must not run after unbind.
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

        // Base fields are cleared last, mirroring the constructor, which bound them first.
        super.unbind();
    }

}
