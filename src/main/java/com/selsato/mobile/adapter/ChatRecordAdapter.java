/*
 * Renders chat messages as received (left) or sent (right) bubbles, choosing the layout by
 * comparing each message's userCode with the stored SELSATO_NUM. Binding strips newlines from the
 * payload, loads a rounded avatar, and shows or hides the nickname according to mode. It also
 * decides whether a time header appears. The first row always gets one. A later row gets one only
 * when its yyyyMMddHHmm digits exceed the previous message's by at least 5. The header's wording
 * depends on the day difference that dayDiff computes between the message date and today.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.ChatRecordBean;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class ChatRecordAdapter extends RecyclerView.Adapter<ChatRecordAdapter.ChatFunctionViewHolder> {

    public final Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setList is called.
     */
    public List<ChatRecordBean.DataBean> items;
    /**
     * A value of 1 hides the nickname and 2 shows it; any other value leaves the nickname view as
     * it was inflated or recycled.
     */
    public int mode;

    public ChatRecordAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Replaces the reference and rebinds every row through notifyDataSetChanged.
     */
    public void setList(List<ChatRecordBean.DataBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * View-type values returned by getItemViewType and read back by onCreateViewHolder.
     */
    public static final int TYPE_LEFT = 0x01;
    public static final int TYPE_RIGHT = 0x02;

    @Override
    public int getItemViewType(int position) {

        // A message counts as the user's own when its userCode equals the stored SELSATO_NUM.
        if (SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", "").equals(items.get(position).getUserCode())) {
            return TYPE_RIGHT;
        }

        return TYPE_LEFT;
    }

    @NonNull
    @Override
    public ChatFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_LEFT uses the receive layout, and every other type uses the send layout.
        if (viewType == TYPE_LEFT) {
            return new ChatFunctionViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.car_item_chat_receive, parent, false));
        } else {
            return new ChatFunctionViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.car_item_chat_send, parent, false));
        }
    }


    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull final ChatFunctionViewHolder holder, final int position) {

        holder.content.setText(items.get(position).getPayload().replaceAll("\n", ""));
        RoundImgUtil.setRoundImgCache(context, items.get(position).getPhoto(), holder.avatar, PxUtils.dip2px(context, 4));

        // itemClickListener must be set before an avatar is tapped, because the lambda calls it
        // without a check.
        holder.avatar.setOnClickListener(v -> itemClickListener.onClickListener(v, position));


        // createTime goes through new Date(String), which relies on Date.parse and throws
        // IllegalArgumentException for text it cannot parse.
        String mTime = items.get(position).getCreateTime();
        // Both values use the same "yyyy-MM-dd HH:mm" pattern, so the text before the space can be
        // turned into a yyyyMMdd integer for dayDiff.
        String msgTime = DateFormatUtil.getFormat(new Date(mTime), "yyyy-MM-dd HH:mm");
        String nowDay = DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm");
        if (1 == mode) {
            holder.nickname.setVisibility(View.GONE);
        }
        if (2 == mode) {
            holder.nickname.setText(items.get(position).getNickname());
            holder.nickname.setVisibility(View.VISIBLE);
        }
        // The first row always shows a time. Older than yesterday and less than a week old, the
        // label is TimeUtils.getChineseWeek's output followed by HH:mm; older still, the full date.
        if (position == 0) {

            String msgDigits = msgTime.replaceAll("-", "");
            String nowDigits = nowDay.replaceAll("-", "");

            String[] split = msgDigits.split(" ");
            final int i = Integer.parseInt(split[0]);

            String[] split2 = nowDigits.split(" ");
            final int j = Integer.parseInt(split2[0]);

            // A diff of 0 shows only HH:mm, and 1 shows the yesterday string plus the time. A diff
            // below 7 (including a negative one for a future timestamp) shows the weekday label.
            // Anything else shows the full string.
            int diff = dayDiff(i, j);
            if (0 == diff) {
                String[] split1 = msgTime.split(" ");
                holder.time.setText(split1[1]);
            } else if (1 == diff) {
                holder.time.setText(context.getString(R.string.yesterday) + " " + msgTime.split(" ")[1]);
            } else if (diff < 7) {
                holder.time.setText(TimeUtils.getChineseWeek(new Date(mTime)) + " " + msgTime.split(" ")[1]);
            } else {
                holder.time.setText(msgTime);
            }

            // The header is set visible explicitly because a recycled holder may have had it set
            // to GONE.
            holder.time.setVisibility(View.VISIBLE);

        } else {
            String mTime2 = items.get(position - 1).getCreateTime();
            String prevTime = DateFormatUtil.getFormat(new Date(mTime2), "yyyy-MM-dd HH:mm");

            try {

                String msgDigits = msgTime.replaceAll("-", "");
                String nowDigits = nowDay.replaceAll("-", "");
                String prevDigits = prevTime.replaceAll("-", "");

                String[] split = msgDigits.split(" ");
                final int i = Integer.parseInt(split[0]);

                String[] split2 = nowDigits.split(" ");
                final int j = Integer.parseInt(split2[0]);

                // Removing spaces and colons leaves a 12-digit yyyyMMddHHmm number, which fits in
                // a long but not in an int.
                String msgStampText = msgDigits.replaceAll(" ", "").replaceAll(":", "");

                String prevStampText = prevDigits.replaceAll(" ", "").replaceAll(":", "");

                final long msgStamp = Long.parseLong(msgStampText);

                final long prevStamp = Long.parseLong(prevStampText);

                int diff = dayDiff(i, j);
                // These numbers are compared as plain integers, so the result is a true minute gap
                // only within the same hour. For example, 14:03 then 14:08 gives 1408 - 1403 = 5,
                // which shows a header, while 14:58 then 15:01 gives 1501 - 1458 = 43. Any change
                // of hour therefore always shows a header.
                if (msgStamp - prevStamp >= 5) {
                    if (0 == diff) {
                        String[] split1 = msgTime.split(" ");
                        holder.time.setText(split1[1]);
                    } else if (1 == diff) {
                        holder.time.setText(context.getString(R.string.yesterday) + " " + msgTime.split(" ")[1]);
                    } else if (diff < 7) {
                        holder.time.setText(TimeUtils.getChineseWeek(new Date(mTime)) + " " + msgTime.split(" ")[1]);
                    } else {
                        holder.time.setText(msgTime);
                    }

                    holder.time.setVisibility(View.VISIBLE);
                } else {
                    // Messages that fall less than 5 after the previous one (within the same hour)
                    // share the previous header.
                    holder.time.setVisibility(View.GONE);
                }

            } catch (Throwable e) {
                MyToast.showToast(context, "时间解析除了点问题，请反馈客服", Toast.LENGTH_SHORT);
                holder.time.setText(DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm") + "");

                holder.time.setVisibility(View.GONE);
            }

        }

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

    /**
     * Splits a yyyyMMdd integer into year (value / 10000), zero-based month (value / 100 % 100 -
     * 1) and day (value % 100). It builds midnight calendars in the default time zone. The
     * millisecond difference is divided by a day and rounded, so a 23- or 25-hour day still counts
     * as 1, and the result is positive when to is later.
     */
    private static int dayDiff(int from, int to) {
        long a = new GregorianCalendar(from / 10000, from / 100 % 100 - 1, from % 100).getTimeInMillis();
        long b = new GregorianCalendar(to / 10000, to / 100 % 100 - 1, to % 100).getTimeInMillis();
        return (int) Math.round((b - a) / 86400000.0);
    }

    public class ChatFunctionViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView content;
        public TextView nickname;

        public TextView time;

        public ChatFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.cover);
            content = itemView.findViewById(R.id.label);
            time = itemView.findViewById(R.id.time);
            nickname = itemView.findViewById(R.id.nickname);
        }

    }

    /**
     * Uses the position as the id, so an id follows the row slot rather than a particular message.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
