/*
 * Binds a list of function entries, each an icon with rounded corners and a label, and reports row
 * taps to FunctionClickListener with the bound position. setList replaces the list without
 * refreshing rows and turns null into an empty list. It must run before the adapter is attached,
 * because getItemCount reads the list directly.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.ChatFunctionBean;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatFunctionAdapter extends RecyclerView.Adapter<ChatFunctionAdapter.ChatFunctionViewHolder> {

    public final Context context;
    public List<ChatFunctionBean> functions;
    public FunctionClickListener clickListener;

    public ChatFunctionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ChatFunctionAdapter.ChatFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatFunctionAdapter.ChatFunctionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_function, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatFunctionAdapter.ChatFunctionViewHolder holder, int position) {
        // Concatenating with "" turns the image value into the String that setRoundImg takes.
        // Corners are rounded by 5dp converted to pixels.
        RoundImgUtil.setRoundImg(context, functions.get(position).getImg() + "", holder.icon, PxUtils.dip2px(context, 5f));
        holder.label.setText(functions.get(position).getTv());

        // The lambda captures this bind's position, so a row moved without a rebind reports its
        // old index.
        holder.itemView.setOnClickListener(v -> clickListener.onClickListener(v, position));
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal row indexes, so they are not tied to the function entry itself.
        return position;
    }

    public class ChatFunctionViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;

        public ChatFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            label = itemView.findViewById(R.id.label);
        }
    }

    public void setList(List<ChatFunctionBean> images) {
        if (images == null) {
            this.functions = new ArrayList<>();
        } else {
            this.functions = images;
        }
    }

    public void setClickListener(FunctionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface FunctionClickListener {
        void onClickListener(View v, int position);
    }
}
