/*
 * Describes a titled group of KifuLibDataBean entries, each a Drawable with a name, plus a mutable
 * hideItem flag that starts false because the constructor leaves it unset.
 */
package com.selsato.mobile.bean.custom;

import android.graphics.drawable.Drawable;

import java.util.List;

public class ShowKifuLibListBean {
    private List<KifuLibDataBean> dataBeans;
    private boolean hideItem;
    private String title;

    public ShowKifuLibListBean(String title, List<KifuLibDataBean> dataBeans) {
        this.title = title;
        // Stores the list reference as given, so later changes to the caller's list show up here
        // too.
        this.dataBeans = dataBeans;
    }

    public List<KifuLibDataBean> getDataBeans() {
        return dataBeans;
    }

    public boolean isHideItem() {
        return hideItem;
    }

    public void setHideItem(boolean hideItem) {
        this.hideItem = hideItem;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An image and a label, both fixed by the constructor.
     */
    public static class KifuLibDataBean {
        private Drawable img;
        private String name;

        public KifuLibDataBean(Drawable img, String name) {
            this.img = img;
            this.name = name;
        }

        public Drawable getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }
}
