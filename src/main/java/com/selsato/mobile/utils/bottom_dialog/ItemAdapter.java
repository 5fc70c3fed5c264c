/*
 * Feeds a RecyclerView with one row per ShareDialogBean, each showing the bean's image through
 * RoundImgUtil and its text, and forwards row taps to a single OnItemClickListener with the tapped
 * position. The list is kept by reference, so later changes to it appear only after the caller
 * notifies the adapter.
 */
package com.selsato.mobile.utils.bottom_dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    private Activity context;
    private OnItemClickListener onItemClickListener;
    private List<ShareDialogBean> data;

    public ItemAdapter(Activity context, List<ShareDialogBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        RoundImgUtil.setImg(context, data.get(position).getImg(), holder.shareImg);
        holder.shareText.setText(data.get(position).getText());
        // The position captured here is the one at bind time and goes to the listener as an index
        // into data, e.g. a tap on the third row reports 2.
        holder.item.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false so that the RecyclerView adds the row
        // itself while the row keeps its layout params.
        ItemAdapter.ItemViewHolder holder = new ItemAdapter.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_share_item, parent, false));
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item;
        ImageView shareImg;
        TextView shareText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            shareImg = itemView.findViewById(R.id.share_img);
            shareText = itemView.findViewById(R.id.share_text);
        }
    }
}
