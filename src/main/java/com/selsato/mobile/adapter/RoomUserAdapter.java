/*
 * Shows the users in a room. Each row has an avatar, a level name, a nickname, a crown or gender
 * icon, and a badge when that user holds the black or white seat. setList replaces the data and
 * rebinds every row, and setListener supplies the row-tap callback, which gets the tapped view and
 * position before every row is rebound. Seat codes are read from each row's own bean, so the badge
 * reflects whatever codes were stored on that element.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.UserInfoBean;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomUserAdapter extends RecyclerView.Adapter<RoomUserAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Raw List whose elements are cast to UserInfoBean.DataBean on every bind.
     */
    private List list = new ArrayList();
    /**
     * Must be set through setListener before a row is tapped, because the tap handler calls it
     * directly.
     */
    private RoomUserAdapter.OnItemClickListener2 listener;

    public RoomUserAdapter(Context context) {

        this.context = context;

    }


    @Override
    public RoomUserAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.rv_userlist_item, parent, false);
        return new MyViewHolder(root);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(RoomUserAdapter.MyViewHolder holder, final int position) {

        String photoFile;
        // Only a null photo falls back to the default system picture; an empty string is passed to
        // the image loader as it is.
        if (((UserInfoBean.DataBean) list.get(position)).getPhotoFile() == null) {
            photoFile = "https://assets.example/user_photo/sys_0.png";

        } else {

            photoFile = ((UserInfoBean.DataBean) list.get(position)).getPhotoFile();


        }

        RoundImgUtil.setRoundImg(
                context
                , photoFile
                , holder.getAvatar()
                , PxUtils.dip2px(context, 5));

        int userLevel;
        // The level number becomes a string key for getLevelNameMap, so level 3 looks up "3".
        userLevel = ((UserInfoBean.DataBean) list.get(position)).getLevel();
        holder.getLevelText().setText(new MapUtil().getLevelNameMap("" + userLevel));
        holder.getNicknameText().setText(((UserInfoBean.DataBean) list.get(position)).getNickname());
        // After the listener runs, every row is rebound, so changes it made to the list or beans
        // show at once.
        holder.getItemLayout().setOnClickListener(V -> {
            listener.onclick(V, position);
            notifyDataSetChanged();
        });
        // Set in both branches because recycled holders keep their last visibility; only the final
        // row hides its divider.
        if (position == list.size() - 1) {
            holder.getDivider().setVisibility(View.GONE);
        } else {
            holder.getDivider().setVisibility(View.VISIBLE);
        }

        // 黑方、白方上麦用户的 userCode
        String curBlackUserCode = ((UserInfoBean.DataBean) list.get(position)).getBlackUserCode();
        String curWhiteUserCode = ((UserInfoBean.DataBean) list.get(position)).getWhiteUserCode();
        // 当前条目用户的 userCode
        String curUserCode = ((UserInfoBean.DataBean) list.get(position)).getUserCode();

        // The shared helper from PlayUserAdapter picks the icon from the bean's crown and gender
        // fields.
        PlayUserAdapter.setCrownImage(
                holder.getGenderIcon(),
                ((UserInfoBean.DataBean) list.get(position)).crown,
                ((UserInfoBean.DataBean) list.get(position)).gender
        );

        // The badge needs at least one seat code. If both are null, no badge shows.
        if (curBlackUserCode == null && curWhiteUserCode == null) {
            holder.getCurrentUserIcon().setVisibility(View.GONE);
        } else {
            //刷新条目，判断当前用户是否上麦,如果当前用户是上麦者，就显示当前用户的图标
            if (curBlackUserCode != null && curBlackUserCode.equals(curUserCode)) {

                // The context is cast to Activity here, so the adapter needs an Activity context
                // whenever a seat code is present.
                RoundImgUtil.setImg((Activity) context, R.drawable.ic_player_role_b,
                        holder.getCurrentUserIcon());
            } else if (curWhiteUserCode != null && curWhiteUserCode.equals(curUserCode)) {
                RoundImgUtil.setImg((Activity) context, R.drawable.ic_player_role_w,
                        holder.getCurrentUserIcon());
            }
            // When seat codes are present but neither matches this user, the badge is hidden and
            // its old image is left untouched.
            holder.getCurrentUserIcon().setVisibility(((curBlackUserCode != null && curBlackUserCode.equals(curUserCode)) || (curWhiteUserCode != null && curWhiteUserCode.equals(curUserCode))) ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public void setListener(RoomUserAdapter.OnItemClickListener2 listener) {
        this.listener = listener;

    }

    public interface OnItemClickListener2 {
        void onclick(View V, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout itemLayout;
        public final ImageView avatar, genderIcon, currentUserIcon;
        private final View divider;
        private final TextView levelText, nicknameText;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            avatar = itemView.findViewById(R.id.UserIcon);
            genderIcon = itemView.findViewById(R.id.genderIcon);
            currentUserIcon = itemView.findViewById(R.id.currentUserIcon);
            levelText = itemView.findViewById(R.id.levelText);
            nicknameText = itemView.findViewById(R.id.NickName);

            divider = itemView.findViewById(R.id.divider);
        }

        public ImageView getCurrentUserIcon() {
            return currentUserIcon;
        }

        public ImageView getGenderIcon() {
            return genderIcon;
        }

        public LinearLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getAvatar() {
            return avatar;
        }

        public View getDivider() {
            return divider;
        }

        public TextView getLevelText() {
            return levelText;
        }

        public TextView getNicknameText() {
            return nicknameText;
        }
    }
}
