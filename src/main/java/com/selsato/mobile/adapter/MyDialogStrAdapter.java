/*
 * Shows a list of strings as selectable dialog rows. The row equal to selectedValue is coloured
 * green, and the others white or black depending on the saved theme. setSelectedValue must be
 * called before the first bind, since the bind calls equals on selectedValue. A tap reports the
 * position to the listener and then rebinds every row, so a new selection is recoloured.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class MyDialogStrAdapter extends RecyclerView.Adapter<MyDialogStrAdapter.MyViewHolder> {

    public final Context context;
    public List<String> list;
    public OnItemClickListener2 listener;
    public String selectedValue;

    public MyDialogStrAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载列表项的布局
        View view = LayoutInflater.from(context).inflate(R.layout.rv_my_dialog_str_item, parent, false);
        return new MyViewHolder(view);
    }


    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // 设置列表项的内容
        holder.getTitle().setTextColor(ContextCompat.getColor(context, selectedValue.equals(list.get(position)) ? R.color.green_9A : "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context)) ? R.color.white_FF : R.color.black_26));
        holder.getTitle().setText(list.get(position));
        holder.itemView.setOnClickListener(v -> {
            listener.onclick(v, position);
            notifyDataSetChanged();
        });

        // The divider is hidden only under the last row.
        if (position == list.size() - 1) {
            holder.getDivider().setVisibility(View.GONE);
        } else {
            holder.getDivider().setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        // The localized normal label is stored as 1.0X, so when the caller passes that label, the
        // row whose text is 1.0X is the one highlighted.
        if (this.selectedValue.equals(context.getString(R.string.normal))) {
            this.selectedValue = "1.0X";
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final View divider;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_title);
            divider = view.findViewById(R.id.divider);
        }

        public TextView getTitle() {
            return title;
        }

        public View getDivider() {
            return divider;
        }
    }

    public interface OnItemClickListener2 {
        void onclick(View v, int i);
    }
}
