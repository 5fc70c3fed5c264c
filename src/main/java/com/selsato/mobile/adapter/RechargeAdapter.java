/*
 * Binds recharge options, each showing a price with a unit suffix, an optional bonus line, a
 * selected or unselected background, and an optional overlay image loaded by Glide. Selection
 * lives in each DataBean's isSelect flag: setSelect rewrites those flags and notifies changed
 * rows, and convert reads them when a row is rebound.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.bean.RechargeListBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class RechargeAdapter extends BaseQuickAdapter<RechargeListBean.DataBean, BaseViewHolder> {

    public Context context;
    public final boolean blackTheme;

    public RechargeAdapter(Context context) {
        super(2131427868);
        this.context = context;
        blackTheme = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeListBean.DataBean item) {
        if (item == null) {
            return;
        }
        // Price text is the price formatted by numberNoneZero followed by a fixed string resource.
        helper.setText(2131233265, NumberFormatUtil.numberNoneZero(item.getPrice()) + context.getString(2131757178));
        helper.setTextColor(2131233265, ContextCompat.getColor(context, blackTheme ? 2131034696 : 2131034693));

        // Zero hides the extra line; any other value, even a negative one, shows it with the same
        // formatting and suffix as the price.
        if (item.activityValue != 0) {
            helper.setGone(2131233102, false);
            helper.setText(2131233102,context.getString(2131756516) + " " +NumberFormatUtil.numberNoneZero(item.activityValue)+ context.getString(2131757178));
        }else {
            helper.setGone(2131233102,true);
        }


        if (item.isSelect) {
            helper.setBackgroundResource(2131232582, blackTheme ? 2131165726 : 2131165727);
        } else {
            helper.setBackgroundResource(2131232582, blackTheme ? 2131165815 : 2131165829);
        }
        AppCompatImageView maskImgView = helper.getView(2131231783);

        // Covers both null and empty URLs; otherwise the view is hidden again so a recycled row
        // does not keep a stale image.
        if (!TextUtils.isEmpty(item.maskImg)) {
            maskImgView.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.maskImg).into(maskImgView);
        } else {
            maskImgView.setVisibility(View.GONE);
        }

    }

    /**
     * 設置選中
     */
    public void setSelect(int position) {
        RechargeListBean.DataBean dataBean;
        // Only rows whose flag actually changes are notified: moving the selection from row 1 to
        // row 3 updates rows 1 and 3 and leaves the rest alone. An index outside the list, such as
        // -1, clears every selection.
        for (int i = 0; i < getData().size(); i++) {
            dataBean = getData().get(i);
            if (dataBean.isSelect == (position == i)) {
                continue;
            }
            Log.d("RechargeAdapter", "dataBean.isSelect:" + dataBean.isSelect + "  ; position: " + position + "  i: " + i + "  ;notifyItemChanged(i): " + i);
            dataBean.isSelect = position == i;
            notifyItemChanged(i);
        }
    }
}
