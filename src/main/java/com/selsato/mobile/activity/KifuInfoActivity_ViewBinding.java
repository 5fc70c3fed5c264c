/*
 * Uses Butter Knife lookups to attach KifuInfoActivity's fourteen form and title views to its
 * public fields, after the base binding has attached its own views. unbind detaches them again, so
 * the activity no longer holds references to these views.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.NiceSpinner.NiceSpinner;

public class KifuInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    public KifuInfoActivity target;

    /**
     * Every lookup is required. A missing id, or a view of another type, throws an error that
     * names the field. The layout must therefore define all fourteen views with these exact types,
     * including the custom NiceSpinner for match_result and komi.
     */
    public KifuInfoActivity_ViewBinding(KifuInfoActivity target, View view) {
        super(target, view);

        this.target = target;

        target.handicap = Utils.findRequiredViewAsType(view, R.id.handicap, "field 'handicap'", EditText.class);
        target.kifuName = Utils.findRequiredViewAsType(view, R.id.kifu_name, "field 'kifuName'", EditText.class);
        target.kifuDate = Utils.findRequiredViewAsType(view, R.id.kifu_date, "field 'kifuDate'", EditText.class);
        // The assigned names must match the activity's fields exactly, including the capitalized
        // BPlayerName and WPlayerName and the spelling winNnmTip, so renaming a field there means
        // renaming it here too.
        target.BPlayerName = Utils.findRequiredViewAsType(view, R.id.Bplayer_name, "field 'BPlayerName'", EditText.class);
        target.blackLevel = Utils.findRequiredViewAsType(view, R.id.black_level, "field 'blackLevel'", EditText.class);
        target.WPlayerName = Utils.findRequiredViewAsType(view, R.id.Wplayer_name, "field 'WPlayerName'", EditText.class);
        target.whiteLevel = Utils.findRequiredViewAsType(view, R.id.white_level, "field 'whiteLevel'", EditText.class);
        target.matchResult = Utils.findRequiredViewAsType(view, R.id.match_result, "field 'matchResult'", NiceSpinner.class);
        target.winNum = Utils.findRequiredViewAsType(view, R.id.win_num, "field 'winNum'", EditText.class);
        target.winNnmTip = Utils.findRequiredViewAsType(view, R.id.win_num_tip, "field 'winNnmTip'", TextView.class);
        target.winNumLin = Utils.findRequiredViewAsType(view, R.id.win_num_lin, "field 'winNumLin'", LinearLayout.class);
        target.komi = Utils.findRequiredViewAsType(view, R.id.komi, "field 'komi'", NiceSpinner.class);
        target.btnConfirm = Utils.findRequiredViewAsType(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling target before the fields makes a repeated unbind throw. The base class's
        // bindings are cleared last.
        KifuInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.handicap = null;
        target.kifuName = null;
        target.kifuDate = null;
        target.BPlayerName = null;
        target.blackLevel = null;
        target.WPlayerName = null;
        target.whiteLevel = null;
        target.matchResult = null;
        target.winNum = null;
        target.winNnmTip = null;
        target.winNumLin = null;
        target.komi = null;
        target.btnConfirm = null;
        target.titleText = null;

        super.unbind();
    }
}
