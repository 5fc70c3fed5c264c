/*
 * Lists classroom entries, each row showing a cover image, a name, a status icon, a subtitle and a
 * formatted start time. setList stores the raw list and records whether the saved theme is
 * THEME_BLACK, which picks the status drawable. A tap on a row reports its position to
 * itemClickListener. The delete icon appears only when the entry's username equals the stored
 * USER_NAME, and a tap on it reports the entry's id to itemActionListener.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiUrls;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.ClassroomListBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class ClassroomListAdapter extends RecyclerView.Adapter<ClassroomListAdapter.ClassroomListViewHolder> {

    public final Context context;
    /**
     * Raw list of ClassroomListBean.DataBean, cast at each use; it stays null until setList is
     * called.
     */
    public List items;

    public ClassroomListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The theme is read only here, so a theme change affects rows only after the next setList. No
     * notify is sent.
     */
    public void setList(List items) {
        this.items = items;

        blackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    @NonNull
    @Override
    public ClassroomListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassroomListViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.car_item_classroom, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ClassroomListViewHolder holder, int position) {

        // The cover URL is ApiUrls.userPhotoUrl with the entry's photo value appended.
        RoundImgUtil.setRoundImg(context, ApiUrls.userPhotoUrl + ((ClassroomListBean.DataBean) items.get(position)).getPhoto(), holder.cover, PxUtils.dip2px(context, 5));
        holder.title.setText(((ClassroomListBean.DataBean) items.get(position)).getName());

        // getTagDrawable sets the icon's visibility as a side effect before returning the themed
        // drawable.
        holder.statusIcon.setImageDrawable((Drawable) getTagDrawable(((ClassroomListBean.DataBean) items.get(position)).getVisibility(), holder));

        // Every "%" in the detail text is replaced with a space.
        holder.subtitle.setText(((ClassroomListBean.DataBean) items.get(position)).getNameDetail().replaceAll("%", " "));
        holder.timeText.setText(getDateText(position));
        // Reports the adapter position, unlike the delete action, which reports the entry id.
        holder.container.setOnClickListener(v -> itemClickListener.onItemClick(v, position));

        holder.deleteIcon.setOnClickListener(v -> onItemActionClick(position, v));
        // Both branches set the visibility because a recycled row may hold the previous entry's
        // state.
        if(((ClassroomListBean.DataBean) items.get(position)).getUsername()
                .equals(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""))) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * itemActionListener must be set before a delete icon is tapped, because it is called without
     * a check.
     */
    private void onItemActionClick(final int position, View view) {
        itemActionListener.onItemAction(view, ((ClassroomListBean.DataBean) items.get(position)).getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface ItemActionListener {
        void onItemAction(View view, int id);
    }

    public ItemActionListener itemActionListener;

    public void setOnItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * A visibility of 0 hides the icon and 1 shows it. Other values leave whatever visibility the
     * recycled view had. The returned drawable depends only on blackTheme.
     */
    public final Object getTagDrawable(int visibility, ClassroomListViewHolder holder) {

        switch (visibility) {
            case 0: {
                holder.statusIcon.setVisibility(View.GONE);
            }
            break;
            case 1: {
                holder.statusIcon.setVisibility(View.VISIBLE);
            }
            break;
        }

        return ContextCompat.getDrawable(context, blackTheme ? R.drawable.kt_sh_tz_bg_black : R.drawable.kt_sh_tz_bg_white);
    }

    /**
     * Builds "year-month-day hour:minute" from the entry's beginTime parts, passing month, day,
     * hour and minute through NumberFormatUtil.appendZero.
     */
    public final String getDateText(int position) {
        ClassroomListBean.DataBean.BeginTimeBean.DateBean date = ((ClassroomListBean.DataBean) items.get(position)).getBeginTime().getDate();
        ClassroomListBean.DataBean.BeginTimeBean.TimeBean time = ((ClassroomListBean.DataBean) items.get(position)).getBeginTime().getTime();


        return date.getYear() +
                "-" +
                NumberFormatUtil.appendZero(date.getMonth()) +
                "-" +
                NumberFormatUtil.appendZero(date.getDay()) +
                " " +
                NumberFormatUtil.appendZero(time.getHour()) +
                ":" +
                NumberFormatUtil.appendZero(time.getMinute());
    }

    public class ClassroomListViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public ImageView cover;
        public TextView title;
        public ImageView statusIcon;
        public ImageView deleteIcon;
        public TextView subtitle;
        public TextView timeText;

        public ClassroomListViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            cover = itemView.findViewById(R.id.cover);
            title = itemView.findViewById(R.id.title);
            statusIcon = itemView.findViewById(R.id.statusIcon);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
            subtitle = itemView.findViewById(R.id.subtitle);
            timeText = itemView.findViewById(R.id.time);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Set in setList from the saved theme; getTagDrawable reads it to choose between the black and
     * white drawables.
     */
    public boolean blackTheme;

}
