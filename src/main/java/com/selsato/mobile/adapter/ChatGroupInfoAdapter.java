/*
 * Binds a group's member tiles. Each entry is either a member with photo and name, or a special
 * tile marked by the image value "ADD" or "RED" that shows only the add or the remove button.
 * Three listeners receive the bound position: one for taps on the tile, one for the add button and
 * one for the remove button. setInfos replaces the list and the truncation flag without refreshing
 * rows. With truncation on, at most 20 tiles are shown.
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
import com.selsato.mobile.bean.ShowUserInfoBean;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupInfoAdapter extends RecyclerView.Adapter<ChatGroupInfoAdapter.ChatFunctionViewHolder> {

    public final Context context;
    public List<ShowUserInfoBean> infos;
    /**
     * When true, getItemCount caps the rows at 20.
     */
    public boolean truncated;
    public InfoItemClickListener itemClickListener;
    public InfoAddClickListener addClickListener;
    public InfoRemoveClickListener removeClickListener;


    public ChatGroupInfoAdapter(Context context) {
        this.context = context;

    }

    @NonNull
    @Override
    public ChatGroupInfoAdapter.ChatFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatGroupInfoAdapter.ChatFunctionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_info_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatGroupInfoAdapter.ChatFunctionViewHolder holder, int position) {

        // Every entry needs a non-null image value, since equals is called on it. The match is
        // exact and case-sensitive, so an entry marked "add" is shown as a member.
        if (infos.get(position).getImg().equals("ADD")) {
            holder.info_layout.setVisibility(View.GONE);
            holder.remove.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
        } else if(infos.get(position).getImg().equals("RED")) {
            holder.info_layout.setVisibility(View.GONE);
            holder.add.setVisibility(View.GONE);
            holder.remove.setVisibility(View.VISIBLE);
        }else {
            holder.info_layout.setVisibility(View.VISIBLE);
            holder.add.setVisibility(View.GONE);
            holder.remove.setVisibility(View.GONE);
        }

        // Runs for every row, the special tiles included, with their marker string passed as the
        // image.
        RoundImgUtil.setRoundImg(context, infos.get(position).getImg(), holder.head, PxUtils.dip2px(context, 5f));
        holder.name.setText(infos.get(position).getName());

        // The add and remove buttons get their own listeners, which makes them clickable. Taps on
        // them go to those listeners, and taps elsewhere on the tile reach itemClickListener.
        holder.itemView.setOnClickListener(v -> itemClickListener.onClickListener(v, position));
        holder.add.setOnClickListener(v -> dispatchAddClick(position, v));
        holder.remove.setOnClickListener(v -> dispatchRemoveClick(position, v));
    }

    private void dispatchAddClick(int position, View v) {
        addClickListener.onAddClick(v, position);
    }

    private void dispatchRemoveClick(int position, View v) {
        removeClickListener.onRemoveClick(v, position);
    }

    @Override
    public int getItemCount() {
        // Example: 35 entries with truncated set give 20 rows, indexes 0 to 19, and entries after
        // that, special tiles included, are never bound. 12 entries give 12 rows either way.
        return truncated ? Math.min(infos.size(), 20) : infos.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ChatFunctionViewHolder extends RecyclerView.ViewHolder {

        public ImageView head;
        public ImageView add;
        public ImageView remove;
        public TextView name;
        public LinearLayout info_layout;

        public ChatFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            info_layout = itemView.findViewById(com.selsato.mobile.R.id.info);
            head = itemView.findViewById(R.id.member_head);
            add = itemView.findViewById(R.id.add);
            remove = itemView.findViewById(R.id.remove);
            name = itemView.findViewById(R.id.member_name);
        }
    }

    /**
     * A null list becomes an empty one, so getItemCount never reads null once this has run. Rows
     * are not refreshed here.
     */
    public void setInfos(List<ShowUserInfoBean> infos, boolean truncated) {
        if (infos == null) {
            this.infos = new ArrayList<>();
        } else {
            this.infos = infos;
        }
        this.truncated = truncated;
    }

    public void setAddClickListener(InfoAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setItemClickListener(InfoItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRemoveClickListener(InfoRemoveClickListener removeClickListener) {
        this.removeClickListener = removeClickListener;
    }


    public interface InfoAddClickListener {
        void onAddClick(View v, int position);
    }

    public interface InfoRemoveClickListener {
        void onRemoveClick(View v, int position);
    }

    public interface InfoItemClickListener {
        void onClickListener(View v, int position);
    }
}
