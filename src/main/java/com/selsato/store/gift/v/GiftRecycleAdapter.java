/*
 * Binds each gift DataBean to a grid card: its name, the discounted price, the list price struck
 * through when it differs, and a rounded image. The image name comes from the optionsDetail JSON
 * string, which Gson parses into a DetailBean on every bind. The first goods_fc_img entry is
 * expanded into a full PNG address and loaded with rounded corners, and cards without one have
 * their ImageView cleared.
 */
package com.selsato.store.gift.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.selsato.mobile.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.store.gift.m.GiftEntity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

public class GiftRecycleAdapter extends BaseQuickAdapter<GiftEntity.DataBean, BaseViewHolder> {

    private Context context;
    private LinearLayout.LayoutParams lp;

    public GiftRecycleAdapter(Context context) {
        super(2131427759);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, GiftEntity.DataBean item) {

        holder.setText(R.id.title, item.getGoodsName());
        TextView originalText = holder.getView(2131232238);
        // OR-ing in the strike flag keeps the paint's other flags, and because holders are
        // recycled, setting it again on a reused view changes nothing.
        originalText.getPaint().setFlags(originalText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalText.setVisibility((item.getListPrice() == item.getDiscountPrice()) ? View.GONE : View.VISIBLE);
        // Both prices go through NumberFormatUtil.neatNumber and get the same suffix string, so
        // the two labels match in format.
        originalText.setText(NumberFormatUtil.neatNumber(item.getListPrice()) + context.getString(2131757178));
        holder.setText(2131232378, NumberFormatUtil.neatNumber(item.getDiscountPrice()) + context.getString(2131757178));
        String detail = item.getOptionsDetail();
        // Gson returns null for a null JSON string, which is why the next line checks detailBean
        // before reading from it.
        GiftEntity.DetailBean detailBean = new Gson().fromJson(detail, GiftEntity.DetailBean.class);
        List<String> bitmapUrl = detailBean == null ? null : detailBean.getGoods_fc_img();
        ImageView imageView = holder.getView(2131231669);
        // Without an image name, the ImageView is cleared.
        if (bitmapUrl != null && !bitmapUrl.isEmpty()) {
            // Only the first image name is used, and the corner radius is 5 dp converted to pixels
            // for the device's density.
            RoundImgUtil.setRoundImg(context, "https://assets.cdn.example/" + bitmapUrl.get(0) + ".png", imageView, PxUtils.dip2px(context, 5));
        } else {
            // Clearing matters because the ImageView is reused from other rows and would otherwise
            // keep showing a previous gift's image.
            Glide.with(context).clear(imageView);
        }
    }
}
