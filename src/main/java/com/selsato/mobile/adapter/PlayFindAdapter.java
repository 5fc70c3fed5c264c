/*
 * Shows a list of labels, each row holding a TextView and a SwitchButton, inflated from
 * item_place_mode. Each item is cast to CharSequence and becomes its row's label. setList only
 * stores the list reference, so a caller must notify the adapter after changing the data.
 */
package com.selsato.mobile.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.SwitchButton;

import java.util.List;

public class PlayFindAdapter extends RecyclerView.Adapter<PlayFindAdapter.PlaceModeViewHolder> {

    public final Activity activity;
    public List items;

    public PlayFindAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceModeViewHolder holder, int position) {
        // Items must be CharSequence values, or this cast throws a ClassCastException.
        holder.labelView.setText((CharSequence) items.get(position));
        holder.switchButton.setOnCheckedChangeListener(new SwitchButton.SwitchCheckedListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

            }
        });
    }

    @NonNull
    @Override
    public PlaceModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaceModeViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_place_mode, parent, false));
    }

    @Override
    public int getItemCount() {
        // setList must run before the RecyclerView asks for the count, because a null list throws
        // here.
        return items.size();
    }

    /**
     * Stores the reference without notifying, so rows refresh only when the caller triggers it.
     */
    public void setList(List mList) {
        this.items = mList;
    }

    public class PlaceModeViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rowLayout;
        public final TextView labelView;
        public final SwitchButton switchButton;

        public PlaceModeViewHolder(@NonNull View itemView) {
            super(itemView);

            rowLayout = itemView.findViewById(R.id.ll_outside);
            labelView = itemView.findViewById(R.id.tv_mode_name);
            switchButton = itemView.findViewById(R.id.sb);
        }
    }
}
