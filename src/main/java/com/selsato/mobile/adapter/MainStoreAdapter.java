/*
 * Binds a list of MainStoreBean entries into rows inflated from rv_store_item, each showing a
 * rounded image, a title and a content text. The caller supplies the data through setList and the
 * click handling through setListener before the list is shown. setList does not notify the
 * RecyclerView, so after changing the data the caller must call a notify method. A tap on a row's
 * container reaches the listener with the position the row was bound at.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.MainStoreBean;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.List;

public class MainStoreAdapter extends RecyclerView.Adapter<MainStoreAdapter.MyViewHolder> {

    public final Context context;
    public List<MainStoreBean> list;
    public OnItemClickListener2 listener;

    public MainStoreAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.rv_store_item, parent, false);
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Concatenating with an empty string turns whatever getImg returns into a String, so a
        // null value becomes the text "null". The corner radius is 5dp converted to pixels.
        RoundImgUtil.setRoundImg(context, list.get(position).getImg()+"",holder.getImage(),PxUtils.dip2px(context,5));
        holder.getTitle2().setText(list.get(position).getTitle());
        holder.getContent2().setText(list.get(position).getContent());
        // The lambda captures the position passed to this bind, so the listener receives the index
        // the row had when it was last bound.
        holder.getContainer().setOnClickListener(v -> listener.onclick(v, position));
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<MainStoreBean> list) {
        this.list = list;
    }

    /**
     * Looks up the four views once per inflated row, so later binds reuse them without calling
     * findViewById again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout container;
        public final ImageView image;
        public final TextView title;
        public final TextView content;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }

        public TextView getContent2() {
            return content;
        }

        public ImageView getImage() {
            return image;
        }

        public LinearLayout getContainer() {
            return container;
        }

        public TextView getTitle2() {
            return title;
        }
    }

    public interface OnItemClickListener2 {
        void onclick(View v, int i);
    }
}
