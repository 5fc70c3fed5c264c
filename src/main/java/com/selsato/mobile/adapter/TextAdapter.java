/*
 * Shows text entries, one per row, and reports a tap on any row by its view and index through
 * TextClickListener. setList stores the list without a refresh, so it should be called before the
 * adapter is attached, or followed by a notify from the caller.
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

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextHolder> {
    public final Context context;
    public List list;
    public TextClickListener listener;

    public TextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        return new TextHolder(view);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        // Entries must be CharSequence values such as String, or this cast throws.
        TextHolder.getLabel(holder).setText((CharSequence) list.get(position));
        // The whole row takes the tap, not just the label. The listener must be set first, because
        // it is called without a check.
        holder.itemView.setOnClickListener(v -> listener.onClickListener(v, position));
    }

    public void setOnItemClickListener(TextClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List list) {
        this.list = list;
    }

    public interface TextClickListener {
        void onClickListener(View v, int position);
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public TextHolder(View view) {
            super(view);
            // The label is found by the tv_text id inside the item_text layout.
            label = view.findViewById(R.id.tv_text);
        }

        public static TextView getLabel(TextHolder holder) {
            return holder.label;
        }
    }
}
