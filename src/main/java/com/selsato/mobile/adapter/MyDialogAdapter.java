/*
 * Renders a short list of icon-and-title options for a dialog, loading each icon with Glide and
 * hiding the divider under the last row. Two flags can dim the second and third rows and make them
 * unclickable; the caller sets them before the list is bound. A tap calls the listener with the
 * row's position and then rebinds every row, so any state the listener changes is redrawn.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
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
import com.selsato.mobile.R;
import com.selsato.mobile.bean.DialogBean;

import java.util.List;

public class MyDialogAdapter extends RecyclerView.Adapter<MyDialogAdapter.MyViewHolder> {

    public final Context context;
    public List<DialogBean> list;
    public OnItemClickListener2 listener;
    public boolean disableThirdItem;
    public boolean disableSecondItem;

    public MyDialogAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_my_dialog_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Loading into the icon through Glide replaces any load still pending on the recycled
        // view.
        Glide.with(context).load(list.get(position).getImg()).into(holder.getIcon());
        holder.getTitle3().setText(list.get(position).getTitle());
        holder.getContainer().setOnClickListener(v -> {
            listener.onclick(v, position);
            // Rebinding all rows after the callback lets any flags or items the listener changed
            // take effect at once.
            notifyDataSetChanged();
        });

        // Alpha and clickability are reset on every bind because holders are recycled. Without
        // this, a row that once sat at a disabled position would stay dimmed.
        holder.getButton().setAlpha(1.0f);
        holder.getContainer().setClickable(true);

        if (disableThirdItem && 2 == position) {
            holder.getButton().setAlpha(0.3f);
            // This runs after the setOnClickListener call above, which makes a view clickable, so
            // doing them in the other order would undo the disable. For example, with
            // disableThirdItem true, the row at position 2 is drawn at 0.3 alpha and ignores taps.
            holder.getContainer().setClickable(false);
        }

        if (disableSecondItem && 1 == position) {
            holder.getButton().setAlpha(0.3f);
            holder.getContainer().setClickable(false);
        }

        // Only the last row hides its divider. With three items, positions 0 and 1 show it and
        // position 2 does not.
        if (position == list.size() - 1) {
            holder.getDivider().setVisibility(View.GONE);
        } else {
            holder.getDivider().setVisibility(View.VISIBLE);
        }
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void setDisableSecondItem(boolean disableSecondItem) {
        this.disableSecondItem = disableSecondItem;
    }

    public void setDisableThirdItem(boolean disableThirdItem) {
        this.disableThirdItem = disableThirdItem;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<DialogBean> list) {
        this.list = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout container;
        public final LinearLayout button;
        public final ImageView icon;
        public final TextView title;
        public final View divider;

        @SuppressLint("CutPasteId")
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.dialog_item);
            button = itemView.findViewById(R.id.button);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.item_title);
            divider = itemView.findViewById(R.id.divider);
        }

        public LinearLayout getContainer() {
            return container;
        }

        public ImageView getIcon() {
            return icon;
        }

        public LinearLayout getButton() {
            return button;
        }

        public View getDivider() {
            return divider;
        }

        public TextView getTitle3() {
            return title;
        }
    }

    public interface OnItemClickListener2 {
        void onclick(View v, int i);
    }
}
