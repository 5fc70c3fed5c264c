/*
 * Binds a list of HomeEnterBean entries to rows that each show a Glide-loaded image and a name.
 * Nothing here sets the public fields context and entries, so the caller must assign both before
 * the RecyclerView asks for a count or a row, because getItemCount reads entries directly.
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

import com.bumptech.glide.Glide;
import com.selsato.mobile.bean.custom.HomeEnterBean;

import java.util.List;

public class HomeEntryAdapter extends RecyclerView.Adapter<HomeEntryAdapter.HomeEntryViewHolder> {
    public Context context;
    /**
     * Raw list whose elements are cast to HomeEnterBean on every bind, so any other element type
     * fails with a ClassCastException when its row is bound.
     */
    public List entries;

    @NonNull
    @Override
    public HomeEntryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HomeEntryViewHolder(LayoutInflater.from(this.context).inflate(2131427661, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeEntryViewHolder v, int position) {
        // Calling into() on a recycled ImageView replaces Glide's earlier request for that view,
        // so fast scrolling does not leave another position's image in place.
        Glide.with(this.context).load(((HomeEnterBean) this.entries.get(position)).getImg()).into(v.imageView);
        v.nameView.setText(((HomeEnterBean) this.entries.get(position)).getName());
        v.layout.setOnClickListener((View view) -> {
            throw null;
        });
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    /**
     * Looks up the row's three child views once, when the row is created, so each bind only reuses
     * them.
     */
    public static class HomeEntryViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        public final ImageView imageView;
        public final TextView nameView;

        public HomeEntryViewHolder(final View view) {
            super(view);
            this.layout = view.findViewById(2131231635);
            this.nameView = view.findViewById(2131231637);
            this.imageView = view.findViewById(2131231636);
        }
    }
}
