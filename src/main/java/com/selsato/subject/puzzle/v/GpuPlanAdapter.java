/*
 * Binds engine plans into selectable cards. The price and time text depend on the remaining-time
 * field, and the colors and state label depend on the current-state string. Selection lives in
 * each item's isSelect flag. setSelect makes the tapped position the only selected one and rebinds
 * just the items whose flag changed. getSelectId reports the id of the first selected item. The
 * theme flag is read once in the constructor, so a theme change only shows up in a newly created
 * adapter.
 */
package com.selsato.subject.puzzle.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class GpuPlanAdapter extends BaseQuickAdapter<ShowEngineListBean, BaseViewHolder> {

    /**
     * Used in convert to resolve every string, color and drawable.
     */
    private final Context context;
    private final boolean isBlack;

    public GpuPlanAdapter(Context context) {
        super(R.layout.rv_item_rechange);
        this.context = context;

        isBlack = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
    }

    /**
     * Linear scan that returns -1 when no item is selected or the list is empty.
     */
    public int getSelectId() {
        for (int index = 0; index < getData().size(); index++) {
            ShowEngineListBean dataBean = getData().get(index);
            if (dataBean.isSelect) {
                return dataBean.getId();
            }
        }
        return -1;
    }

    /**
     * Example: with three items and item 0 selected, setSelect(2) clears item 0 and sets item 2,
     * so only those two rows are rebound. A position outside the list clears every selection.
     */
    public void setSelect(int position) {
        for (int index = 0; index < getData().size(); index++) {
            ShowEngineListBean dataBean = getData().get(index);
            if (dataBean.isSelect != (position == index)) {
                Log.d("RechargeAdapter", "dataBean.isSelect:" + dataBean.isSelect + "  ; position: " + position + "  i: " + index + "  ;notifyItemChanged(i): " + index);
                dataBean.isSelect = position == index;
                notifyItemChanged(index);
            }
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, ShowEngineListBean item) {
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvGpuName = holder.getView(R.id.tv_gpu_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        LinearLayout llParent = (LinearLayout) holder.getView(R.id.ll_parent);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvState = holder.getView(R.id.tv_state);
        // A remaining time of "-1" selects the validity-period layout. The strike-through flag is
        // cleared here because a recycled view may carry it from the other branches.
        if ("-1".equals(item.getRemainingTime())) {// 1 充值有效期时间，展示时间
            tvPrice.setText(item.getDiscountTime() + context.getString(R.string.gpu_plan_hours_text) + context.getString(R.string.gpu_plan_seconds_text));
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tvGpuName.setVisibility(View.GONE);
            // The current time must parse as a double, or Double.parseDouble throws
            // NumberFormatException.
            tvTime.setText(context.getString(R.string.gpu_plan_validity_period) + NumberFormatUtil.numberToThree(Double.parseDouble(item.getCurrentTime())) + context.getString(R.string.gpu_plan_hours_text));
            llParent.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.keyboard_background_black : R.drawable.keyboard_background_white));
            tvTime.setTextSize(12);
        } else if (Integer.parseInt(item.getRemainingTime()) > 0) {// 余量 字段大于0，那么就展示余量信息
            tvPrice.setText(item.getDiscountTime() + context.getString(R.string.gpu_plan_hours_text) + context.getString(R.string.gpu_plan_seconds_text));
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvTime.setText(context.getString(R.string.text_remain) + item.getRemainingTime() + context.getString(R.string.gpu_plan_key_text));
            // The GPU label uses the second space-separated token of the name followed by the GPU
            // time. For example, a name "A B" shows "B" plus the time.
            if (item.getGpuName() != null && item.getGpuName().split(" ").length > 1) {
                tvGpuName.setText(item.getGpuName().split(" ")[1] + item.getGpuTime());
            }
            tvGpuName.setVisibility(View.VISIBLE);
            tvTime.setTextSize(14);
        } else if (Integer.parseInt(item.getRemainingTime()) <= 0) {// 余量 字段小于等于0，那么就展示计时信息
            tvPrice.setText(item.getDiscountTime() + context.getString(R.string.gpu_plan_hours_text) + context.getString(R.string.gpu_plan_seconds_text));
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvTime.setText(NumberFormatUtil.numberToThree(Double.parseDouble(item.getCurrentTime())) + context.getString(R.string.gpu_plan_hours_text));
            llParent.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.keyboard_background_black : R.drawable.keyboard_background_white));
            // Here the label is cleared when there is no second token, so a recycled view shows no
            // stale name.
            if (item.getGpuName() != null && item.getGpuName().split(" ").length > 1) {
                tvGpuName.setText(item.getGpuName().split(" ")[1] + item.getGpuTime());
            } else {
                tvGpuName.setText("");
            }
            tvGpuName.setVisibility(View.VISIBLE);
            tvTime.setTextSize(14);
        }

        tvName.setText(item.getName());
        // A switch on a String throws NullPointerException when the state is null. A state outside
        // these four leaves the colors, label and background from the view's previous binding.
        switch (item.getCurrentState()) {
            case "ENGINE_OPEN":
                tvName.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.black_font_text_title1_white : R.color.white_font_text_title1_blue));
                tvPrice.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.black_font_text_title1_white : R.color.white_font_text_title1_blue));
                // The time text uses the blue color in both themes.
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.white_font_text_title1_blue));
                tvState.setText(context.getString(R.string.gpu_plan_enable_text));
                tvState.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.black_set_center_bottom_show_summary : R.color.keyboard_text));
                // Only the ENGINE_OPEN case draws the selected background; the other states draw
                // the plain one even when isSelect is true.
                if (item.isSelect) {
                    llParent.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.keyboard_background_select_black : R.drawable.keyboard_background_select_white));
                } else {
                    llParent.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.keyboard_background_black : R.drawable.keyboard_background_white));
                }
                break;
            case "ENGINE_CLOSE":
                tvName.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                tvState.setText(context.getString(R.string.gpu_plan_close_text));
                tvState.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                llParent.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.keyboard_background_black : R.drawable.keyboard_background_white));
                break;
            case "ENGINE_DISABLE":
                tvName.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                tvState.setText(context.getString(R.string.gpu_plan_disable_text));
                tvState.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                llParent.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.keyboard_background_black : R.drawable.keyboard_background_white));
                break;
            case "ENGINE_NOT_LOGIN":
                tvName.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                // Uses a fixed literal label instead of a string resource.
                tvState.setText("登录使用");
                tvState.setTextColor(ContextCompat.getColor(context, R.color.keyboard_text_title3));
                llParent.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.keyboard_background_black : R.drawable.keyboard_background_white));
        }
    }
}
