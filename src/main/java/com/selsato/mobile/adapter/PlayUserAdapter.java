/*
 * Lists game-zone users, each with name, level, crown, avatar, win/loss score and a status line,
 * plus an action button whose caption is derived from that status. setList swaps in the data and
 * redraws. For each position, onBindViewHolder asks BaseUtils for a state code, writes status text
 * and colour from it, then maps the shown text to the button caption. Row taps go to
 * UserClickListener, and button taps go to ChildClickListener with the caption passed as the name,
 * so both listeners must be set before rows are tapped. Long presses are consumed with no further
 * action.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.selsato_enum.Crown;
import com.selsato.selsato_enum.Gender;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.game.GameZoneUserDtoBean;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayUserAdapter extends RecyclerView.Adapter<PlayUserAdapter.ChatListViewHolder> {
    public final Context context;
    /**
     * Starts as an empty list so getItemCount is 0 before setList.
     */
    public List<GameZoneUserDtoBean> users = new ArrayList<>();
    public final int mode;
    public final String selsatoNum;
    public UserClickListener clickListener;
    public ChildClickListener childClickListener;

    public interface UserClickListener {
        void onClickListener(View view, int position);
    }

    public interface ChildClickListener {
        void onChildClick(View view, int position, String name);
    }

    public PlayUserAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
        // Read once from shared preferences under SELSATO_NUM, defaulting to an empty string.
        this.selsatoNum = SharedPreferencesUtil.getStringSp(context, "SELSATO_NUM", "");
    }

    /**
     * A null list becomes a new empty list; otherwise the caller's list is kept by reference, so
     * later changes to it appear on the next bind. Every call redraws all rows.
     */
    public void setList(List<GameZoneUserDtoBean> list) {
        if (list == null) {
            this.users = new ArrayList<>();
        } else {
            this.users = list;
        }
        notifyDataSetChanged();
    }

    public void setClickListener(UserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @NonNull
    @Override
    public PlayUserAdapter.ChatListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View chatListView = LayoutInflater.from(context).inflate(R.layout.item_selsato_play_user, parent, false);
        return new ChatListViewHolder(chatListView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatListViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Guards binding when the list is empty or null.
        if (CollectionUtils.isEmpty(users)) {
            return;
        }

        // The numeric level is turned into a string to look up its display name.
        String gradeMap = new MapUtil().getLevelNameMap(users.get(position).getLevel() + "");
        holder.nameText.setText(getDisplayName(users.get(position).getNickname(), users.get(position).getFollowAlias()));
        holder.levelText.setText(gradeMap + "");
        setCrownImage(holder.crownImage, users.get(position).crown, users.get(position).gender);

        // Listeners capture the bind-time position, as the SuppressLint on the parameter allows.
        holder.itemView.setOnClickListener(view -> clickListener.onClickListener(view, position));
        holder.actionButton.setOnClickListener(view -> onChildClick(position, holder, view));
        holder.itemView.setOnLongClickListener(view -> onItemLongClick(position, holder, view));
        // Fallback avatar address used when the user has no photo file; RoundImgUtil draws it with
        // corner radius 5.
        String imgUrl = "https://assets.19x19.com/user_photo/sys_0.png";
        if (users.get(position).getPhotoFile() != null) {
            imgUrl = users.get(position).getPhotoFile();
        }

        RoundImgUtil.setRoundImg(context, imgUrl, holder.avatar, 5);
        // The first row hides its top divider and the last row hides its bottom one, so a single
        // row hides both.
        holder.topDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.bottomDivider.setVisibility(position == users.size() - 1 ? View.GONE : View.VISIBLE);

        // position1 is derived from the three invite flags. getState combines it with the first
        // listed user's level, this user's level, the app and web user and connection statuses,
        // and the follow type to produce the code handled below.
        int position1 = BaseUtils.getPosition(users.get(position).getInviteAble(), users.get(position).getInviterFollowRestrict(), users.get(position).getInviterLevelRestrict());
        int state = BaseUtils.getState(users.get(0).getLevel(), users.get(position).getLevel(), users.get(position).getAppUserStatus(), users.get(position).getWebUserStatus(), users.get(position).getAppConnectionStatus(), users.get(position).getWebConnectionStatus(),position1,users.get(position).getFollowType());
        int appUserConnectionStatus = users.get(position).getAppConnectionStatus();
        int webUserConnectionStatus = users.get(position).getWebConnectionStatus();
        switch (state) {
            case 10:
            case 20:
                String appUserStatus = users.get(position).getAppUserStatusDetail();
                String webUserStatus = users.get(position).getWebUserStatusDetail();
                // Codes 10 and 20: if the web connection status is 0, the app detail decides; else
                // if the app connection status is 0, the web detail decides; else WSGAME_WATCH on
                // either side decides. WSGAME_WATCH shows the exercise text in the secondary
                // colour, and anything else, including null, shows the online text.
                if (webUserConnectionStatus == 0) {
                    //判断appUserStatus，app在线
                    if ("WSGAME_WATCH".equals(appUserStatus)) {
                        holder.statusText.setText(context.getString(R.string.doing_exercise_other_text));
                        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.second_text_color));
                    } else {
                        holder.statusText.setText(context.getString(R.string.online_text));
                        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.selsato_game_zone_online_color));
                    }
                } else if (appUserConnectionStatus == 0) {
                    //判断webUserStatus,web在线
                    if ("WSGAME_WATCH".equals(webUserStatus)) {
                        holder.statusText.setText(context.getString(R.string.doing_exercise_other_text));
                        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.second_text_color));
                    } else {
                        holder.statusText.setText(context.getString(R.string.online_text));
                        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.selsato_game_zone_online_color));
                    }
                } else {
                    if ("WSGAME_WATCH".equals(appUserStatus) || "WSGAME_WATCH".equals(webUserStatus)) {
                        holder.statusText.setText(context.getString(R.string.doing_exercise_other_text));
                        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.second_text_color));
                    } else {
                        holder.statusText.setText(context.getString(R.string.online_text));
                        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.selsato_game_zone_online_color));
                    }
                }
                break;
            case 30:
                String webUserStatusDetail = users.get(position).getWebUserStatusDetail();
                // A null web detail throws NullPointerException in this String switch. Unknown
                // values fall through to the generic AI text, and all three cases share one
                // colour.
                switch (webUserStatusDetail) {
                    case "AI_ANALYSIS":
                        holder.statusText.setText(context.getString(R.string.ai_bayes_text));
                        break;
                    case "AI_LIFE_DEATH":
                        holder.statusText.setText(context.getString(R.string.ai_life_death_text));
                        break;
                    default:
                        holder.statusText.setText(context.getString(R.string.ai_text));
                        break;
                }
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.shadowColor));
                break;
            case 40:
                holder.statusText.setText(context.getString(R.string.busying_text));
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.selsato_game_zone_busy_color));
                break;
            case 90:
                holder.statusText.setText(context.getString(R.string.offline_text));
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.item_color));
                break;
            case -111:
                holder.statusText.setText(context.getString(R.string.binding_text));
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.item_color));
                break;
            // Any other code leaves the text and colour as they were, which on a recycled holder
            // is the previous user's status.
            default:
                break;
        }
        // Must run after the switch because it reads the text just written: online or exercise
        // gives the invite caption, busy gives the analysis caption, and anything else an empty
        // caption.
        String userState = mapStatusText(holder.statusText.getText().toString());
        holder.actionButton.setText(userState);
        // For example, 12 wins and 3 losses render as 12, the win string, two spaces, 3, then the
        // lose string.
        holder.scoreText.setText(users.get(position).winNum + context.getString(R.string.win_text) + "  " + users.get(position).loseNum + context.getString(R.string.lose_text));
    }

    public final void onChildClick(int position, ChatListViewHolder holder, View view) {
        // The name passed on is the button's current caption, as set by mapStatusText during
        // binding.
        childClickListener.onChildClick(view, position, holder.actionButton.getText().toString());
    }

    public final boolean onItemLongClick(int position, ChatListViewHolder holder, View view) {
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * Makes the view visible first so that a GONE from an earlier bind is undone. Gold ignores
     * gender; silver and copper use the man image when gender equals Gender.MAN.getCrown() and the
     * woman image otherwise; any other crown hides the view. The result is View.isShown, which is
     * also false while an ancestor is hidden or the view is not attached, so during binding it can
     * be false even when a crown was set.
     */
    public static boolean setCrownImage(ImageView crownImage, int crown, int gender) {
        crownImage.setVisibility(View.VISIBLE);
        if (crown == Crown.GOLD.getCrown()) {
            crownImage.setImageResource(R.mipmap.icon_crown_gold);
        } else if (crown == Crown.SILVER.getCrown()) {
            crownImage.setImageResource(Gender.MAN.getCrown() == gender ? R.mipmap.icon_crown_silver_man : R.mipmap.icon_crown_silver_woman);
        } else if (crown == Crown.COPPER.getCrown()) {
            crownImage.setImageResource(Gender.MAN.getCrown() == gender ? R.mipmap.crown_copper_man : R.mipmap.crown_copper_woman);
        } else {
            crownImage.setVisibility(View.GONE);
        }

        return crownImage.isShown();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids follow rows rather than users.
        return position;
    }

    public class ChatListViewHolder extends RecyclerView.ViewHolder {
        public ImageView crownImage, avatar;
        public TextView actionButton;
        public TextView timeText, nameText, levelText, statusText, scoreText;
        public View topDivider, bottomDivider;
        public ChatListViewHolder(View chatListView) {
            super(chatListView);
            crownImage = chatListView.findViewById(R.id.item_crown_image);
            avatar = chatListView.findViewById(R.id.img_photo);
            actionButton = chatListView.findViewById(R.id.btn_invite);
            nameText = chatListView.findViewById(R.id.tv_user_name);
            levelText = chatListView.findViewById(R.id.item_grade_text);
            timeText = chatListView.findViewById(com.selsato.mobile.R.id.time);
            statusText = chatListView.findViewById(R.id.tv_user_status);
            scoreText = chatListView.findViewById(R.id.user_score);
            topDivider = chatListView.findViewById(R.id.view_divider_top);
            bottomDivider = chatListView.findViewById(R.id.view_divider);
        }
    }

    /**
     * The alias is preferred when it is non-null and non-empty, then the nickname, then a fixed
     * placeholder text.
     */
    public final String getDisplayName(String nickname, String followAlias) {
        if (followAlias != null && !"".equals(followAlias)) {
            return followAlias;
        } else if (nickname != null && !"".equals(nickname)) {
            return nickname;
        }
        return "暂无昵称";
    }

    /**
     * Compares against the current localized strings, so it matches only text that this adapter
     * set from the same resources.
     */
    public final String mapStatusText(String statusText) {
        if (context.getString(R.string.online_text).equals(statusText) || context.getString(R.string.doing_exercise_other_text).equals(statusText)) {
            return context.getString(R.string.invite_text);
        } else if (context.getString(R.string.busying_text).equals(statusText)) {
            return context.getString(R.string.analysis_text);
        }
        return "";
    }
}
