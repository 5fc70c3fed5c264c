/*
 * Shows a list of user rows for a RecyclerView, each with an avatar, a name with an optional
 * alias, a level name and a follow label. Callers pass in rows and a mode through setData. They
 * must also set the three listeners before any row is tapped, because the click lambdas call them
 * without a null check. Binding reads each row as a GameZoneUserDtoBean and picks the label's look
 * from its follow type through applyFollowStyle, using the theme read once in the constructor.
 * Taps go back to the listeners with the bound position.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.bean.game.GameZoneUserDtoBean;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.R;

import java.util.ArrayList;
import java.util.List;

public class FFAdapter extends RecyclerView.Adapter<FFAdapter.ChatFindFriendsViewHolder> {
    public final Context context;
    /**
     * Raw list of GameZoneUserDtoBean rows. It stays null until setData runs, and getItemCount
     * reads its size, so setData must come before the adapter is laid out.
     */
    public List items;
    /**
     * Display mode passed to setData; only the value 3 shows the follow button on each row.
     */
    public int mode;
    public OnStatusClickListener statusClickListener;
    public OnItemClickListener2 itemClickListener;
    public OnFollowClickListener followClickListener;

    public final MapUtil mapUtil;
    public final boolean blackTheme;

    public FFAdapter(Context context) {
        this.context = context;
        // The theme is read once here from preferences, so a theme change made later is only seen
        // by a new adapter.
        blackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        mapUtil = new MapUtil();
    }

    @Override
    public void onBindViewHolder(ChatFindFriendsViewHolder holder, int position) {
        // Each lambda captures the position from this bind, so the listener receives the index
        // this holder was last bound at.
        holder.followStatus.setOnClickListener(v -> statusClickListener.onStatusClick(v,position));
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
        holder.followButton.setOnClickListener(v -> handleFollowClick(position, v));
        // Mode 3 shows the follow button; any other mode removes it from layout with GONE.
        holder.followButton.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        int followType = ((GameZoneUserDtoBean) items.get(position)).getFollowType();
        // Type 0 and the default branch restyle the label, so a recycled row never keeps the
        // previous user's text and colors; 6 and 7 hide it.
        switch (followType) {
            case 0:
                holder.followStatus.setVisibility(View.VISIBLE);
                applyFollowStyle(holder.followStatus, followType);
                break;

            // Type 5 hides the label and shows the follow button with a theme-dependent icon. It
            // also sets the row back to fully opaque and clickable.
            case 5:
                holder.followStatus.setVisibility(View.GONE);
                holder.followButton.setImageResource(blackTheme ? R.mipmap.biaoqian_icon_heimoshi : R.mipmap.biaoqian_icon_yiguanzhu);
                holder.itemView.setAlpha(1.0f);
                holder.itemView.setClickable(true);
                break;
            case 6:
            case 7:
                holder.followStatus.setVisibility(View.GONE);
                break;

            default:
                holder.followStatus.setVisibility(View.VISIBLE);
                applyFollowStyle(holder.followStatus, ((GameZoneUserDtoBean) items.get(position)).getFollowType());
                break;
        }
        // A null photo falls back to a fixed default image address, while an empty string is
        // passed on as it is. The avatar corners are rounded by 5 dp converted to pixels.
        String photoFile = ((GameZoneUserDtoBean) items.get(position)).getPhotoFile() == null ?
                "https://assets.goboard.example/user_photo/sys_0.png" : ((GameZoneUserDtoBean) items.get(position)).getPhotoFile();
        RoundImgUtil.setRoundImg(context, photoFile, holder.avatar, PxUtils.dip2px(context, 5.0f));

        // The alias is appended in parentheses only when it is non-null and non-empty. For
        // example, nickname nick with alias al shows nick(al), and with no alias it shows just
        // nick.
        String followAlias= (((GameZoneUserDtoBean) items.get(position)).getFollowAlias()!=null && !"".equals(((GameZoneUserDtoBean) items.get(position)).getFollowAlias())
                ?"("+((GameZoneUserDtoBean) items.get(position)).getFollowAlias()+")":"");
        holder.nickname.setText(((GameZoneUserDtoBean) items.get(position)).getNickname()+followAlias);
        // The numeric level is turned into a string key for the level-name lookup, and the result
        // is shown as text.
        holder.levelText.setText(""+mapUtil.getLevelNameMap(""+((GameZoneUserDtoBean) items.get(position)).getLevel()));
        // This listener is set after the one above, so it is the one the row keeps; both send the
        // tap to itemClickListener with the same view and position.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));


    }


    @Override
    public ChatFindFriendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatFindFriendsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ff, parent, false));
    }
    private void handleItemClick(int position, View view) {
        itemClickListener.onClickListener(view, position);
    }


    private void handleFollowClick(int position, View view) {
        followClickListener.onFollowClick(view, position);
    }

    /**
     * This maps follow types 0 to 3 to a label text and style, and leaves the label untouched for
     * any other value. From bind it is reached for type 0 and for types other than 5, 6 and 7.
     */
    private void applyFollowStyle(TextView textView, int followType) {
        switch (followType) {
            case 0:
                textView.setText(context.getString(R.string.follow));
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                textView.setBackgroundResource(R.drawable.shape_bg_cancel_circle);
                break;
            case 1:
                textView.setText(context.getString(R.string.followed_mutually));
                textView.setTextColor(ContextCompat.getColor(context, blackTheme ? R.color.theme_text_color_white : R.color.theme_tv_green));
                textView.setBackgroundResource(blackTheme ? R.drawable.shape_gray_line_blue_circle : R.drawable.shape_gray_line_green_circle);
                break;
            case 2:
                textView.setText(context.getString(R.string.follow_cancel));
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                textView.setBackgroundResource(R.drawable.shape_bg_cancel_circle);
                break;
            case 3:
                textView.setText(context.getString(R.string.followed));
                textView.setTextColor(ContextCompat.getColor(context, blackTheme ? R.color.theme_text_color_white : R.color.theme_tv_green));
                textView.setBackgroundResource(blackTheme ? R.drawable.shape_gray_line_blue_circle : R.drawable.shape_gray_line_green_circle);
                break;

        }
    }
    public final void onItemClick(int position, View view) {
        itemClickListener.onClickListener(view, position);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list becomes an empty one, so getItemCount returns 0. A non-null list is kept by
     * reference, and every row is redrawn.
     */
    public void setData(List users, int mode) {
        if (users == null) {
            items = new ArrayList<>();
        } else {
            items = users;
        }
        this.mode = mode;
        notifyDataSetChanged();


    }
    public void setStatusClickListener(OnStatusClickListener listener) {
        this.statusClickListener = listener;
    }
    public void setItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever rows move.
        return position;
    }

    public interface OnStatusClickListener {

        void onStatusClick(View v, int position);
    }

    public void setFollowClickListener(OnFollowClickListener listener) {
        this.followClickListener = listener;
    }

    public interface OnFollowClickListener {
        void onFollowClick(View view, int position);
    }

    public interface OnItemClickListener2 {
        void onClickListener(View view, int position);
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only has to set their
     * content.
     */
    public class ChatFindFriendsViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public ImageView followButton;
        public TextView nickname;
        public TextView levelText;
        public TextView followStatus;

        public ChatFindFriendsViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.iv_avatar);
            followButton = v.findViewById(R.id.iv_follow);
            nickname = v.findViewById(R.id.tv_nickname);
            levelText = v.findViewById(R.id.tv_level);
            followStatus = v.findViewById(R.id.tv_mark);
        }
    }
}
