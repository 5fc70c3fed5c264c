/*
 * Renders a product detail as a vertical list of rows (titles, images, tables and plain
 * paragraphs), all using one item_goods_detail layout. onBindViewHolder picks each row's kind and
 * shows only the matching view. Table rows get their own nested GoodsDetailTableAdapter. setList
 * replaces the data and redraws, and a null list gives zero rows.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.bean.GoodsDetailJsonBean;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.TextUtil;
import com.google.gson.Gson;
import com.selsato.mobile.R;

import java.util.List;
import java.util.Map;

/**
 * Each item is either a text paragraph or a Map. A Map's kind is chosen by searching the item's
 * string form.
 */
public class GoodsDetailAdapter extends RecyclerView.Adapter<GoodsDetailAdapter.GoodsDetailViewHolder> {
    public final Context context;
    public List items;

    public GoodsDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(GoodsDetailViewHolder holder, int position) {
        Object raw = items.get(position);
        // The kind tests search this string form. For a Map it lists keys and values, so a key
        // named main_title matches, and so does any value containing that text.
        String content = raw+"";
        boolean isMap = raw instanceof Map;
        Gson gson = new Gson();
        // The tests run in order, so a Map holding both main_title and imgs is shown as a title.
        if (isMap && content.contains("main_title")){
            // The Map is written back to JSON and parsed as a DataBean so that main_title can be
            // read through a typed getter.
            GoodsDetailJsonBean.DataBean dataBean = gson.fromJson(gson.toJson(raw), GoodsDetailJsonBean.DataBean.class);
            holder.titleText.setText(TextUtil.stringFilter(TextUtil.ToDBC(dataBean.getMain_title())));
            holder.titleText.setVisibility(View.VISIBLE);
            // Every branch sets the visibility of all four views, because holders are reused and a
            // row must not keep views that were shown for an earlier item.
            holder.imageView.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.GONE);
            holder.tableContainer.setVisibility(View.GONE);

        }else if(isMap && content.contains("imgs")){
            Map item= (Map) items.get(position);
            // The image address is a fixed base followed by the imgs value.
            RoundImgUtil.setDownImg(context,"https://assets.goboard.example/"+item.get("imgs"),holder.imageView);
            holder.titleText.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);
            holder.tableContainer.setVisibility(View.GONE);

        }else if(isMap && content.contains("table")){
            Map item= (Map) items.get(position);
            holder.titleText.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.GONE);

            // A new table adapter is made on every bind. The item must carry a table list and a
            // tableTitle Map with t1 and t2 for the two header cells.
            GoodsDetailTableAdapter adapter = new GoodsDetailTableAdapter(context);
            List table = (List) item.get("table");
            Map tableTitle = (Map) item.get("tableTitle");
            holder.tableHeaderFirst.setText(""+tableTitle.get("t1"));
            holder.tableHeaderSecond.setText(""+tableTitle.get("t2"));
            // The list is handed over before the adapter is attached, because the table adapter's
            // setList does not notify.
            adapter.setList(table);
            holder.tableRecycler.setLayoutManager(new LinearLayoutManager(context));
            holder.tableRecycler.setAdapter(adapter);
            holder.tableContainer.setVisibility(View.VISIBLE);

        }else {
            // Anything else, including Maps without those keys, is shown as its string form after
            // passing through the two TextUtil filters.
            holder.contentText.setText(TextUtil.stringFilter(TextUtil.ToDBC(content)));
            holder.titleText.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.VISIBLE);
            holder.tableContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public GoodsDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_detail, parent, false));
    }


    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    public void setList(List list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class GoodsDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView imageView;
        public TextView contentText;
        public LinearLayout tableContainer;
        public TextView tableHeaderFirst;
        public TextView tableHeaderSecond;
        public RecyclerView tableRecycler;

        public GoodsDetailViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(com.selsato.mobile.R.id.title);
            imageView = itemView.findViewById(R.id.image);
            contentText = itemView.findViewById(com.selsato.mobile.R.id.content);
            tableContainer =itemView.findViewById(R.id.table_container);
            tableHeaderFirst = itemView.findViewById(R.id.tv_first);
            tableHeaderSecond = itemView.findViewById(R.id.tv_second);
            tableRecycler =itemView.findViewById(R.id.content_recycler);

        }

    }
}
