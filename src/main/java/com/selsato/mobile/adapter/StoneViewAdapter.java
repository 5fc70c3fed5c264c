/*
 * Fills a list of NewStoneView cells with one stone per ShowStoneBean, placed off the board at
 * -1,-1 and colored by isBlack. Marks 0 and 1 draw a green-themed stone whose opacity falls with
 * its position. Mark 3 draws a numbered black or white stone and highlights the last one when its
 * number equals highlightedNumber. setBoardSize and setHighlightedNumber rebind every row, but
 * setList does not notify, so the caller has to.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.custom.board.GoTheme;
import com.selsato.mobile.custom.board.NewStoneView;
import com.selsato.mobile.custom.board.Stone;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import app.sound.BooleanValues;

public class StoneViewAdapter extends RecyclerView.Adapter<StoneViewAdapter.StoneViewViewHolder> {

    private final Context context;
    private List list = new ArrayList();
    private int displayMode = 1;
    private StoneClickListener listener;
    private final boolean blackTheme;
    /**
     * Passed to bindStone on every bind; defaults to 19.
     */
    private int boardSize = 19;
    private int highlightedNumber;

    public StoneViewAdapter(Context context) {

        this.context = context;
        String theme = SharedPreferencesUtil.getThemeColor(context);
        blackTheme = "THEME_BLACK".equals(theme) ? true : false;
    }

    @Override
    public StoneViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_list_stoneview, parent, false);
        return new StoneViewAdapter.StoneViewViewHolder(root);
    }

    @Override
    public void onBindViewHolder(StoneViewViewHolder holder, int position) {
        // 取视图中的棋子
        Stone stone = ((ShowStoneBean) list.get(position)).getStone();
        // 其标记模式
        int stoneMark = ((ShowStoneBean) list.get(position)).getStoneMark();
        double positionNum = ((ShowStoneBean) list.get(position)).getPosition();
        holder.stoneView.setIsShowCoordLabel(SharedPreferencesUtil.getBoolean(context, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue));
        // 颜色的设置
        stone.mStoneX = -1;
        stone.mStoneY = -1;
        stone.mStoneColor = ((ShowStoneBean) list.get(position)).isBlack()
                ? 1 : -1;
        holder.stoneView.setStoneMark(stoneMark);
        switch (stoneMark) {
            case 0:
            case 1:
                stone.mStoneThemeCode = GoTheme.StoneThemeName.GREEN_STONE_THEME_CODE;
                // Opacity is (listSize - position) / listSize * 100, cast to int, so a smaller
                // position value gives a larger opacity value.
                int listSize = (int) ((((ShowStoneBean) list.get(position)).getListSize() - ((ShowStoneBean) list.get(position)).getPosition()) / ((ShowStoneBean) list.get(position)).getListSize() * 100.0);
                holder.stoneView.setmStoneOpacity(listSize);
                // The mark is drawn only for the stone whose position value is 0.
                holder.stoneView.setDrawMark(0d != positionNum ? false : true);
                break;
            case 3:
                stone.mStoneThemeCode = ((ShowStoneBean) list.get(position)).isBlack() ?
                        GoTheme.StoneThemeName.BLACK_STONE_THEME_CODE :
                        GoTheme.StoneThemeName.WHITE_STONE_THEME_CODE;
                // The shown number is placeCount + 1, so a placeCount of 0 shows 1.
                stone.mStoneNumber = ((ShowStoneBean) list.get(position)).getPlaceCount() + 1;
                holder.stoneView.setDrawNumber(true);
                // Only the last item can be highlighted. Earlier rows are set to false explicitly
                // because recycled views keep the old flag.
                boolean drawMark = (position == list.size() - 1) && (((ShowStoneBean) list.get(position)).getPlaceCount() + 1) == highlightedNumber;
                if (position == list.size() - 1) {
                    holder.stoneView.setHighlightNumber(drawMark);
                }else {
                    holder.stoneView.setHighlightNumber(false);
                }
                break;
        }
        // 绑定棋子同时传入棋盘大小
        holder.stoneView.bindStone(context, stone, boardSize);

        // Every row's click checks the mark of the list's last item, not its own; only when that
        // mark is 1 does any click reach the listener.
        holder.itemView.setOnClickListener(V -> {
            // 仅当最后一项的标记为 1 时响应点击
            if (((ShowStoneBean) list.get(list.size() - 1)).getStoneMark() == 1) {
                listener.onClickListener(V, position);
            }
        });
    }

    public void setBoardSize(int boardSize) {
        this.boardSize = boardSize;
        notifyDataSetChanged();
    }

    public void setHighlightedNumber(int highlightedNumber) {
        this.highlightedNumber = highlightedNumber;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's list and sends no change notice.
     */
    public void setList(List list) {
        this.list = list;

    }

    public void setListener(StoneClickListener listener) {
        this.listener = listener;
    }

    public interface StoneClickListener {
        void  onClickListener(View v, int postion);

    }

    /**
     * item对象实例化
     */
    public class StoneViewViewHolder extends RecyclerView.ViewHolder {
        NewStoneView stoneView;
        public StoneViewViewHolder(View itemView) {
            super(itemView);
            stoneView = itemView.findViewById(R.id.rv_stoneviewlist_stoneview);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
