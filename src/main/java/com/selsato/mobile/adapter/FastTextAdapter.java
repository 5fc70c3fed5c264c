/*
 * Shows a list of text rows from item_fast_text and reports each tap through clickListener with
 * the row's position.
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

public class FastTextAdapter extends RecyclerView.Adapter<FastTextAdapter.FastTextViewHolder> {
    public final Context context;
    public OnItemClickListener2 clickListener;
    public List items;

    public FastTextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(FastTextViewHolder holder, final int position) {
        // Each item must be a CharSequence, since it is cast before being set on the text view.
        holder.getTextView().setText((CharSequence) items.get(position));
        // The click listener must be set before a tap, because the lambda calls it without a null
        // check.
        holder.itemView.setOnClickListener(v -> clickListener.onClickListener(v, position));
    }

    @Override
    public FastTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FastTextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fast_text, parent, false));
    }

    public void setClickListener(OnItemClickListener2 listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener2 {
        void onClickListener(View view, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the list by reference without notifying. The caller must set it before layout or
     * trigger a refresh, and getItemCount needs it to be non-null.
     */
    public void setList(List list) {
        items = list;
    }

    public class FastTextViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public FastTextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
