/*
 * Renders the task section as a linear list of two row types built by BonusActivity.convertData.
 * Title rows show a group name, and content rows show the task name with progress, an optional
 * expiry line, a horizontal list of non-zero rewards, and a claim button. The button's text and
 * colors come from the receive and complete statuses, and a click hands the view and task id to
 * the registered listener. The activity then chooses what to do by reading that text.
 */
package com.selsato.group_home.bonus.v.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsato.group_home.bonus.m.entity.BonusEntity;
import com.selsato.mobile.adapter.RankWinBonusAdapter;
import com.selsato.mobile.bean.RankWinBonusEntity;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.R;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.MultipleItemEntity;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.MutiDelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VUserTaskAdapter extends MutiDelegateAdapter<MultipleItemEntity, BaseViewHolder> {

    public List<BonusEntity.DataBean> list;
    private onClickListener onItemBtnClickListener;
    /**
     * Read once from the saved theme and used only to pick the claimed-state colors.
     */
    private final boolean isBlack;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;
    public Context context;

    public VUserTaskAdapter(Context context) {
        super(new LinearLayoutHelper());
        this.context = context;
        isBlack = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
        // Title rows reuse the layout that VTvAdapter inflates, so group names look the same as
        // the register section headers.
        addItemType(TYPE_TITLE, 2131427929);
        addItemType(TYPE_CONTENT, 2131427926);
    }

    @Override
    public void convert(BaseViewHolder helper, int itemType, MultipleItemEntity data, int type) {

        // Rows are expected to carry a DataBean under "data"; a row without one draws nothing.
        BonusEntity.DataBean dataBean = (BonusEntity.DataBean) data.getField("data");

        if (dataBean == null) {
            return;
        }

        switch (itemType) {
            case TYPE_TITLE://一级类
                helper.setText(2131233029, !TextUtils.isEmpty(dataBean.groupName) ? dataBean.groupName : "");

                break;
            case TYPE_CONTENT://二级类

                TextView title1 = helper.itemView.findViewById(com.selsato.mobile.R.id.title);
                RecyclerView recyclerView1 = helper.itemView.findViewById(2131232868);
                TextView btn = helper.itemView.findViewById(2131231049);

                //设置领取状态
                setReceiveStatus(btn, dataBean.receiveStatus, dataBean.completeStatus);

                // A new reward adapter and a horizontal layout manager are attached to the inner
                // list on every bind of a content row.
                BaseQuickAdapter rankWinBonusAdapter1 = new RankWinBonusAdapter(context, false);

                recyclerView1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                recyclerView1.setAdapter(rankWinBonusAdapter1);

                BonusEntity.DataBean.BonusValuesBean bonusValues = dataBean.bonusValues;

                List<RankWinBonusEntity> bonusValuesBeanList = new ArrayList<>();

                int taskId = dataBean.taskId;
                // Only task 410 with a full expiration date shows the time row as
                // "有效期至year-month-day"; every other task hides it.
                if (taskId == 410) {
                    if (dataBean.expirationTime != null && dataBean.expirationTime.date != null) {

                        helper.setGone(com.selsato.mobile.R.id.time, false);
                        helper.setText(com.selsato.mobile.R.id.time, "有效期至" + dataBean.expirationTime.date.year + "-" + dataBean.expirationTime.date.month + "-" + dataBean.expirationTime.date.day);
                    }
                } else {
                    helper.setGone(com.selsato.mobile.R.id.time, true);
                }

                // Each non-zero reward becomes one entry keyed by its field name, in this fixed
                // order, and zeros are skipped. For example, area 2, options 0 and back_move 1
                // give [("area",2),("back_move",1)].
                int area = bonusValues.area;
                int variation = bonusValues.variation;
                int options = bonusValues.options;
                int back_move = bonusValues.back_move;
                int ordinary_report = bonusValues.ordinary_report;
                int precision_report = bonusValues.precision_report;
                int subject_report = bonusValues.subject_report;

                if (area != 0) {
                    RankWinBonusEntity rankWinBonusEntity = new RankWinBonusEntity("area", area);
                    bonusValuesBeanList.add(rankWinBonusEntity);

                }
                if (variation != 0) {
                    RankWinBonusEntity rankWinBonusEntity = new RankWinBonusEntity("variation", variation);
                    bonusValuesBeanList.add(rankWinBonusEntity);
                }
                if (options != 0) {
                    RankWinBonusEntity rankWinBonusEntity = new RankWinBonusEntity("options", options);
                    bonusValuesBeanList.add(rankWinBonusEntity);
                }
                if (back_move != 0) {
                    RankWinBonusEntity rankWinBonusEntity = new RankWinBonusEntity("back_move", back_move);
                    bonusValuesBeanList.add(rankWinBonusEntity);
                }
                if (ordinary_report != 0) {
                    RankWinBonusEntity rankWinBonusEntity = new RankWinBonusEntity("ordinary_report", ordinary_report);
                    bonusValuesBeanList.add(rankWinBonusEntity);
                }
                if (precision_report != 0) {
                    RankWinBonusEntity rankWinBonusEntity = new RankWinBonusEntity("precision_report", precision_report);
                    bonusValuesBeanList.add(rankWinBonusEntity);
                }
                if (subject_report != 0) {
                    RankWinBonusEntity rankWinBonusEntity = new RankWinBonusEntity("subject_report", subject_report);
                    bonusValuesBeanList.add(rankWinBonusEntity);
                }
                rankWinBonusAdapter1.setList(bonusValuesBeanList);

                // A progress of -1 shows the bare name; otherwise progress 3 of target 5 shows
                // "name（3/5）" with full-width brackets.
                if (dataBean.taskProgress == -1) {
                    title1.setText(dataBean.taskName);
                } else {
                    title1.setText(String.format("%s（%d/%d）", dataBean.taskName, dataBean.taskProgress, dataBean.taskTarget));

                }

                // The click reports this row's taskId to the listener set through
                // setOnItemBtnClickListener.
                btn.setOnClickListener(v -> {
                    onItemBtnClickListener.onClickListener(v, dataBean.taskId);
                });

                break;
        }

    }

    /**
     * 显示领取状态
     */
    private void setReceiveStatus(TextView btn, int receiveStatus, int completeStatus) {

        //未领取
        if (receiveStatus == 0) {

            //未完成
            if (completeStatus == 0) {
                // Unclaimed and not completed.
                btn.setText(context.getString(2131757042));
                btn.setTextColor(ContextCompat.getColor(context, R.color.white));
                btn.setBackgroundResource(2131165708);
                btn.setClickable(true);

                //已完成
            } else if (completeStatus == 10) {
                // Unclaimed and completed, marked by completeStatus 10. For any other
                // completeStatus with receiveStatus 0, or for a negative receiveStatus, the button
                // is left as it was.
                btn.setText(context.getString(2131756693));
                btn.setTextColor(ContextCompat.getColor(context, R.color.white));
                btn.setBackgroundResource(2131165708);
                btn.setClickable(true);
            }

            //已领取
        } else if (receiveStatus > 0) {

            // Any positive receiveStatus counts as claimed, and the colors depend on the theme
            // read in the constructor.
            btn.setText(context.getString(2131755225));
            btn.setTextColor(ContextCompat.getColor(context, isBlack ? 2131034146 : 2131034147));
            btn.setBackgroundResource(isBlack ? 2131165686 : 2131165688);
            btn.setClickable(false);

        }

    }


    /**
     * Receives the clicked button view and the task id of its row.
     */
    public interface onClickListener {
        void onClickListener(View v, int taskId);
    }


    public void setOnItemBtnClickListener(onClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    private Object doubleToInt(double d) {
        // Whole values are returned as a string without decimals, so 3.0 becomes "3", while 2.5 is
        // returned unchanged as a double.
        if (0 == d - Math.floor(d)) {
            return new DecimalFormat("0").format(d);
        }

        return d;

    }
}
