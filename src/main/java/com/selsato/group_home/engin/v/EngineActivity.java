/*
 * Screen that binds the activity_engine layout to EngineViewModel through the base MVVM activity;
 * during view setup it only clears the title text.
 */
package com.selsato.group_home.engin.v;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_home.engin.vm.EngineViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityEngineBinding;

public class EngineActivity extends BaseMvvmActivity<ActivityEngineBinding, EngineViewModel> {


    @Override
    public void initViewData() {
        setTitle("");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_engine;
    }
}
