/*
 * Lists game rooms from GameRoomInfoDtoBean items, each with a mode line, a players line and an
 * action button. setData supplies the rows together with whether they are the user's own rooms and
 * the user's number, and these choose the mode and button texts. The players line is built from
 * the room's game metadata, with level numbers mapped to names through MapUtil. Rooms without
 * metadata raise a retry toast instead, tracked in a set, and button taps go to the listener with
 * the row position.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.game.GameMetaDtoBean;
import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CurrentRoomAdapter extends RecyclerView.Adapter<CurrentRoomAdapter.CurrentRoomViewHolder> {

    public final Context context;

    public boolean isOwnRoom;

    public List items;

    public String selsatoNum;

    public CurrentRoomAdapter.CurrentRoomClickListener clickListener;

    /**
     * Maps a level number, passed as a decimal string, to its display name.
     */
    public final MapUtil levelMapper;

    public boolean hideButton;

    /**
     * Holds the room items that have already raised the retry toast. Set membership uses the
     * items' equals and hashCode, and the set is never cleared, so such a room does not toast
     * again even after setData.
     */
    private final Set<Object> retryToastShown = new HashSet<>();

    public CurrentRoomAdapter(Context context) {
        this.context = context;
        levelMapper = new MapUtil();
    }

    @Override
    public void onBindViewHolder(CurrentRoomAdapter.CurrentRoomViewHolder currentRoomViewHolder, int position) {

        // The mode text depends only on isOwnRoom, not on the stored number.
        currentRoomViewHolder.getModeText().setText(context.getString(isOwnRoom ? R.string.string_join_my_game
                : R.string.string_join_game));
        // The create-room text shows only for the user's own room whose number matches the stored
        // one; ".." is the default when none is stored. selsatoNum is read only when isOwnRoom is
        // true, and must not be null then.
        if (isOwnRoom && selsatoNum.equals(SharedPreferencesUtil.getStringSp(context, "SELSATO_NUM", ".."))) {
            currentRoomViewHolder.getActionButton().setText(context.getString(R.string.string_creat_room));
        } else {
            currentRoomViewHolder.getActionButton().setText(context.getString(R.string.string_join_room));
        }
        // Only the button is clickable, not the whole row. The lambda captures the bound position,
        // and clickListener must be set first.
        currentRoomViewHolder.getActionButton().setOnClickListener(v -> clickListener.onClickListener(v, position));

        // setHideButton does not notify, so a change shows only on rows bound afterwards.
        currentRoomViewHolder.getActionButton().setVisibility(hideButton ? View.GONE : View.VISIBLE);

        GameMetaDtoBean gameMetaDto = ((GameRoomInfoDtoBean) items.get(position)).getGameMetaDto();

        // Without game metadata, a retry toast shows once per room and the info text is cleared for
        // this row. The mode and button are already set above.
        if (gameMetaDto == null) {
            currentRoomViewHolder.getInfoText().setText("");
            if (retryToastShown.add(items.get(position))) {
                MyToast.showToast(context, "请重试");
            }
            return;
        }

        String blackPlayerName = gameMetaDto.getBlackNickname();
        int blackPlayerLevel = gameMetaDto.getBlackLevel();
        String whitePlayerName = gameMetaDto.getWhiteNickname();
        int whitePlayerLevel = gameMetaDto.getWhiteLevel();

        // Example: black "A" at level 5 and white "B" at level 3 give "A[" + the name for "5" + "]
        // VS B[" + the name for "3" + "]".
        String infoText = blackPlayerName + "[" + levelMapper.getLevelNameMap(blackPlayerLevel + "") + "] VS " +
                whitePlayerName + "[" + levelMapper.getLevelNameMap(whitePlayerLevel + "") + "]";
        currentRoomViewHolder.getInfoText().setText(infoText);
    }

    @Override
    public CurrentRoomAdapter.CurrentRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CurrentRoomViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_current_room, parent, false));
    }

    public void setHideButton(boolean hideButton) {
        this.hideButton = hideButton;
    }

    /**
     * Does not notify. selsatoNum must not be null when isOwnRoom is true.
     */
    public void setData(List items, boolean isOwnRoom, String selsatoNum) {
        this.isOwnRoom = isOwnRoom;
        this.items = items;
        this.selsatoNum = selsatoNum;
    }

    public void setClickListener(CurrentRoomAdapter.CurrentRoomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CurrentRoomViewHolder extends RecyclerView.ViewHolder {

        public final TextView modeText;
        public final TextView infoText;
        public final TextView actionButton;

        public CurrentRoomViewHolder(View itemView) {
            super(itemView);
            modeText = itemView.findViewById(R.id.mode_text);
            infoText = itemView.findViewById(R.id.info);
            actionButton = itemView.findViewById(R.id.btn_action);
        }

        public TextView getActionButton() {
            return this.actionButton;
        }

        public TextView getInfoText() {
            return this.infoText;
        }

        public TextView getModeText() {
            return this.modeText;
        }
    }

    public interface CurrentRoomClickListener {
        void onClickListener(View v, int position);
    }
}
