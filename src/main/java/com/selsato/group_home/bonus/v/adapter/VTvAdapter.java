/*
 * Shows a single optional header row holding the title given at construction. setShow gives
 * setList one placeholder entity or none, so the header is shown or removed without touching the
 * title.
 */
package com.selsato.group_home.bonus.v.adapter;

import android.widget.TextView;

import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class VTvAdapter extends QuickDelegateAdapter<BaseEntity, BaseViewHolder> {
    String title;
    public VTvAdapter(String title) {
        super(new SingleLayoutHelper(), 2131427929);
        this.title=title;
    }

    public void setShow(boolean isShow){

        List<BaseEntity> list=new ArrayList<>();
        if(isShow){
            list.add(new BaseEntity());
        }
        setList(list);


    }

    @Override
    public void convert(BaseViewHolder helper, BaseEntity data, int type) {
        ((TextView)helper.itemView.findViewById(2131233029)).setText(title==null?"":title);
    }

}
