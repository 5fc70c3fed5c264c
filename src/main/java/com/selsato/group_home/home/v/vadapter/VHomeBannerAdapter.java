/*
 * Shows the home page's single banner carousel. The caller hands one HomeBannerEntity to
 * addRLData, where it becomes the adapter's one-item list, and convert binds that entity's image
 * list. The first bind with a non-empty list does the setup: it looks up the carousel view, saves
 * the full list to shared preferences, and starts auto-play with a BannerViewAdapter. Later binds
 * reuse the cached view and only pass it the new list.
 */
package com.selsato.group_home.home.v.vadapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_home.home.m.entity.HomeBannerEntity;
import com.selsato.group_home.home.v.BannerViewAdapter;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.ms.banner.Banner;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import com.selsato.mobile.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import ui.TransformerTypes;

public class VHomeBannerAdapter extends QuickDelegateAdapter<HomeBannerEntity, BaseViewHolder> {
    Context mContext;
    Banner bannerView;
    BannerViewAdapter bannerViewAdapter;
    public VHomeBannerAdapter(Context mContext){
        super(new SingleLayoutHelper(), R.layout.fragment_home_layout_banner);
        this.mContext = mContext;
    }

    /**
     * Each call builds a new one-element list, which matches the single-item layout helper set in
     * the constructor.
     */
    public void addRLData(HomeBannerEntity rLData){
        List<HomeBannerEntity> data = new ArrayList<>(1);
        data.add(rLData);
        setList(data);
    }

    /**
     * The banner row always counts as the same item. Its contents count as unchanged only when the
     * identical object is passed again.
     */
    @Override
    public boolean contentsSame(@NonNull HomeBannerEntity oldItem, @NonNull HomeBannerEntity newItem) {
        return oldItem == newItem;
    }

    @Override
    public boolean itemsSame(@NonNull HomeBannerEntity oldItem, @NonNull HomeBannerEntity newItem) {
        return true;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeBannerEntity data, int position) {
        LogUtil.debug("DelegateAdapter","VHomeBannerAdapter data size : "+datas.size()+" ; positon :"+position+" ; bannerView :"+bannerView);
        // Null or empty data binds nothing and leaves bannerView null, so a later bind that has
        // images still runs the setup branch.
        if(data == null || CollectionUtils.isEmpty(data.data)){
            return;
        }

        if(bannerView == null) {
            bannerView = holder.findView(R.id.fragment_banner_layout_banner);
            new ImgAdaptationUtil(mContext).setHomeBannerImg(bannerView);
            // The context is cast to Activity, so this adapter must be built from an Activity.
            bannerViewAdapter = new BannerViewAdapter((Activity) mContext);
            /*保存总的列表数据*/
            SharedPreferencesUtil.putHomeBannersData(mContext,data.data);
            bannerView.setAutoPlay(true)
                    .setIndicatorRes(2131165439, 2131165440)
                    .setPages(data.data, bannerViewAdapter).setBannerAnimation(TransformerTypes.scaleRightTransformer).start();
        }else{
            bannerView.update(data.data);
        }

    }

}
