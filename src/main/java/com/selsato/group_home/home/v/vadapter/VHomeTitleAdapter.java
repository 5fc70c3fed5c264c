/*
 * Puts one fixed title row on the home page: createDefaultData sets a one-item list holding an
 * empty BaseEntity, and convert only logs, so the row shows just what its layout defines.
 */
package com.selsato.group_home.home.v.vadapter;

import com.selsato.mobile.R;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import com.selsato.mobile.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class VHomeTitleAdapter extends QuickDelegateAdapter<BaseEntity, BaseViewHolder> {
    public VHomeTitleAdapter(){
        super(new SingleLayoutHelper(), R.layout.fragment_home_title_layout);
    }

    /**
     * 创建默认数据
     */
    public void createDefaultData(){
        List<BaseEntity> data = new ArrayList<>(1);
        data.add(new BaseEntity());
        setList(data);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseEntity data, int position) {
        // No views are bound; the single item exists so the layout helper has one position to lay
        // out.
        LogUtil.verbose("DelegateAdapter","VHomeTitleAdapter data size : "+datas.size()+" ; positon :"+position);
    }
}
