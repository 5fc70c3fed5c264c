/*
 * Binds goods entries into cells from rv_main_store_periphery_item, each with a name, a
 * struck-through list price, a discount price and a square image sized from half the window width.
 * The image path comes from each entry's options JSON, parsed with Gson at bind time. The image is
 * then loaded through RoundImgUtil, or cleared with Glide when there is no path. Unlike the
 * sibling adapters, setList calls notifyDataSetChanged itself. Taps on a cell's container go to
 * the listener with the bound position.
 */
package com.selsato.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.GoodsListBean;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

public class MainStorePeripheryAdapter extends RecyclerView.Adapter<MainStorePeripheryAdapter.MyViewHolder> {

    public final Context context;
    public List<GoodsListBean.DataBean> list;
    public OnItemClickListener2 listener;

    public MainStorePeripheryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_main_store_periphery_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.getTitle().setText(list.get(position).getGoodsName());
        // OR-ing the strike-through flag into the existing paint flags keeps any flags already
        // set, and setting it again on a recycled row changes nothing.
        holder.getListPrice2().getPaint().setFlags(holder.getListPrice2().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 添加删除线
        // The list price is shown only when it differs from the discount price, so an item with no
        // markdown displays a single price.
        holder.getListPrice2().setVisibility(list.get(position).getListPrice() == list.get(position).getDiscountPrice() ? View.GONE : View.VISIBLE);
        // Both prices get the rmbSymbol string resource as a prefix, followed by the number as
        // Java converts it to text.
        holder.getListPrice2().setText(context.getString(R.string.rmbSymbol) + list.get(position).getListPrice());
        holder.getDiscountPrice2().setText(context.getString(R.string.rmbSymbol) + list.get(position).getDiscountPrice());
        holder.getContainer().setOnClickListener(v -> listener.onclick(v, position));
        // The options JSON is parsed on every bind, and only the first goods_fc_img entry is used,
        // with ".png" appended. If that list is null or empty, the image view is cleared.
        GoodsListBean.DetailBean detailBean = new Gson().fromJson(list.get(position).getOptionsDetail(), GoodsListBean.DetailBean.class);
        // The options text must hold a JSON object, because Gson returns null for null or empty
        // input and getGoods_fc_img is called on the result.
        List<String> goods_fc_img = detailBean.getGoods_fc_img();
        if (goods_fc_img != null && !goods_fc_img.isEmpty()) {
            RoundImgUtil.setRoundImgNoCache(context, "https://assets.store.example/" + goods_fc_img.get(0) + ".png", holder.getImage(), PxUtils.dip2px(context, 5));
        } else {
            // Clearing cancels any load still pending for this recycled view and removes its old
            // image, so a cell without a picture does not show another item's image.
            Glide.with(context).clear(holder.getImage());
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getImage().getLayoutParams();
        // The cast requires the adapter to be built with an Activity as its context.
        int windowWidth = PxUtils.getWindowWidth((Activity) context) / 2;
        // Width and height get the same value, which keeps the image square: half the window
        // width, less twice the container's start padding, less 15dp. With a 1080px window, 12px
        // of start padding and 15dp converting to 45px, both become 540 - 24 - 45 = 471px.
        layoutParams.height = windowWidth - holder.getContainer().getPaddingStart() * 2 - PxUtils.dip2px(context, 15);
        layoutParams.width = windowWidth - holder.getContainer().getPaddingStart() * 2 - PxUtils.dip2px(context, 15);
        holder.getImage().setLayoutParams(layoutParams);
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Takes a raw List, so the element type is not checked here. onBindViewHolder expects
     * GoodsListBean.DataBean entries.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout container;
        public final ImageView image;
        public final TextView title;
        public final TextView listPrice;
        public final TextView discountPrice;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            listPrice = itemView.findViewById(R.id.listPrice);
            discountPrice = itemView.findViewById(R.id.discountPrice);
        }

        public ImageView getImage() {
            return image;
        }

        public LinearLayout getContainer() {
            return container;
        }

        public TextView getListPrice2() {
            return listPrice;
        }

        public TextView getDiscountPrice2() {
            return discountPrice;
        }

        public TextView getTitle() {
            return title;
        }
    }

    public interface OnItemClickListener2 {
        void onclick(View v, int i);
    }
}
