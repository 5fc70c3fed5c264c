/*
 * Shows a list of help topics, where each of the seven rows opens ExplainActivity with a different
 * EXPLAIN_TYPE string choosing the topic to explain.
 */
package com.selsato.mobile.activity;

import android.content.Intent;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityFunctionHelpBinding;
import com.synera.b_applib.coreui.BaseLifeViewModel;

public class FunctionHelpActivity extends BaseMvvmActivity<ActivityFunctionHelpBinding, BaseLifeViewModel> {

    @Override
    public int getContentView() {
        return R.layout.activity_function_help;
    }

    @Override
    public void initViewData() {
        // The base setup runs first, before the title and row listeners are set.
        super.initViewData();
        setTitle(getString(R.string.function_help));
        // The EXPLAIN_TYPE values are fixed strings such as "play" or "break_through", and
        // ExplainActivity receives exactly these. Changing one here without changing the receiving
        // side would break that row.
        dataBinding.helpAboutPlay.setOnClickListener(v -> startActivity(new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "play")));
        dataBinding.helpAboutAnalysis.setOnClickListener(v -> startActivity(new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "analysis")));
        dataBinding.helpAboutReport.setOnClickListener(v -> startActivity(new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "report")));
        dataBinding.helpAboutLive.setOnClickListener(v -> startActivity(new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "live")));
        dataBinding.helpAboutSpecialTrain.setOnClickListener(v -> startActivity(new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "special_train")));
        dataBinding.helpAboutBreakthrough.setOnClickListener(v -> startActivity(new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "break_through")));
        dataBinding.helpAboutLifeAndDeathQuestion.setOnClickListener(v -> startActivity(new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "life_and_death_question")));
    }
}
