/*
 * Binds a friend list where each row shows an avatar, the nickname with an optional alias in
 * parentheses, and a level name. A letter header appears above the first row of each initial
 * letter. filterType picks the trailing control: "6" and "7" show a selection icon, and "5" shows
 * a selection icon and dims friends whose nickname appears in filterString. Any other value shows
 * an action button styled by the friend's type, and null shows the button without styling. Row
 * taps go to the item listener and button taps to the button listener, both with the bound
 * position. setFilter does not refresh rows itself.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.ChatFriendsBean;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatFindFriendsAdapter extends RecyclerView.Adapter<ChatFindFriendsAdapter.ChatFindFriendsViewHolder> {

    public final Context context;
    public List<ChatFriendsBean.DataBean> friends;
    public FriendItemClickListener itemClickListener;
    public FriendButtonClickListener buttonClickListener;

    /**
     * Compared as a string in the bind switch to choose each row's trailing control.
     */
    public String filterType;
    /**
     * Only read in mode "5", where it is searched for each nickname as a substring.
     */
    public String filterString;

    public MapUtil mapUtil;

    /**
     * Applied to every selected row when it is next bound, not only to the row at
     * highlightPosition.
     */
    public boolean isHighlight;
    /**
     * Only used to choose which row setHighlight rebinds.
     */
    public int highlightPosition;

    public final boolean isBlack;

    public ChatFindFriendsAdapter(Context context) {
        this.context = context;
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        mapUtil = new MapUtil();
    }

    @NonNull
    @Override
    public ChatFindFriendsAdapter.ChatFindFriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatFindFriendsAdapter.ChatFindFriendsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_new_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatFindFriendsAdapter.ChatFindFriendsViewHolder holder, int position) {

        // Attached even in the filter modes, where the button is hidden.
        holder.send.setOnClickListener(v -> buttonClickListener.onButtonClick(v, position));

        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));

        if (filterType != null) {
            switch (filterType) {
                case "6":
                case "7":
                    // A selected friend shows the disabled icon while highlighting is on and the
                    // normal icon otherwise. An unselected friend always shows the normal icon.
                    if (friends.get(position).isState()) {
                        holder.state.setImageResource(!isHighlight ? (isBlack ? R.drawable.friend_select_icon_black_n : R.drawable.friend_select_icon_n) : R.drawable.friend_select_icon_unable);
                    } else {
                        holder.state.setImageResource(isBlack ? R.drawable.friend_select_icon_black_n : R.drawable.friend_select_icon_n);
                    }
                    holder.send.setVisibility(View.GONE);
                    holder.state.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    holder.send.setVisibility(View.GONE);
                    if (filterString != null && !"".equals(filterString)) {
                        // This is a substring check. With filterString "Anna,Ben", a friend named
                        // "Ann" also matches and is dimmed and made not clickable.
                        if (filterString.contains(friends.get(position).getNickname())) {
                            holder.state.setImageResource(R.drawable.friend_select_icon_unable);
                            //不可点击
                            holder.itemView.setAlpha(0.3f);
                            holder.itemView.setClickable(false);
                        } else {
                            holder.state.setImageResource(isBlack ? R.drawable.friend_select_icon_black_n : R.drawable.friend_select_icon_n);
                            holder.itemView.setAlpha(1f);
                            holder.itemView.setClickable(true);
                        }
                    } else {
                        holder.state.setImageResource(isBlack ? R.drawable.friend_select_icon_black_n : R.drawable.friend_select_icon_n);
                        holder.itemView.setAlpha(1f);
                        holder.itemView.setClickable(true);
                    }

                    // Runs after the filter check, so a selected friend's icon follows the
                    // highlight rule. The alpha and clickability set above are kept.
                    if (friends.get(position).isState()) {
                        holder.state.setImageResource(!isHighlight ? (isBlack ? R.drawable.friend_select_icon_black_n : R.drawable.friend_select_icon_n) : R.drawable.friend_select_icon_unable);
                    }
                    holder.state.setVisibility(View.VISIBLE);

                    break;
                // Any filter value other than "5", "6" or "7" shows the action button, whose text
                // and colours come from the friend's type.
                default:
                    holder.send.setVisibility(View.VISIBLE);
                    holder.state.setVisibility(View.GONE);
                    //按钮的状态使用
                    int type = friends.get(position).getType();
                    applyTypeStyle(holder.send, type);
                    break;
            }
        } else {
            // applyTypeStyle is not called here, so the button keeps its layout text or whatever a
            // recycled holder last showed.
            holder.send.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.GONE);
        }

        // The leading letter is upper-cased the same way as in findPositionByLetter's scan, so
        // lowercase rows get a header too.
        int currentFirstPosition = findPositionByLetter(friends.get(position).getLetters().toUpperCase().charAt(0));
        if (position == currentFirstPosition) { //当前item 是首个字母
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(friends.get(position).getLetters());
        } else {
            holder.letter.setVisibility(View.GONE);
        }

        // Falls back to a fixed default photo URL when the friend has none. The corner radius is
        // 5dp converted to pixels.
        String photoFile = (friends.get(position).getPhotoFile()==null)? "https://assets.cdn.example/user_photo/sys_0.png" : friends.get(position).getPhotoFile();
        RoundImgUtil.setRoundImg(context, photoFile, holder.userPhoto, PxUtils.dip2px(context, 5f));
        String str = "";
        // Example: nickname "Lee" with alias "Boss" shows "Lee(Boss)", while a null or empty alias
        // shows just "Lee".
        str = (friends.get(position).getAlias() != null && !"".equals(friends.get(position).getAlias())) ? "(" + friends.get(position).getAlias() + ")" : "";
        holder.name.setText(friends.get(position).getNickname() + str);
        // The numeric level is turned into a string key for the level-name lookup in MapUtil.
        String level = "" + friends.get(position).getLevel();
        holder.level.setText("" + mapUtil.getLevelNameMap(level));

        // setOnClickListener makes a view clickable, so the flag is saved first and restored
        // afterwards. This keeps rows dimmed in mode "5" from taking taps.
        boolean clickable = holder.itemView.isClickable();
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
        holder.itemView.setClickable(clickable);
    }

    private void dispatchItemClick(int position, View v) {
        itemClickListener.onClickListener(v, position);
    }

    /**
     * Types 0 and 2 use the filled button style; types 1 and 3 use the outlined style, whose
     * colours depend on the theme. Any other value leaves the text and style a recycled holder
     * last had.
     */
    public final void applyTypeStyle(TextView send, int type) {
        switch (type) {
            case 0:
                send.setText(context.getString(R.string.add_friend));
                send.setTextColor(ContextCompat.getColor(context, R.color.white));
                send.setBackgroundResource(R.drawable.k247_shape_cor_2_007aff);
                break;
            case 1:
                send.setText(context.getString(R.string.chat_item_data_no_credit));
                send.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.color_DCE1E9 : R.color.color_747474));
                send.setBackgroundResource(isBlack ? R.drawable.chat_btn_bg_black_border_cor_2_747474 : R.drawable.k422_shape_frame_cor_2_747474);
                break;
            case 2:
                send.setText(context.getString(R.string.chat_find_new_friend_pending));
                send.setTextColor(ContextCompat.getColor(context, R.color.white));
                send.setBackgroundResource(R.drawable.k247_shape_cor_2_007aff);
                break;
            case 3:
                send.setText(context.getString(R.string.chat_item_data_no_city));
                send.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.color_DCE1E9 : R.color.color_747474));
                send.setBackgroundResource(isBlack ? R.drawable.chat_btn_bg_black_border_cor_2_747474 : R.drawable.k422_shape_frame_cor_2_747474);
                break;
        }
    }

    public final void handleItemClick(int position, View v) {
        itemClickListener.onClickListener(v, position);
    }

    @Override
    public int getItemCount() {
        // Reads friends directly, so setList must run before the adapter is attached. setList
        // turns a null list into an empty one.
        return friends.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ChatFindFriendsViewHolder extends RecyclerView.ViewHolder {

        public ImageView userPhoto;
        public ImageView state;
        public TextView name;
        public TextView level;
        public TextView send;
        public TextView letter;

        public ChatFindFriendsViewHolder(@NonNull View itemView) {
            super(itemView);
            userPhoto = itemView.findViewById(R.id.user_photo);
            state = itemView.findViewById(R.id.state);
            name = itemView.findViewById(R.id.name);
            level = itemView.findViewById(R.id.level);
            send = itemView.findViewById(R.id.send);
            letter = itemView.findViewById(R.id.letter);
        }
    }

    public void setList(List<ChatFriendsBean.DataBean> images) {
        if (images == null) {
            this.friends = new ArrayList<>();
        } else {
            this.friends = images;
        }
    }

    public void setItemClickListener(FriendItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setButtonClickListener(FriendButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Only highlightPosition is rebound. Other selected rows pick up the new flag when they are
     * next bound.
     */
    public void setHighlight(int position, boolean isHighlight) {
        this.highlightPosition = position;
        this.isHighlight = isHighlight;
        notifyItemChanged(highlightPosition);
    }

    public void setFilter(String type, String str) {
        this.filterType = type;
        this.filterString = str;
    }

    /**
     * Scans from the start and compares each item's upper-cased first character with letter. It
     * returns -1 for an empty list or when nothing matches. Every item's letters must be
     * non-empty, since charAt(0) is read. Example: with letters "a", "B", "b", searching 'B'
     * returns 1, so row 2 gets no header.
     */
    public int findPositionByLetter(int letter) {
        if (friends == null || friends.size() == 0) {
            return -1;
        }

        String utString = "";

        for (int i = 0; i < getItemCount(); i++) {
            utString = friends.get(i).getLetters().toUpperCase();
            if (utString.charAt(0) == letter) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the first character as stored, without upper-casing, so for a lowercase initial it
     * differs from the key findPositionByLetter compares.
     */
    public int letterAt(int position) {
        String str = friends.get(position).getLetters();
        return str.charAt(0);//返回ascii码
    }

    public interface FriendItemClickListener {
        void onClickListener(View v, int position);
    }

    public interface FriendButtonClickListener {
        void onButtonClick(View v, int position);
    }
}
