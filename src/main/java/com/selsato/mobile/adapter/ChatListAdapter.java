package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.ChatListBean;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PhotoUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Binds chat conversations to rows showing the group name with an optional alias, a message
 * preview, avatars, a time label and an unread dot. Pinned rows get a shaded background.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatListViewHolder> {

    public final Context context;
    public List<ChatListBean.DataBean> items;

    public ChatListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list becomes an empty list, so getItemCount never reads null. The theme flag is read
     * after notifying, but rows rebind in the next layout pass, so they see the new flag.
     */
    public void setList(List<ChatListBean.DataBean> list) {
        if (list == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = list;
        }
        notifyDataSetChanged();
        blackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    @NonNull
    @Override
    public ChatListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatListViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.car_chat_list, parent, false));
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(@NonNull ChatListViewHolder holder, final int position) {


        // The alias is added in parentheses only when it is non-null and non-empty. For example,
        // "Go Club" with alias "Tom" shows "Go Club(Tom)".
        String userAlias = "";
        if (null != items.get(position).getUserAlias()) {
            if (!"".equals(items.get(position).getUserAlias())) {
                userAlias = "(" + items.get(position).getUserAlias() + ")";
            }
        }
        // Only groupType 1 shows a level badge. Every other branch must set GONE, because recycled
        // holders keep the last visibility.
        if (1 == items.get(position).getGroupType()) {
            MapUtil mapUtil = new MapUtil();
            String showLevel = mapUtil.getLevelNameMap(items.get(position).getLevel() + "");

            holder.title.setText(items.get(position).getGroupName() + userAlias);

            holder.level.setText(showLevel);
            holder.level.setVisibility(View.VISIBLE);

        } else {
            holder.title.setText(items.get(position).getGroupName() + userAlias);
            holder.level.setVisibility(View.GONE);
        }


        String nickName = items.get(position).getSenderNickname();

        // getPayload must not be null, since this runs on every row. Newlines are removed only
        // when there is no sender nickname; otherwise the payload is shown unchanged after
        // "nickname：".
        String replaceAll=items.get(position).getPayload().replaceAll("\n", "");
        if (nickName != null) {
            holder.content.setText(nickName + "：" + items.get(position).getPayload());
        } else {
            holder.content.setText(replaceAll);
        }

        // The listeners are called without a null check, so both must be set before the user can
        // tap a row.
        holder.itemView.setOnClickListener(v -> itemClickListener.onClickListener(v, position));

        holder.itemView.setOnLongClickListener(v -> {
            onItemLongClick(position, v);
            return true;
        });

        // Copies the photo list into an array for PhotoUtil.loadWechatBitmap.
        String[] str = new String[items.get(position).getUserPhotos().size()];
        for (int i = 0; i < items.get(position).getUserPhotos().size(); i++) {
            str[i] = items.get(position).getUserPhotos().get(i);
        }

        PhotoUtil.loadWechatBitmap(str, context, holder.avatar);

        // The top divider is hidden on the first row and the bottom one on the last, so a single
        // row shows neither.
        holder.bottomLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);

        holder.topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        if (blackTheme) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, items.get(position).isTopPriority() ? R.color.greyshen_black : R.color.black_black));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, items.get(position).isTopPriority() ? R.color.dark_white : R.color.white));
        }

        holder.unreadDot.setVisibility(items.get(position).isReadFlag()
                ? View.GONE
                : View.VISIBLE);
        // Any failure here, such as a null createTime or a number that fails to parse, falls
        // through to the catch below.
        try {


            //当天显示时分，昨天显示“昨天”，更早显示日期
            final ChatListBean.DataBean.CreateTimeBean.DateBean date = items.get(position).getCreateTime().getDate();
            final ChatListBean.DataBean.CreateTimeBean.TimeBean time = items.get(position).getCreateTime().getTime();

            // When date or time is missing, the label is not updated.
            if (date != null && time != null) {

                // The days are compared as calendar days. For example, 2023-12-31 against today
                // 20240101 gives diff 1, which shows "yesterday".
                final String msgTime = date.getYear() + "-" + date.getMonth() + "-" + date.getDay() + " " + time.getHour() + ":" + time.getMinute();
                String nowDay = DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm");

                String msgDigits = msgTime.replaceAll("-", "");
                String nowDigits = nowDay.replaceAll("-", "");

                String[] split = msgDigits.split(" ");
                final int i = Integer.parseInt(split[0]);

                String[] split2 = nowDigits.split(" ");
                final int j = Integer.parseInt(split2[0]);

                int diff = (int) Math.round((new GregorianCalendar(j / 10000, j / 100 % 100 - 1, j % 100).getTimeInMillis()
                        - new GregorianCalendar(date.getYear(), date.getMonth() - 1, date.getDay()).getTimeInMillis()) / 86400000.0);
                if (0 == diff) {
                    String[] split1 = msgTime.split(" ");
                    holder.time.setText(split1[1]);
                } else if (1 == diff) {
                    holder.time.setText(context.getString(R.string.yesterday));
                } else {
                    String[] split1 = msgTime.split(" ");
                    holder.time.setText(split1[0]);
                }
            }
        } catch (Throwable e) {
            // On failure a toast is shown and the current time is displayed instead.
            MyToast.showToast(context, "时间解析除了点问题，请反馈客服", Toast.LENGTH_SHORT);
            holder.time.setText(DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm") + "");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        void onClickListener(View view, int position);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public ItemClickListener itemClickListener;

    public ItemLongClickListener itemLongClickListener;

    public void setOnItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    /**
     * Always consumes the long click. itemLongClickListener must be set first.
     */
    public final boolean onItemLongClick(final int position, View view) {
        itemLongClickListener.onItemLongClick(view, position);
        return true;
    }

    public class ChatListViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView title;
        public TextView content;
        public TextView time;
        public TextView level;
        public View topLine;
        public View bottomLine;
        public ImageView unreadDot;

        public ChatListViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            title = itemView.findViewById(R.id.groupName);
            level = itemView.findViewById(R.id.level);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
            topLine = itemView.findViewById(R.id.topLine);
            bottomLine = itemView.findViewById(R.id.bottomLine);
            unreadDot = itemView.findViewById(R.id.unreadDot);
        }
    }

    /**
     * The id equals the position, so it changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean blackTheme;

}
