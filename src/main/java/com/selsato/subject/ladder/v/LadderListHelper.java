/*
 * Converts between item numbers counted from 1, rows of twenty items where item 1 sits in row 49,
 * and first-tier ids that each own five consecutive rows, the first id in firstIdList owning rows
 * 45–49. A scroll listener reports first-row changes and asks LoadSecondLadderListener to load the
 * ids near the viewport, while idLoadedMap lets interceptLoad hold back rows whose id is not
 * loaded yet. notifyItemRangeChange copies a loaded page into row entities, and notifyPassOne
 * marks one item passed; setFirstLadderIds must run first for any real id to come back.
 */
package com.selsato.subject.ladder.v;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.subject.ladder.m.LadderEntity;
import com.selsato.subject.ladder.m.LadderItemEntity;

import com.selsato.mobile.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LadderListHelper {

    /**
     * Twenty fractions, one per slot in a row of twenty items, read through
     * getIndexHeightPositionPercent.
     */
    private static final float[] heightPositionPercent = new float[] {
            0.976f, 0.926f, 0.916f, 0.809f, 0.749f, 0.746f, 0.616f,
            0.516f, 0.536f, 0.557f, 0.490f, 0.373f, 0.306f, 0.346f,
            0.360f, 0.230f, 0.107f, 0.109f, 0.116f, 0.007f
    };

    /**
     * Absolute dy of the latest onScrolled call, reset to 0 when scrolling stops; isScrollSlow
     * compares it with 100.
     */
    private int currentSpeed;
    // 触发回调滑动瞬时的滑动距离
    private int currentScrollTotalDy;

    private LoadSecondLadderListener listener;
    // 记录每个一阶id对应的页面是否已加载
    private final Map<Integer, Boolean> idLoadedMap = new HashMap<>();
    // 界面首项对应的position
    private int firstShowPosition = -1;
    // 一阶id列表 用于position与id之间的转换
    private List<Integer> firstIdList;

    public LadderListHelper(RecyclerView recyclerView,
                            LinearLayoutManager layoutManager,
                            LoadSecondLadderListener listener,
                            PositionChangeListener positionChangeListener) {

        this.listener = listener;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int firstPos, lastPos;
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 状态归零
                        currentSpeed = 0;
                        // 如果静止 加载前后
                        firstPos = layoutManager.findFirstVisibleItemPosition();
                        lastPos = layoutManager.findLastVisibleItemPosition();
                        LogUtil.log("LadderHelper", "idle state firstPos: " + firstPos + " lastPos:" + lastPos);
                        // Both visible ends are requested because the viewport can span two
                        // five-row id blocks; before ids are set the listener receives
                        // Integer.MIN_VALUE.
                        listener.loadSecondLadder(positionToId(firstPos), firstPos);
                        listener.loadSecondLadder(positionToId(lastPos), lastPos);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 累计当前滚动的dy
                currentSpeed = Math.abs(dy);
                currentScrollTotalDy += dy;
                // Signed dy accumulates until the net travel reaches 300 px either way, so the
                // position lookups and preloading run once per 300 px rather than on every frame.
                if (Math.abs(currentScrollTotalDy) < 300) {
                    return;
                }
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                int lastPos = layoutManager.findLastVisibleItemPosition();
                // 记录当前显示首项
                if (firstPos != firstShowPosition) {
                    firstShowPosition = firstPos;
                    positionChangeListener.positionChange(firstShowPosition);
                }
                // 处理预加载逻辑 仅在内容发生变化时的瞬时触发加载
                int nextPos;
                // Positive travel targets three rows past the last visible one, capped at 49;
                // otherwise three before the first visible one, floored at 0. Example: lastPos 47
                // gives 49, firstPos 2 gives 0.
                if (currentScrollTotalDy > 0) { // 向下滑动
                    // 向下预加载上方
                    nextPos = Math.min(49, lastPos + 3);
                } else {
                    // 向上预加载下方
                    nextPos = Math.max(0, firstPos - 3);
                }
                LogUtil.log("LadderHelper", "Trigger pre loading: firstPos: "
                        + firstPos + " lastPos: " + lastPos + " currentScrollTotalDy: " + currentScrollTotalDy + " nextPos: " + nextPos);
                // Cleared before notifying, so the next trigger needs another full 300 px.
                currentScrollTotalDy = 0;
                listener.loadSecondLadder(positionToId(nextPos), nextPos);
            }
        });
    }

    // 判断某一个是否被点亮
    public static boolean canEnter(int itemPosition, List<LadderItemEntity> itemEntityList) {
        // 每100阶中的第一个可以直接进入
        if (itemPosition % 100 == 1) {
            return true;
        }
        int index = indexToPosition(itemPosition);
        // 判断当前item能否被点亮 1、2、3 ... 通过处理取余
        int itemPositionTemp = (itemPosition - 1) % 20;
        // An item is open when the item before it is passed. For item 21, (21-1)%20 is 0 and its
        // row is 48, so slot 19 of row 49 (item 20) is read; for item 25, slot 3 of row 48 (item
        // 24) is read.
        if (itemPositionTemp == 0) { // 属于1 21 41 这种每组第一个点 实际需要解锁的是上一组最后一个
            return itemEntityList.get(index + 1).itemBeanList.get(19).userPassFlag;
        } else {
            return itemEntityList.get(index).itemBeanList.get(itemPositionTemp - 1).userPassFlag;
        }
    }

    // 返回当前阶位对应的高度比率位置
    public static float getIndexHeightPositionPercent(int dataBeanId) {
        // Expects ids from 1 upward; ids 1, 21 and 41 share the first fraction because only the
        // slot within the row matters.
        int mod = (dataBeanId - 1) % 20;
        return heightPositionPercent[mod];
    }

    // 阶位id转换为position
    public static int indexToPosition(int itemPosition) {
        // Items 1–20 map to row 49, 21–40 to row 48, and 981–1000 to row 0.
        return 49 - (itemPosition - 1) / 20;
    }

    /**
     * 一阶id转为二阶列表中对应的position
     */
    public int firstIdToSecondPosition(int firstId) {
        for (int i = 0; i < firstIdList.size(); i++) {
            if (firstId == firstIdList.get(i)) {
                // Ids run bottom-up: with ten ids, index 0 gives (10-1-0)*5+4 = 49 and index 9
                // gives 4, the block's highest row, which holds its lowest item numbers. Needs
                // setFirstLadderIds to have run.
                return (firstIdList.size() - 1 - i) * 5 + 4;
            }
        }
        return Integer.MIN_VALUE;
    }

    // 如果传入的position因为加载或者未知而尚未准备好 拦截内容
    public boolean interceptLoad(int position) {
        if (firstIdList == null) {
            return false;
        }

        int id = positionToId(position);
        Boolean loadFinish = idLoadedMap.get(id);
        // True for ids never marked or marked false, including Integer.MIN_VALUE from a position
        // outside the id blocks.
        return loadFinish == null || !loadFinish;
    }

    // 用于判断当前滚动速度是否较慢
    public boolean isScrollSlow() {
        return currentSpeed < 100;
    }

    /**
     * 头部接口返回去更新我们的第二阶数据
     * @return 返回发生变化的起始position和变化的item数量
     */
    public Pair<Integer, Integer> notifyItemRangeChange(
            int firstId,
            int currentPage,
            int pageSize,
            List<LadderEntity.DataBean> list,
            List<LadderItemEntity> originList) {

        int startItemPosition = firstIdToSecondPosition(firstId);

        if (startItemPosition == Integer.MIN_VALUE) {
            return null;
        }

        // Each full 20 items of page offset moves the start one row down in index. Example: page 2
        // of size 30 gives offset 60, so the start drops three rows and the offset ends at 0.
        int offsetIndex = currentPage * pageSize;
        // 如果大于等于20, 其实是开始于下一组的
        while (offsetIndex >= 20) {
            offsetIndex = offsetIndex - 20;
            startItemPosition--;
        }

        // 剩余需要处理的数量
        int remainCount = list.size();
        int startIndex = 0;
        // 发生变化的item数量
        int changeCount = 0;
        // 一个item所对应的索引 会变化 每20个-1
        int itemPositionIndex = startItemPosition;
        // 如果开始便开始于20的区间内部 1、12、13这种
        if (offsetIndex > 0) {
            LadderItemEntity ladderItemEntity = originList.get(itemPositionIndex);
            for (int i = offsetIndex; i < 20 && startIndex < list.size(); i++, startIndex++) {
                LadderEntity.DataBean dataBean = list.get(startIndex);
                ladderItemEntity.itemBeanList.get(i).
                        updateData(dataBean.pid, dataBean.id, dataBean.userPassFlag, dataBean.passCount);
            }
            remainCount -= 20 - offsetIndex;
            itemPositionIndex--;
            changeCount = 1;
        }

        // Later rows are filled from slot 0, and remainCount may go negative on the final partial
        // row. Continuing the offset-60 example with 30 items and start 49, rows 46 and 45 change
        // and (46, 2) is returned. The changed rows run downward from the first value, and every
        // row must hold twenty entries.
        while (remainCount > 0) {
            LadderItemEntity ladderItemEntity = originList.get(itemPositionIndex);
            for (int i = 0; i < 20 && startIndex < list.size(); i++, startIndex++) {
                LadderEntity.DataBean dataBean = list.get(startIndex);
                ladderItemEntity.itemBeanList.get(i).
                        updateData(dataBean.pid, dataBean.id, dataBean.userPassFlag, dataBean.passCount);
            }
            remainCount -= 20;
            changeCount++;
            itemPositionIndex--;
        }

        return new Pair<>(startItemPosition, changeCount);
    }

    // 通关了一个 更新列表状态
    public void notifyPassOne(int itemPosition, List<LadderItemEntity> originList) {
        int ladderItemIndex = indexToPosition(itemPosition);
        // Items whose row falls outside originList are ignored, and nothing happens before ids are
        // set.
        if (firstIdList == null || ladderItemIndex < 0 || ladderItemIndex >= originList.size()) {
            return;
        }
        // 通关
        int index = (itemPosition - 1) % 20;
        originList.get(ladderItemIndex).itemBeanList.get(index).passCount++;
        originList.get(ladderItemIndex).itemBeanList.get(index).userPassFlag = true;
    }

    // position转换为对应的一阶id
    public int positionToId(int position) {
        if (firstIdList == null) {
            return Integer.MIN_VALUE;
        }
        // Inverse of firstIdToSecondPosition: with ten ids, rows 45–49 give the first id and rows
        // 0–4 give the last; rows beyond the blocks give Integer.MIN_VALUE.
        int index = firstIdList.size() - 1 - (position) / 5;
        if (index >= 0 && index < firstIdList.size()){
            return firstIdList.get(index);
        } else {
            return Integer.MIN_VALUE;
        }
    }

    public void setFirstLadderIds(List<LadderEntity.DataBean> list) {
        firstIdList = new ArrayList<>();
        // A list that is not exactly ten entries leaves the id list empty, so positionToId then
        // always yields Integer.MIN_VALUE and interceptLoad intercepts every row.
        if (list != null && list.size() == 10) {
            for (LadderEntity.DataBean dataBean : list) {
                firstIdList.add(dataBean.id);
            }
        }
    }

    public void setIdPageLoaded(int id, boolean load) {
        idLoadedMap.put(id, load);
    }

    public interface LoadSecondLadderListener {
        void loadSecondLadder(int id, int position);
    }

    public interface PositionChangeListener {
        void positionChange(int firstPosition);
    }

    public int firstPositionToSecondPos(int firstPos) {
        // Not reversed like firstIdToSecondPosition: first-tier position 0 gives row 4, and
        // position 9 gives row 49.
        return firstPos * 5 + 4;
    }
}
