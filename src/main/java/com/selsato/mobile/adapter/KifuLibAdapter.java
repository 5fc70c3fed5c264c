/*
 * Shows grouped library entries. Each group row has a title and a nested RecyclerView backed by a
 * new KifuLibItemAdapter, and taps inside the nested list are reported as group and child
 * positions. Groups flagged as hidden collapse their title and nested list. Only the group whose
 * title matches one string resource also forwards long clicks, and the selected group gets its own
 * background. setList must run before the list is shown, because it supplies the items and reads
 * the theme.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.bean.custom.ShowKifuLibListBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class KifuLibAdapter extends RecyclerView.Adapter<KifuLibAdapter.KifuLibViewHolder> {
    public List items;
    public final Context context;
    /**
     * Defaults to 0, so the first group shows the selected background until setSelectedPosition is
     * called.
     */
    public int selectedPosition;
    public boolean isDarkTheme;
    public OnKifuLibLongClickListener itemLongClickListener;
    public OnKifuLibClickListener itemClickListener;

    public interface OnKifuLibClickListener {
        void onItemClick(int groupPosition, int childPosition);
    }

    public interface OnKifuLibLongClickListener {
        void onItemLongClick(int groupPosition, int childPosition);
    }

    public class KifuLibViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;
        public final TextView titleView;
        public final LinearLayout container;

        public KifuLibViewHolder(final View itemView) {
            super(itemView);
            this.container = itemView.findViewById( 2131231697);
            this.titleView = itemView.findViewById( R.id.title);
            this.recyclerView = itemView.findViewById( 2131232166);
        }
    }

    public KifuLibAdapter(Context context) {
        this.context = context;
    }

    private int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Converts using the display density; at density 2.0, for example, 10 dp becomes 20 px, with
     * any fraction truncated by the cast.
     */
    public final int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public KifuLibViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new KifuLibViewHolder(LayoutInflater.from(this.context).inflate(2131427726, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KifuLibViewHolder v, int position) {
        // Hidden groups collapse the inner container and its padding; the row view itself stays
        // attached.
        if (((ShowKifuLibListBean) this.items.get(position)).isHideItem()) {
            v.container.setVisibility(View.GONE);
            v.container.setPadding(0, 0, 0, 0);
            v.titleView.setVisibility(View.GONE);
            v.recyclerView.setVisibility(View.GONE);
        } else {
            // Visible groups restore a 10 dp padding, because a recycled holder may have been
            // hidden before.
            int dpToPx = dpToPx(this.context, 10);
            v.container.setVisibility(View.VISIBLE);
            v.container.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
            v.titleView.setVisibility(View.VISIBLE);
            v.recyclerView.setVisibility(View.VISIBLE);
        }
        v.titleView.setText(((ShowKifuLibListBean) this.items.get(position)).getTitle());
        // Each bind creates a new child adapter and layout manager, so the nested list's layout
        // state is not carried over from a previous bind.
        KifuLibItemAdapter kifuLibItemAdapter = new KifuLibItemAdapter(this.context);
        kifuLibItemAdapter.setData(((ShowKifuLibListBean) this.items.get(position)).getDataBeans(), ((ShowKifuLibListBean) this.items.get(position)).getTitle());
        v.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        v.recyclerView.setAdapter(kifuLibItemAdapter);
        // Child taps are reported together with the group position captured at this bind.
        kifuLibItemAdapter.setItemClickListener((View view, int childPosition) -> {
            this.itemClickListener.onItemClick(position, childPosition);
        });
        // The long-click listener is attached only for this one group. The child adapter checks
        // the same title before handling long presses, so both conditions match.
        if (context.getString(2131756216).equals(((ShowKifuLibListBean) this.items.get(position)).getTitle())) {
            kifuLibItemAdapter.setItemLongClickListener((View view, int childPosition) -> {
                this.itemLongClickListener.onItemLongClick(position, childPosition);
            });
        }
        // The selected group gets the highlighted background for the current theme; all other
        // groups get the plain one.
        if (position == getSelectedPosition()) {
            v.recyclerView.setBackground(ContextCompat.getDrawable(this.context, this.isDarkTheme ? 2131165822 : 2131165823));
        } else {
            v.recyclerView.setBackground(ContextCompat.getDrawable(this.context, this.isDarkTheme ? 2131165815 : 2131165829));
        }
    }

    /**
     * Re-reads the theme on every call but sends no notification, so the caller must refresh the
     * view.
     */
    public void setList(List items) {
        this.items = items;
        this.isDarkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this.context));
    }

    /**
     * With one group of two children, for example, (0,1) returns the second child, while (0,2) or
     * (1,0) returns null.
     */
    public ShowKifuLibListBean.KifuLibDataBean getDataBean(int groupPosition, int childPosition) {
        // Returns null unless groupPosition is within items, the group is non-null, the
        // CollectionUtils.isEmpty checks pass, and childPosition is within that group's children.
        // Callers must pass non-negative indices.
        if (!CollectionUtils.isEmpty(this.items) && groupPosition < this.items.size() && this.items.get(groupPosition) != null && !CollectionUtils.isEmpty(((ShowKifuLibListBean) this.items.get(groupPosition)).getDataBeans()) && childPosition < ((ShowKifuLibListBean) this.items.get(groupPosition)).getDataBeans().size()) {
            return ((ShowKifuLibListBean) this.items.get(groupPosition)).getDataBeans().get(childPosition);
        }
        return null;
    }

    public void setItemClickListener(OnKifuLibClickListener onKifuLibClickListener) {
        this.itemClickListener = onKifuLibClickListener;
    }

    public void setItemLongClickListener(OnKifuLibLongClickListener onKifuLibLongClickListener) {
        this.itemLongClickListener = onKifuLibLongClickListener;
    }

    /**
     * Redraws every group so that the old and new selections both update.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
