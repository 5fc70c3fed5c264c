/*
 * MVVM screen for personal info that inflates activity_personal_info and pairs it with
 * PersonalInfoViewModel; initViewData leaves the title empty.
 */
package com.selsato.personalinfo.v;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityPersonalInfoBinding;
import com.selsato.personalinfo.vm.PersonalInfoViewModel;

public class PersonalInfoActivity extends BaseMvvmActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel> {


    @Override
    public int getContentView() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initViewData() {
        setTitle("");
    }


}
