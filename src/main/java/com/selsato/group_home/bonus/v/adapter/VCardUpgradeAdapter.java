/*
 * Shows a single optional row through a SingleLayoutHelper. setShow gives setList either one
 * placeholder entity or an empty list, so the row appears or disappears, and convert binds nothing
 * because the row carries no data.
 */
package com.selsato.group_home.bonus.v.adapter;

import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class VCardUpgradeAdapter extends QuickDelegateAdapter<BaseEntity, BaseViewHolder> {

    public VCardUpgradeAdapter() {
        super(new SingleLayoutHelper(), 2131427928);
    }


    @Override
    public void convert(BaseViewHolder helper, BaseEntity data, int type) {

    }

    public void setShow(boolean isShow){

        List<BaseEntity> list=new ArrayList<>();
        if(isShow){
            list.add(new BaseEntity());
        }
        setList(list);

    }

}
