/*
 * Binds each ToolsBean to an item_advertise_tools row: an icon and a label chosen from the tool
 * name, plus its count. getImg and getText switch on the same three names, so a row's icon and
 * label always match. Any other name gets the default icon and label.
 */
package com.selsato.advertisement.v;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.advertisement.m.ToolsBean;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.RoundImgUtil;

public class AdvertiseToolsAdapter extends BaseQuickAdapter<ToolsBean, BaseViewHolder> {
    private final Context context;

    public AdvertiseToolsAdapter(Context context) {
        super(R.layout.item_advertise_tools);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ToolsBean item) {
        ImageView imgHead = holder.getView(R.id.img_head);
        TextView tvTimes = holder.getView(R.id.tv_times);
        TextView tvName = holder.getView(R.id.tv_name);
        RoundImgUtil.setImg(context, getImg(item.name), imgHead);
        // Turns count into text, since setText with a bare int would look it up as a string
        // resource id.
        tvTimes.setText(item.count + "");
        tvName.setText(getText(item.name));
    }

    /**
     * Returns the Drawable as an Object for RoundImgUtil.setImg; name must be non-null, because
     * switching on a null String throws NullPointerException.
     */
    private Object getImg(String name) {
        switch (name) {
            case "options":
                return ContextCompat.getDrawable(context, R.mipmap.selsato_comm_share_options);
            case "back_move":
                return ContextCompat.getDrawable(context, R.mipmap.selsato_comm_share_back);
            case "variation":
                return ContextCompat.getDrawable(context, R.mipmap.angle_show);
            default:
                return ContextCompat.getDrawable(context, R.mipmap.selsato_comm_share_move);
        }
    }

    /**
     * Uses the same cases and default as getImg, so the label matches the icon shown for the same
     * name.
     */
    private String getText(String name) {
        switch (name) {
            case "options":
                return "支招";
            case "back_move":
                return "悔棋";
            case "variation":
                return "变化图";
            default:
                return "领地";
        }
    }
}
