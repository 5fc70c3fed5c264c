/*
 * Shows one row per game room, where each list element is a GameRoomInfoDtoBean. For each row
 * onBindViewHolder fills the avatars, crowns, nicknames, level names and room title from the
 * room's GameMetaDtoBean, and the online count from its GameRoomStateDtoBean. It then sets the
 * status area from the room status code and, for code 30, from the inner game status code. Rooms
 * for which ChallengeUtil.isOwnGame returns true get a themed highlight background; the others get
 * the background the layout was inflated with. setList replaces the data, notifies the adapter and
 * re-reads the theme flag that binding uses for colours and highlights.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.R;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.bean.game.GameMetaDtoBean;
import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;
import com.selsato.mobile.bean.game.GameRoomStateDtoBean;
import com.selsato.mobile.bean.game.GameStateBean;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StringGetUtil;

import java.util.ArrayList;
import java.util.List;

import app.rules.RuleRepository;
import challenge.ChallengeUtil;

public class PlayRoomAdapter extends RecyclerView.Adapter<PlayRoomAdapter.ChatListViewHolder> {
    public final Context context;
    /**
     * Set only in setList from the saved theme; it picks between two text colours for neutral
     * result labels and between two highlight backgrounds.
     */
    public boolean blackTheme;
    /**
     * Holds GameRoomInfoDtoBean elements, cast again at each access during binding.
     */
    public List list;
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public PlayRoomAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ChatListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row to its parent itself.
        return new ChatListViewHolder(LayoutInflater.from(context).inflate(2131427471, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ChatListViewHolder holder, final int position) {
        // A null element returns before any view in the holder is set.
        if (list.get(position) == null) {
            return;
        }
        // The meta and the state object may each be null. The player and title block needs the
        // meta, and the online count needs the state.
        GameMetaDtoBean dto = ((GameRoomInfoDtoBean) list.get(position)).getGameMetaDto();
        GameRoomStateDtoBean stateDto = ((GameRoomInfoDtoBean) list.get(position)).getGameroomStateDto();
        if (dto != null) {

            // A missing photo address falls back to a fixed default image address; the white side
            // below does the same.
            String blackPhoto = dto.getBlackPhoto();
            if (blackPhoto == null) {
                blackPhoto = "https://assets.go-app.example/user_photo/sys_0.png";
            }

            String whitePhoto = dto.getWhitePhoto();
            if (whitePhoto == null) {
                whitePhoto = "https://assets.go-app.example/user_photo/sys_0.png";
            }

            RoundImgUtil.setRoundImg(context, blackPhoto, holder.blackAvatar, PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(context, whitePhoto, holder.whiteAvatar, PxUtils.dip2px(context, 5));
            PlayUserAdapter.setCrownImage(holder.blackCrownImage, dto.blackCrown, dto.blackGender);
            PlayUserAdapter.setCrownImage(holder.whiteCrownImage, dto.whiteCrown, dto.whiteGender);
            int blackLevel = dto.getBlackLevel();
            int whiteLevel = dto.getWhiteLevel();
            // Levels are turned into strings before lookup, so level 5 is looked up as "5".
            String blackLevelStr = new MapUtil().getLevelNameMap(blackLevel + "");
            String whiteLevelStr = new MapUtil().getLevelNameMap(whiteLevel + "");

            // When MapUtil yields null or empty text for this komi value, RuleRepository's
            // handicap label is used instead.
            String komi = new MapUtil().getKomi(dto.getKomi());

            if(TextUtils.isEmpty(komi)) {
                komi = RuleRepository.getInstance().formatHandicapLabel(dto.getKomi());
            }

            // The title joins the room code formatted into a string resource, the localised game
            // name and the komi text, separated by one space and then two.
            holder.roomTitle.setText(context.getString(2131756760, ((GameRoomInfoDtoBean) list.get(position)).gameroomCode) + " " + StringGetUtil.getLanRes(((GameRoomInfoDtoBean) list.get(position)).getGameMetaDto().gamename) + "  " + komi);
            holder.blackName.setText(dto.getBlackNickname() + "");
            holder.blackLevel.setText(blackLevelStr + "");
            holder.whiteName.setText(dto.getWhiteNickname() + "");
            holder.whiteLevel.setText(whiteLevelStr + "");

        }

        if (stateDto != null) {
            // The count is concatenated into a String because TextView.setText with an int
            // argument would treat it as a resource id.
            holder.onlineCount.setText(stateDto.getOnlineUserCount() + "");
        }
        // The result label is reset to empty text with the neutral background and colour before
        // the switch. Holders are recycled, so a row could otherwise keep a winner's style from an
        // earlier room.
        holder.resultText.setText("");
        holder.resultText.setBackground(ContextCompat.getDrawable(context, 2131165742));
        holder.resultText.setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));

        // The outer codes are room states. The fixed-text cases hide the status icon and text and
        // show the result label. Codes 30 and 40 need the meta data to decide what to show.
        switch (((GameRoomInfoDtoBean) list.get(position)).getGameroomStatus()) {
            //设置room的状态
            case 0://"已创建";
                holder.statusText.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.resultText.setText("已创建");
                holder.resultText.setVisibility(View.VISIBLE);
                break;
            case 10://"协商中";
                holder.statusText.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.resultText.setText("协商中");
                holder.resultText.setVisibility(View.VISIBLE);
                break;
            case 20://"对局中-未开始";
                holder.statusText.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.resultText.setText("对局中-未开始");
                holder.resultText.setVisibility(View.VISIBLE);
                break;
            case 30://"对局中"
                // Without meta data the inner game state cannot be read, so this case ends at
                // once.
                if (dto == null) {
                    break;
                }
                GameStateBean stateBean = dto.getGameState();
                // Meta data with no game state shows a plain in-progress label in the neutral
                // style.
                if (stateBean == null) {
                    holder.statusText.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.resultText.setText("对局中");
                    holder.resultText.setBackground(ContextCompat.getDrawable(context, 2131165742));
                    holder.resultText.setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));
                    holder.resultText.setVisibility(View.VISIBLE);
                    break;
                }
                int gameStatus = stateBean.getGameStatus();
                // The inner status picks the icon and text: 0 and 10 share one pair, 20 has its
                // own, and 30 and 40 share a third. Each of these hides the result label. Any
                // other inner code leaves the status views as they were.
                switch (gameStatus) {
                    case 0:
                    case 10:
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText(context.getString(2131756006));
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131558559));
                        holder.resultText.setVisibility(View.GONE);
                        break;
                    case 20:
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText(context.getString(2131756150));
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131559332));
                        holder.resultText.setVisibility(View.GONE);
                        break;
                    case 30:
                    case 40:
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText(context.getString(2131756305));
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        holder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131558745));
                        holder.resultText.setVisibility(View.GONE);
                        break;
                }
                break;
            case 40://"对局结束";
                holder.statusText.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);

                // The order of checks matters. A game whose situation length from
                // BaseUtils.getSituationStrLength is at most 10 gets a neutral label whatever its
                // result says. Only longer games reach the substring checks for B+, W+, R+R and
                // N+R. A result matching none of them keeps the empty label set before the switch.
                if (dto != null) {
                    String gameResult = dto.getGameResult();
                    if (gameResult != null) {
                        GameStateBean gameState = dto.getGameState();
                        if (null != gameState && BaseUtils.getSituationStrLength(gameState.getSituation()) <= 10) {
                            holder.resultText.setText(context.getString(2131755902));
                            holder.resultText.setBackground(ContextCompat.getDrawable(context, 2131165742));
                            holder.resultText.setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));
                            // This branch sets the click listener and the default background
                            // itself and returns early, so it skips the own-game highlight at the
                            // end of the method.
                            holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, position));
                            holder.itemView.setBackground(holder.defaultBackground);
                            holder.resultText.setVisibility(View.VISIBLE);
                            return;
                        } else if (gameResult.contains("B+")) {
                            holder.resultText.setText(context.getString(2131755294));
                            holder.resultText.setBackground(ContextCompat.getDrawable(context, 2131165697));
                            // Black and white wins use fixed colours that ignore the theme, unlike
                            // the neutral outcomes.
                            holder.resultText.setTextColor(ContextCompat.getColor(context, 2131034672));
                        } else if (gameResult.contains("W+")) {
                            holder.resultText.setText(context.getString(2131757153));
                            holder.resultText.setBackground(ContextCompat.getDrawable(context, 2131165835));
                            holder.resultText.setTextColor(ContextCompat.getColor(context, 2131034671));
                        } else if (gameResult.contains("R+R")) {
                            holder.resultText.setText(context.getString(2131755550));
                            holder.resultText.setBackground(ContextCompat.getDrawable(context, 2131165742));
                            holder.resultText.setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));
                        } else if (gameResult.contains("N+R")) {
                            holder.resultText.setText(context.getString(2131756295));
                            holder.resultText.setBackground(ContextCompat.getDrawable(context, 2131165742));
                            holder.resultText.setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));
                        }
                    }
                }
                holder.resultText.setVisibility(View.VISIBLE);
                break;
            case 50://"已关闭";
                holder.statusText.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.resultText.setText("已关闭");
                holder.resultText.setVisibility(View.VISIBLE);
                break;
            case 60://"已删除";
                holder.statusText.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.resultText.setText("已删除");
                holder.resultText.setVisibility(View.VISIBLE);
                break;
            case 999://"未知";
                holder.statusText.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.resultText.setText("未知");
                holder.resultText.setVisibility(View.VISIBLE);
                break;
        }
        // Own games get a highlighted background; a room without meta data keeps the default one.
        if (dto != null && ChallengeUtil.isOwnGame(((GameRoomInfoDtoBean) list.get(position)).getGameMetaDto().getBlackUserCode(), ((GameRoomInfoDtoBean) list.get(position)).getGameMetaDto().getWhiteUserCode())) {
            // The highlight drawable is chosen by the theme flag last read in setList.
            holder.itemView.setBackground(ContextCompat.getDrawable(context, blackTheme ? 2131165782 : 2131165783));
        } else {
            holder.itemView.setBackground(holder.defaultBackground);
        }
        // The callback gets the position captured when this row was bound.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        // setList swaps a null argument for an empty list, so after it has run the count is 0 when
        // there is no data.
        return list.size();
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * A null argument becomes a new empty list. The theme flag is read again on each call by
     * comparing the saved theme with "THEME_BLACK".
     */
    public void setList(List list) {
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
        blackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id does not follow its room when the list order
        // changes.
        return position;
    }

    /**
     * Finds the row's views once when the holder is created, so each bind only sets their content.
     */
    public static class ChatListViewHolder extends RecyclerView.ViewHolder {
        public ImageView blackAvatar;
        public ImageView whiteAvatar;
        public TextView blackName;
        public TextView blackLevel;
        public TextView whiteName;
        public TextView whiteLevel;
        public ImageView statusIcon;//房间状态图标
        public TextView statusText;//房间状态文字
        public TextView resultText; //房间状态或对局结果
        public TextView roomTitle;//房间标题
        public TextView onlineCount;
        public ImageView blackCrownImage;
        public ImageView whiteCrownImage;
        public Drawable defaultBackground;

        public ChatListViewHolder(@NonNull View itemView) {
            super(itemView);
            // The background is saved before any bind changes it, so rows that are not own games
            // can get it back after recycling.
            defaultBackground = itemView.getBackground();
            blackAvatar = itemView.findViewById(2131231934);
            whiteAvatar = itemView.findViewById(2131232534);
            blackCrownImage = itemView.findViewById(2131231928);
            whiteCrownImage = itemView.findViewById(2131232529);
            blackName = itemView.findViewById(2131231937);
            blackLevel = itemView.findViewById(2131231935);
            whiteName = itemView.findViewById(2131232537);
            whiteLevel = itemView.findViewById(2131232535);
            statusText = itemView.findViewById(2131232795);
            statusIcon = itemView.findViewById(2131232794);
            resultText = itemView.findViewById(2131232510);
            roomTitle = itemView.findViewById(R.id.title);
            onlineCount = itemView.findViewById(2131233381);
        }
    }
}
