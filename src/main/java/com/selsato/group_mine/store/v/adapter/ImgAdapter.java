/*
 * Shows the icon of one store item as a single rounded image. The adapter registers itself with
 * the given Subject at construction, and each update pushed by that subject replaces the displayed
 * item.
 */
package com.selsato.group_mine.store.v.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.selsato.group_mine.store.m.entity.StoreEntity;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class ImgAdapter extends QuickDelegateAdapter<StoreEntity.DataBean, BaseViewHolder> implements Observer<StoreEntity.DataBean> {


    private final Context context;

    public ImgAdapter(Context context, Subject<StoreEntity.DataBean> subject) {
        super(new SingleLayoutHelper(), R.layout.store_rv_item_icon);
        this.context=context;
        subject.attach(this);
    }

    /**
     * Wraps the bean in a new one-element list, so the adapter shows at most one item and each
     * call discards the previous one.
     */
    public void setDataBean(StoreEntity.DataBean bean) {
        List<StoreEntity.DataBean> list = new ArrayList<>();
        list.add(bean);
        setList(list);
    }

    @Override
    public void convert(BaseViewHolder holder, StoreEntity.DataBean item, int position) {
        // The corner radius is 4 dp, converted to pixels for the current screen density.
        RoundImgUtil.setRoundImg(context,item.getAndroidPhotoFile(),(ImageView) holder.getView(R.id.rv_icon), PxUtils.dip2px(context, 4));
    }

    @Override
    public void update(StoreEntity.DataBean bean) {
        this.setDataBean(bean);
    }
}
