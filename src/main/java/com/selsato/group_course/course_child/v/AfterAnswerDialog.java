/*
 * A non-cancelable dialog that shows one image, whose drawable resource is passed to showDialog
 * and applied to the ivIcon view of dialog_after_answer when the views are set up.
 */
package com.selsato.group_course.course_child.v;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.selsato.mobile.R;
import com.synera.b_applib.coreui.dialog.BaseDialog;

public class AfterAnswerDialog extends BaseDialog {
    private int ivRes;
    private AppCompatImageView ivIcon;


    public AfterAnswerDialog() {
        super();
        ivRes = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_after_answer;
    }

    @Override
    public void initViews(View view) {
        ivIcon = view.findViewById(R.id.ivIcon);
        ivIcon.setImageResource(ivRes);
    }



    // 显示Dialog的方法
    public void showDialog(int res,FragmentManager context) {
        // The resource is stored before show so it is in place when initViews sets the icon.
        // setCancelable(false) keeps back presses and outside taps from closing the dialog.
        ivRes = res;
        setCancelable(false);
        show(context, "after_answer");
    }
}
