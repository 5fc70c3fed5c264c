/*
 * Binds each room user record to the adapter_room_user row, showing avatar, level name, nickname
 * and win and loss counts. Two user codes set each row's state. mainUserCode, given by the caller,
 * marks the matching row as selected. myUserCode, read from shared preferences when the adapter is
 * built, hides the select button on the current user's own row. Taps on that button go to the
 * listener from setOnItemBtnClickListener, which must be set before any tap.
 */
package com.selsato.group_home.play.v;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.UserInfoBean;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;

public class RoomUserAdapter extends QuickRefreshLoadAdapter<UserInfoBean.DataBean, BaseViewHolder> {
    private final Context context;
    /**
     * Empty until setMainUserCode is called, so no row starts selected. It must not be null,
     * because convert calls equals on it.
     */
    private String mainUserCode = "";
    private String myUserCode = "";
    private OnItemBtnClickListener onItemBtnClickListener;

    public RoomUserAdapter(Context context) {
        super(R.layout.adapter_room_user);
        this.context = context;
        // Read only once, here, so a later change to the stored value is not seen by this adapter.
        myUserCode = SharedPreferencesUtil.getStringSp(context,"SELSATO_NUM", "");
    }

    /**
     * Only affects rows bound afterwards; this method does not refresh rows already on screen.
     */
    public void setMainUserCode(String mainUserCode) {
        this.mainUserCode = mainUserCode;
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserInfoBean.DataBean dataBean) {
        // A record with a null photo gets the fixed default avatar URL instead.
        String url = dataBean.getPhotoFile() == null ? "https://assets.photos.example/user_photo/sys_0.png" : dataBean.getPhotoFile();
        // The 5dp corner radius is turned into pixels for the current screen density.
        RoundImgUtil.setRoundImg(context, url, (ImageView) holder.getView(R.id.item_room_user_img), PxUtils.dip2px(context, 5.0F));
        int level = dataBean.getLevel();
        // The int level is turned into a string key for the name lookup, so level 3 looks up "3".
        holder.setText(R.id.item_room_user_level, new MapUtil().getLevelNameMap(level + ""));
        holder.setText(R.id.item_room_user_name, dataBean.getNickname());
        // The count comes first, then the localized suffix, so 12 wins shows as "12" followed by
        // the item_room_user_win text.
        holder.setText(R.id.item_room_user_win, dataBean.winNum + context.getString(R.string.item_room_user_win));
        holder.setText(R.id.item_room_user_loss, dataBean.loseNum + context.getString(R.string.item_room_user_loss));
        holder.setText(R.id.item_room_user_name, dataBean.getNickname());
        holder.getView(R.id.item_room_user_layout).setSelected(mainUserCode.equals(dataBean.getUserCode()));
        // INVISIBLE rather than GONE keeps the button's space, so the user's own row keeps the
        // same layout.
        holder.getView(R.id.item_room_user_select).setVisibility(myUserCode.equals(dataBean.getUserCode())?View.INVISIBLE:View.VISIBLE);
        // The listener gets the nickname and user code of the row that was tapped.
        holder.getView(R.id.item_room_user_select).setOnClickListener(view -> onItemBtnClickListener.onItemBtnClickListener(dataBean.getNickname(), dataBean.getUserCode()));
    }

    public interface OnItemBtnClickListener {
        void onItemBtnClickListener(String nick, String userCode);
    }
}
