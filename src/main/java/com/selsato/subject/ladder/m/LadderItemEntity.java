/*
 * Builds the fixed grid of ladder slots for a multi-type list: each entity is one row holding
 * twenty ItemBeans, and the slot indices run from 1 to 1000 across fifty rows. Rows start as
 * placeholders, and ItemBean.updateData later fills them with server ids and pass state.
 */
package com.selsato.subject.ladder.m;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class LadderItemEntity implements MultiItemEntity {

    public List<ItemBean> itemBeanList;

    public LadderItemEntity(List<ItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }

    /**
     * Only row 10 produces data; any other value returns an empty list. Rows run from the top
     * index down: the first entity gets base 49 (indices 981 to 1000) and the last gets base 0
     * (indices 1 to 20).
     */
    public static List<LadderItemEntity> makeInitData(int row) {
        List<LadderItemEntity> beanList = new ArrayList<>();
        if (row != 10) return beanList;
        for (int i = row - 1; i >= 0; i--) {
            for (int col = 4; col >= 0; col--)
                beanList.add(new LadderItemEntity(ItemBean.makeInitData(i * 5 + col)));
        }
        return beanList;
    }

    @Override
    public int getItemType() {
        // Alternates by row: index 981 gives (980/20)%2 = 1, and index 961 gives 0. It reads the
        // row's first item, so the row must hold at least one.
        return ((itemBeanList.get(0).index - 1) / 20) % 2;
    }

    public static class ItemBean {
        public int pid;
        public int id;
        public int index;
        public boolean canChallenge;
        public int passCount;
        public boolean userPassFlag;

        public ItemBean(int index) {
            this.index = index;
        }

        public static List<ItemBean> makeInitData(int index) {
            List<ItemBean> beanList = new ArrayList<>();
            for (int i = 1; i <= 20; ++i) {
                // Base 2 gives indices 41 to 60.
                int _index = i + index * 20;
                beanList.add(new ItemBean(_index));
            }
            return beanList;
        }

        /**
         * canChallenge and index are left untouched.
         */
        public void updateData(int pid, int id, boolean userPassFlag, int passCount) {
            this.pid = pid;
            this.id = id;
            this.userPassFlag = userPassFlag;
            this.passCount = passCount;
        }

    }
}
