/*
 * Shows the plans passed to setEngineBeanList in a vertical list. When the start button is tapped,
 * it reports the chosen plan's id to the start listener. The list must be set before initData
 * runs, because initData hands it to the adapter. Tapping an item moves the selection and restyles
 * the start button as clickable. With no selection, the start callback receives -1 from
 * getSelectId.
 */
package com.selsato.subject.puzzle.v;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.databinding.DialogGpuPlansBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.coreui.dialog.BaseBindingDialog;

import java.util.ArrayList;

public class GpuPlanDialog extends BaseBindingDialog<DialogGpuPlansBinding> {

    ArrayList<ShowEngineListBean> engineBeanList;
    OnStartListener onStartListener;

    public interface OnStartListener {
        void onStart(int id);
    }

    @Override
    public String getDialogTag() {
        return GpuPlanDialog.class.getSimpleName();
    }


    public ArrayList<ShowEngineListBean> getEngineBeanList() {
        return engineBeanList;
    }

    @Override
    public void initData() {
        "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext()));

        databinding.tvStart.setVisibility(View.VISIBLE);

        databinding.tvTitle.setText(getString(R.string.gpu_plan_title));
        databinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        databinding.tvStart.setVisibility(View.VISIBLE);
        GpuPlanAdapter adapter = new GpuPlanAdapter(getContext());
        // The selection moves before the null check, so even a tap on a null item deselects the
        // others.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setSelect(position);

            if (adapter.getItem(position) == null) {
                return;
            }
            ShowEngineListBean dataBean = adapter.getItem(position);

            // Restyles the start button as active on every tap; the style is never reset.
            databinding.tvStart.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bind));
            databinding.tvStart.setTextColor(ContextCompat.getColor(getContext(), R.color.black_font_text_title1_white));
            databinding.tvStart.setClickable(true);
        });

        databinding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set any time before the button is
                // pressed.
                if (onStartListener != null) {
                    onStartListener.onStart(adapter.getSelectId());
                }
            }
        });
        // With no item animator, the notifyItemChanged calls from setSelect redraw rows in place
        // without a change animation.
        databinding.recycleView.setItemAnimator(null);
        databinding.recycleView.setAdapter(adapter);
        adapter.setList(this.engineBeanList);
    }

    public void setEngineBeanList(ArrayList<ShowEngineListBean> engineBeanList) {
        this.engineBeanList = engineBeanList;
    }

    public void setOnStartListener(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gpu_plans;
    }
}
