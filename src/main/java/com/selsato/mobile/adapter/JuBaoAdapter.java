/*
 * Lists plain-text choices and highlights one selected position. Taps are forwarded with their
 * position to the click listener, and the caller marks a choice through setSelectedPosition, which
 * redraws every row. The constructor reads the theme once from shared preferences, to pick the
 * text colour for unselected rows.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class JuBaoAdapter extends RecyclerView.Adapter<JuBaoAdapter.JuBaoViewHolder> {
    public final Context context;
    public boolean isDarkTheme;
    public List items;
    public OnJuBaoItemClickListener itemClickListener;
    /**
     * -1 means no row is selected, since no bound position can equal it.
     */
    public int selectedPosition = -1;

    public class JuBaoViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public JuBaoViewHolder(final View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(2131233029);
        }
    }

    public interface OnJuBaoItemClickListener {
        void onClickListener(View view, int i);
    }

    public JuBaoAdapter(Context context) {
        this.context = context;
        // The theme is read only here, so a theme change after construction does not affect this
        // instance.
        this.isDarkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public JuBaoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new JuBaoViewHolder(LayoutInflater.from(this.context).inflate(2131427724, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JuBaoViewHolder holder, int i) {
        // Elements of items must be CharSequence, or this cast throws.
        holder.titleView.setText((CharSequence) this.items.get(i));
        holder.itemView.setOnClickListener((View view) -> {
            this.itemClickListener.onClickListener(view, i);
        });
        // The selected colour takes priority over the theme; other rows get the dark-theme or
        // light-theme colour.
        holder.titleView.setTextColor(ContextCompat.getColor(this.context, i == this.selectedPosition ? 2131034465 : this.isDarkTheme ? 2131034672 : 2131034671));
    }

    /**
     * No notification is sent here, so the caller must refresh the view after replacing the list.
     */
    public void setList(List items) {
        this.items = items;
    }

    public void setItemClickListener(OnJuBaoItemClickListener onJuBaoItemClickListener) {
        this.itemClickListener = onJuBaoItemClickListener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
