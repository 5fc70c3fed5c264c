/*
 * Binds CourseGoodsListBean.DataBean rows into item_meta_radish_list views and keeps single
 * selection through the isSelect flag on each item. setSelect sets that flag on the chosen row,
 * and convert reads it to pick the row background. The dark or light drawables are chosen from the
 * theme read once at construction, so a later theme change needs a new adapter. A type value is
 * stored next to the list; setList records it, but nothing in the adapter uses it for binding.
 */
package com.selsato.group_user.radish.m;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class MetaRadishAdapter extends BaseQuickAdapter<CourseGoodsListBean.DataBean, BaseViewHolder> {
    public static final int TYPE_TEMPORARY = 1;
    public static final int TYPE_SPECIAL = 2;
    private int type;
    public Context context;
    private final boolean isBlack;

    public MetaRadishAdapter(Context context) {
        super(R.layout.item_meta_radish_list);
        this.context = context;
        // Read once here, so every row uses this theme for the adapter's whole lifetime.
        isBlack = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
    }

    /**
     * Returns the first item whose isSelect is true, or null when none is selected or the list is
     * empty.
     */
    public CourseGoodsListBean.DataBean getSelectBean() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect) {
                return getData().get(i);
            }
        }
        return null;
    }

    public int getType() {
        return type;
    }

    /**
     * Replaces the data first, then records the type that goes with it.
     */
    public void setList(int type, List<CourseGoodsListBean.DataBean> list) {
        super.setList(list);
        setType(type);
    }

    /**
     * Only rows whose flag changes are redrawn. For example, moving the selection from 0 to 2
     * notifies rows 0 and 2 and no others; a position outside the list clears every selection.
     */
    public void setSelect(int position) {
        for (int i = 0; i < getData().size(); i++) {
            CourseGoodsListBean.DataBean dataBean = getData().get(i);

            if (dataBean.isSelect != (position == i)) {
                Log.d("RechargeAdapter", "dataBean.isSelect:" + dataBean.isSelect + "  ; position: " + position + "  i: " + i + "  ;notifyItemChanged(i): " + i);
                dataBean.isSelect = position == i;
                notifyItemChanged(i);
            }
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CourseGoodsListBean.DataBean item) {
        if (item == null){
            return;
        }
        TextView originalPriceTv =  holder.getView(R.id.tv_price);
        originalPriceTv.setText(context.getString(R.string.rmb) + NumberFormatUtil.numberNoneZero(item.listPrice));
        // Adds the strike-through flag with OR, so the paint keeps its other flags, such as
        // anti-aliasing.
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The name is set when non-empty. Otherwise it is cleared so a recycled row does not keep
        // a stale name.
        if (!TextUtils.isEmpty(item.getOptionsName())) {
            holder.setText(R.id.tv_meta_robot_name, item.getOptionsName());
        } else {
            holder.setText(R.id.tv_meta_robot_name, "");
        }
        if (!TextUtils.isEmpty(item.getOptionsDetail())) {
            // optionsDetail holds JSON text that is parsed into OptionDetail for each bind.
            MetaRadishEntity.OptionDetail optionDetail = GsonUtils.fromJson(item.getOptionsDetail(), MetaRadishEntity.OptionDetail.class);
            // The discount label wins when both flags are set; with neither flag set the tip is
            // hidden.
            if (optionDetail.discountFlag) {
                holder.setText(R.id.tv_tip, "限时折扣");
                holder.setGone(R.id.tv_tip, false);
            }else if (optionDetail.experienceFlag){
                holder.setText(R.id.tv_tip, "免费试用");
                holder.setGone(R.id.tv_tip, false);
            }else {
                holder.setGone(R.id.tv_tip, true);
            }
        }else {
            holder.setGone(R.id.tv_tip, true);
        }
        // The discount price is shown on every row, alongside the struck-through list price.
        holder.setGone(R.id.tv_discount_price, false);
        holder.setText(R.id.tv_discount_price, context.getString(R.string.rmb) + NumberFormatUtil.numberNoneZero(item.discountPrice));

        // Chooses from four backgrounds, keyed by whether the row is selected and by the dark or
        // light theme.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.rcl_content, isBlack ? R.drawable.bg_radish_select_black : R.drawable.bg_radish_select);
        } else {
            holder.setBackgroundResource(R.id.rcl_content, isBlack ? R.drawable.bg_radish_black : R.drawable.bg_radish);
        }
    }
}
