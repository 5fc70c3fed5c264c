/*
 * Lists the rows of one product detail table; each row is a Map whose t1 and t2 values fill two
 * text cells.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

import java.util.List;
import java.util.Map;

public class GoodsDetailTableAdapter extends RecyclerView.Adapter<GoodsDetailTableAdapter.GoodsDetailViewHolder> {
    public final Context context;
    public List items;

    public GoodsDetailTableAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(GoodsDetailViewHolder holder, int position) {
        // Each value is concatenated with an empty string, so a missing key shows the text null
        // rather than failing.
        holder.column1Text.setText(""+((Map) items.get(position)).get("t1"));
        holder.column2Text.setText(""+((Map) items.get(position)).get("t2"));

    }

    @Override
    public GoodsDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_detail_table, parent, false));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setList(List list) {
        // Stores the list without notifying, so it must be set before the adapter is attached. A
        // null list makes getItemCount throw.
        items = list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class GoodsDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView column1Text;
        public TextView column2Text;

        public GoodsDetailViewHolder(View itemView) {
            super(itemView);
            // The two cells reuse the ids title and content inside item_goods_detail_table.
            column1Text = itemView.findViewById(com.selsato.mobile.R.id.title);
            column2Text = itemView.findViewById(com.selsato.mobile.R.id.content);
        }

    }
}
