/*
 * Shows recognized board photos as a horizontal strip of tiles. The strip includes one or more
 * "add" tiles that are drawn with theme-dependent artwork instead of a number and thumbnail.
 * Selection is kept as an isCurrentPos flag on each RecFinalBean rather than in the adapter.
 * setSelect and setDelete rewrite that flag and refresh the whole list, and the getters find the
 * selection by scanning for it. Taps on the root layout and the delete view are reported through
 * BaseQuickAdapter's child-click listener.
 */
package com.selsato.photograph.recognition.v;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.photograph.recognition.m.RecFinalBean;

public class BoardRecoverAdapter extends BaseQuickAdapter<RecFinalBean, BaseViewHolder> {

    /**
     * Registers both ids so the hosting screen can tell a tile tap from a delete tap in its
     * child-click listener.
     */
    public BoardRecoverAdapter() {
        super(R.layout.item_board_result);
        addChildClickViewIds(R.id.root_layout,R.id.rime_del);
    }

    /**
     * 获取当前选择项
     * @return
     */
    public RecFinalBean getSelectItem(){
        // Linear scan; returns the first flagged item, or null when nothing is selected.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isCurrentPos){
                return getData().get(i);
            }
        }
        return null;
    }

    /**
     * 获取当前选择项pos
     * @return
     */
    public int getSelectPos(){
        // Returns 0 when nothing is flagged, so callers cannot tell "first item selected" apart
        // from "no selection".
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isCurrentPos){
                return i;
            }
        }
        return 0;
    }

    /**
     * 删除一个节点
     * @param pos
     */
    public void setDelete(int pos){
        // Valid indices run from 0 to size-2, so the last entry cannot be removed here; with three
        // items, pos 2 is ignored.
        if (pos < 0 || pos > getData().size()-2)return;
        getData().remove(pos);
        notifyDataSetChanged();
        // Once removal leaves more than one item, the selection moves to index 0; with exactly one
        // left, no flag is rewritten.
        if (getData().size()-1 > 0){
            setSelect(0);
        }
    }

    /**
     * Sets each item's flag so that only the one at pos is selected; an out-of-range pos leaves
     * none selected.
     */
    public void setSelect(int pos){
        for(int i = 0; i < getData().size(); i++){
            getData().get(i).isCurrentPos = i == pos;
        }

        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RecFinalBean recFinalBean) {
        if (recFinalBean == null){
            return;
        }
        // Photo tile: shows the number and thumbnail, and the highlighted background when this
        // item is current.
        if (!recFinalBean.isAdd){
            holder.setGone(R.id.tv_num,false);
            holder.setGone(R.id.iv_add,true);
            holder.setGone(R.id.cimg,false);
            holder.setGone(R.id.iv_delete,false);
            holder.setText(R.id.tv_num,String.valueOf(recFinalBean.num));
            if (!TextUtils.isEmpty(recFinalBean.imgUrl)){
                RoundImgUtil.setImg(getContext(),recFinalBean.imgUrl,(ImageView) holder.getView(R.id.cimg));
            }
            if (recFinalBean.isCurrentPos){
                holder.setBackgroundResource(R.id.cl_item, R.drawable.shape_fold_board_item_color);
            }else {
                holder.setBackgroundResource(R.id.cl_item, R.drawable.shape_20pt_bg_white70);
            }
            // A non-empty error string switches the number to the error color.
            if (!TextUtils.isEmpty(recFinalBean.error)){
                holder.setTextColor(R.id.tv_num, Color.parseColor("#e73538"));
            }else {
                holder.setTextColor(R.id.tv_num,Color.parseColor("#fefefe"));
            }
        }else {
            // Add tile: hides the number, thumbnail and delete icon, and shows only the add image.
            holder.setGone(R.id.tv_num,true);
            holder.setGone(R.id.iv_add,false);
            holder.setGone(R.id.cimg,true);
            holder.setGone(R.id.iv_delete,true);
            // The add image and background come from the stored theme, and anything other than
            // THEME_BLACK uses the light variant.
            String themeColor = SharedPreferencesUtil.getThemeColor(getContext());
            if ("THEME_BLACK".equals(themeColor)){
                RoundImgUtil.setImg(getContext(), R.mipmap.img_player_tab_dis2,(ImageView) holder.getView(R.id.iv_add));
                holder.setBackgroundResource(R.id.cl_item,R.drawable.shape_fold_board_item);
            }else {
                RoundImgUtil.setImg(getContext(), R.mipmap.img_player_tab_dis1,(ImageView) holder.getView(R.id.iv_add));
                holder.setBackgroundResource(R.id.cl_item,R.drawable.shape_fold_board_item_white);
            }
        }

    }

}
