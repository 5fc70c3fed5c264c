/*
 * Child list shown inside each KifuLibAdapter group. Each row shows a Glide-loaded image and a
 * name, with a divider under every row except the last. setData must be called before binding,
 * because it supplies the items and the group title. The title decides whether long presses are
 * handled, and taps go to the click listener with the row position.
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
import com.selsato.mobile.R;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsato.mobile.bean.custom.ShowKifuLibListBean;

import java.util.List;

public class KifuLibItemAdapter extends RecyclerView.Adapter<KifuLibItemAdapter.KifuLibItemViewHolder> {
    public final Context context;
    public List items;
    public OnKifuItemClickListener itemClickListener;
    public OnKifuItemLongClickListener itemLongClickListener;
    /**
     * Compared on each bind with one string resource, to decide whether rows accept long clicks.
     */
    public String title;

    public interface OnKifuItemClickListener {
        void onClickListener(View view, int i);
    }

    public interface OnKifuItemLongClickListener {
        void onItemLongClick(View view, int i);
    }

    public static class KifuLibItemViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final View divider;
        public final ImageView imageView;
        public final TextView titleView;

        public KifuLibItemViewHolder(final View itemView) {
            super(itemView);
            this.container = itemView.findViewById( 2131231697);
            this.divider = itemView.findViewById( 2131231963);
            this.titleView = itemView.findViewById( R.id.text);
            this.imageView = itemView.findViewById( 2131231669);
        }
    }

    public KifuLibItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns true so the long press is consumed and Android does not also deliver a normal click.
     */
    private boolean handleLongClick(final int position, final View v) {
        this.itemLongClickListener.onItemLongClick(v, position);
        return true;
    }

    @NonNull
    @Override
    public KifuLibItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new KifuLibItemViewHolder(LayoutInflater.from(this.context).inflate(2131427727, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final KifuLibItemViewHolder v, final int position) {
        Glide.with(this.context).load(((ShowKifuLibListBean.KifuLibDataBean) this.items.get(position)).getImg()).into(v.imageView);
        v.titleView.setText(((ShowKifuLibListBean.KifuLibDataBean) this.items.get(position)).getName());
        v.container.setOnClickListener((View view) -> {
            this.itemClickListener.onClickListener(view, position);
        });

        // The long-click handler is set or cleared on every bind, so a recycled row never keeps a
        // handler it should not have.
        if (context.getString(2131756216).equals(this.title)) {
            v.container.setOnLongClickListener((View view) -> handleLongClick(position, view));
        } else {
            v.container.setOnLongClickListener(null);
        }
        // With three items, for example, rows 0 and 1 show the divider and row 2 hides it. It is
        // set explicitly both ways because holders are recycled.
        if (position == this.items.size() - 1) {
            v.divider.setVisibility(View.GONE);
        } else {
            v.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No notification is sent; KifuLibAdapter calls this before attaching the adapter, so the
     * first layout already sees the data.
     */
    public void setData(List dataBeans, String title) {
        this.items = dataBeans;
        this.title = title;
    }

    public void setItemClickListener(OnKifuItemClickListener onKifuItemClickListener) {
        this.itemClickListener = onKifuItemClickListener;
    }

    public void setItemLongClickListener(OnKifuItemLongClickListener onKifuItemLongClickListener) {
        this.itemLongClickListener = onKifuItemLongClickListener;
    }
}
