/*
 * Shows a list of text labels as clickable rows inflated from car_chat_function, and reports each
 * tap to the registered listener along with the row position. Each item is cast to CharSequence
 * for display. A row whose text equals the localized R.string.del string is recolored with
 * R.color.textview_color. The list is held by reference, and setList must run before RecyclerView
 * asks for the item count.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

import java.util.List;

public class ChatLongFunctionAdapter extends RecyclerView.Adapter<ChatLongFunctionAdapter.ChatLongFunctionViewHolder> {

    public final Context context;
    /**
     * Raw list whose entries are cast to CharSequence when bound; it stays null until setList is
     * called.
     */
    public List items;
    public ChatLongFunctionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the reference and does not notify RecyclerView, so the caller must trigger the
     * refresh itself.
     */
    public void setList(List items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ChatLongFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatLongFunctionViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.car_chat_function, parent, false));
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ChatLongFunctionViewHolder holder, final int position) {

        holder.label.setText((CharSequence) items.get(position));
        // The check compares against the localized string, so it matches whatever R.string.del
        // resolves to in the current locale.
        if (context.getString(R.string.del).equals(items.get(position))) {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.textview_color));
        }

        // The position is captured at bind time, and itemClickListener is dereferenced directly,
        // so it must be set before any row can be tapped.
        holder.itemView.setOnClickListener(v -> itemClickListener.onClickListener(v, position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface ItemClickListener {
        void onClickListener(View view, int position);
    }

    public ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener clickListener) {

        this.itemClickListener = clickListener;
    }

    public class ChatLongFunctionViewHolder extends RecyclerView.ViewHolder {

        public final TextView label;

        public ChatLongFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
        }
    }

}
