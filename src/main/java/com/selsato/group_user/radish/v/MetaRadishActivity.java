/*
 * Lists the purchasable plans in a three-column grid and splits each loaded list by price.
 * Zero-priced entries go under the temporary tab and all others under the special tab, which is
 * shown first. Confirm sends priced plans to AddressActivity for checkout and claims free plans
 * through a balance payment. A successful claim, or a completed purchase signalled on the event
 * bus, reloads the experience record. Status 10 or 20 then opens the QR page and closes this one.
 */
package com.selsato.group_user.radish.v;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.me.m.ExperienceEntity;
import com.selsato.group_user.radish.m.MetaRadishAdapter;
import com.selsato.group_user.radish.m.MetaRadishEntity;
import com.selsato.group_user.radish.vm.RadishViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.AddressActivity;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.databinding.ActivityRadishBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.event.EventBus;
import app.event.EventMessage;

import com.selsato.mobile.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 元萝卜
 */
public class MetaRadishActivity extends BaseMvvmActivity<ActivityRadishBinding, RadishViewModel> {
    /**
     * Sent as the pageType extra by MetaRadishQrcodeActivity when it reopens this list.
     */
    public static final String TYPE_SECOND = "TYPE_SECOND";
    /**
     * Last experience record received; it is passed as the data extra to the QR page.
     */
    private ExperienceEntity.ExperienceBean experienceBean;
    /**
     * Set by the event-bus listener when a purchase completes and cleared in onResume after it
     * triggers one experience reload.
     */
    private boolean buyMetaRadish;

    /**
     * Both lists are rebuilt on every emission of the radish data and stay null until the first
     * emission arrives.
     */
    List<CourseGoodsListBean.DataBean> specialVipList;
    List<CourseGoodsListBean.DataBean> temporaryVipList;

    private MetaRadishAdapter adapter;

    public static final String TYPE_FIRST = "TYPE_FIRST";

    @Override
    public int getContentView() {
        return R.layout.activity_radish;
    }

    @Override
    public void initViewData() {
        setTitle(getString(R.string.base_meta_radish_title));
        Glide.with(this)
                .load("https://static.example/sense/sense_robot_banner.jpg")
                .into(dataBinding.ivImg);

        // Read once here; the tab click handlers below capture this value to choose theme
        // drawables and text colours.
        boolean isBlack = SharedPreferencesUtil.getThemeColor(MetaRadishActivity.this).equals("THEME_BLACK");
        //是否要显示体验机，默认显示
        boolean showExperience = getIntent().getBooleanExtra("showExperience", true);
        // INVISIBLE rather than GONE, so the special tab keeps its position when the temporary tab
        // is hidden. The extra defaults to true.
        dataBinding.tvTemporaryVip.setVisibility(showExperience ? View.VISIBLE : View.INVISIBLE);

        dataBinding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        // With no item animator, a selection change redraws items without the default change
        // animation.
        dataBinding.recycleView.setItemAnimator(null);
        //设置间隔
        RecyclerViewSpacing recyclerViewSpacing = new RecyclerViewSpacing(10.0f);
        dataBinding.recycleView.addItemDecoration(recyclerViewSpacing);
        adapter = new MetaRadishAdapter(this);
        //点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.setSelect(position);
            CourseGoodsListBean.DataBean dataBean = this.adapter.getItem(position);
            dataBinding.btnConfirm.setText(dataBean.discountPrice != 0
                    ? getString(R.string.button_now) + getString(R.string.yuan) + dataBean.discountPrice
                    : "领取并开始试用");
        });

        dataBinding.recycleView.setAdapter(adapter);

        //数据返回
        viewModel.getRadishData().observe(this, list -> {
            specialVipList = new ArrayList<>();
            temporaryVipList = new ArrayList<>();
            // Each bean's optionsDetail JSON, when present, supplies selectFlag, which is copied
            // into isSelect before the bean reaches the adapter.
            for (CourseGoodsListBean.DataBean dataBean : list) {
                if (!TextUtils.isEmpty(dataBean.getOptionsDetail())) {
                    MetaRadishEntity.OptionDetail optionDetail = GsonUtils.fromJson(dataBean.getOptionsDetail(), MetaRadishEntity.OptionDetail.class);
                    dataBean.isSelect = optionDetail.selectFlag;
                }
                //临时VIP
                if (dataBean.discountPrice == 0) {
                    temporaryVipList.add(dataBean);
                    //特惠VIP
                } else {
                    specialVipList.add(dataBean);
                }
            }
            // Only the special list is loaded into the grid here. The temporary list waits for its
            // tab to be clicked. If no priced plans exist, the grid and button text stay as they
            // were.
            if (!CollectionUtils.isEmpty(specialVipList)) {
                //设置特惠VIP的数据
                adapter.setList(2, specialVipList);
                dataBinding.btnConfirm.setText(adapter.getSelectBean().discountPrice != 0
                        ? getString(R.string.button_now) + getString(R.string.yuan) + adapter.getSelectBean().discountPrice
                        : "领取并开始试用");
            }
        });

        // The type check makes a second tap on the active tab do nothing. Type 2 marks the special
        // list and type 1 the temporary list.
        dataBinding.tvSpecialVip.setOnClickListener(view -> {
            if (adapter.getType() != 2) {
                adapter.setList(2, specialVipList);
                dataBinding.tvSpecialVip.setBackgroundResource(isBlack ? R.drawable.shape_press_view_bg_black2 : R.drawable.shape_press_view_bg2);
                dataBinding.tvTemporaryVip.setBackgroundResource(isBlack ? R.drawable.shape_normal_view_bg_black2 : R.drawable.shape_normal_view_bg2);
                dataBinding.tvSpecialVip.setTextColor(Color.parseColor("#dd8d29"));
                dataBinding.tvTemporaryVip.setTextColor(Color.parseColor(isBlack ? "#ffffff" : "#171717"));
                if (adapter.getSelectBean() != null) {
                    dataBinding.btnConfirm.setText(adapter.getSelectBean().discountPrice != 0
                            ? getString(R.string.button_now) + getString(R.string.yuan) + adapter.getSelectBean().discountPrice
                            : "领取并开始试用");
                }

            }
        });

        // Mirror of the special-tab handler: it loads type 1 and swaps the pressed and normal
        // styles and colours.
        dataBinding.tvTemporaryVip.setOnClickListener(view -> {
            if (adapter.getType() != 1) {
                adapter.setList(1, temporaryVipList);
                dataBinding.tvTemporaryVip.setBackgroundResource(isBlack ? R.drawable.shape_press_view_bg_black2 : R.drawable.shape_press_view_bg2);
                dataBinding.tvSpecialVip.setBackgroundResource(isBlack ? R.drawable.shape_normal_view_bg_black2 : R.drawable.shape_normal_view_bg2);
                dataBinding.tvSpecialVip.setTextColor(Color.parseColor(isBlack ? "#ffffff" : "#171717"));
                dataBinding.tvTemporaryVip.setTextColor(Color.parseColor("#dd8d29"));
                if (adapter.getSelectBean() != null) {
                    dataBinding.btnConfirm.setText(adapter.getSelectBean().discountPrice != 0
                            ? getString(R.string.button_now) + getString(R.string.yuan) + adapter.getSelectBean().discountPrice
                            : "领取并开始试用");
                }
            }
        });
        // Initial styling shows the special tab as pressed, matching the type-2 list that the data
        // observer loads first.
        dataBinding.tvSpecialVip.setBackgroundResource(isBlack ? R.drawable.shape_press_view_bg_black2 : R.drawable.shape_press_view_bg2);
        dataBinding.tvTemporaryVip.setBackgroundResource(isBlack ? R.drawable.shape_normal_view_bg_black2 : R.drawable.shape_normal_view_bg2);
        dataBinding.tvSpecialVip.setTextColor(Color.parseColor("#dd8d29"));
        dataBinding.tvTemporaryVip.setTextColor(Color.parseColor(isBlack ? "#ffffff" : "#171717"));
        //确定购买或者领取
        dataBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until an item is selected.
                if (adapter.getSelectBean() == null) return;
                // A non-zero price opens checkout on AddressActivity with the plan's ids, name,
                // price and banner image as extras. A zero price claims the plan directly through
                // payBalance with the ids as strings.
                if (adapter.getSelectBean().getDiscountPrice() != 0) {
                    //跳去购买
                    Intent intent = new Intent(MetaRadishActivity.this, AddressActivity.class);
                    intent.putExtra("BUY_META_RADISH", true);
                    intent.putExtra("BUY_GOODS_ID", adapter.getSelectBean().getGoodsId());
                    intent.putExtra("BUY_OPTIONS_ID", adapter.getSelectBean().getOptionsId());
                    intent.putExtra("BUY_OPTIONS_NAME", adapter.getSelectBean().getOptionsName());
                    intent.putExtra("BUY_OPTIONS_PRICE", adapter.getSelectBean().getDiscountPrice());
                    intent.putExtra("BUY_OPTIONS_IMG", "https://static.example/sense/sense_robot_banner.jpg");
                    intent.putExtra("IS_COURSE", true);
                    startActivity(intent);
                } else {
                    //领取体验
                    viewModel.payBalance(String.valueOf(adapter.getSelectBean().getGoodsId()), String.valueOf(adapter.getSelectBean().getOptionsId()));
                }
            }
        });

        // Only a true result reloads the experience record; false is ignored and the page stays
        // put.
        viewModel.getBalanceResult().observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.loadExperience();
            }
        });

        // Status 10 or 20 moves to the QR page and finishes this one. The QR page shows 10 as
        // unavailable and 20 as a scannable code. Any other status, or a null record, leaves this
        // page open.
        viewModel.getExperienceData().observe(this, experienceBean -> {
            this.experienceBean = experienceBean;
            if (experienceBean != null) {
                int status = experienceBean.status;
                if (status == 20 || status == 10) {
                    startActivity(new Intent(MetaRadishActivity.this, MetaRadishQrcodeActivity.class).putExtra("data", this.experienceBean));
                    finish();
                }
            }
        });

        // Loading starts only after every observer above is registered.
        viewModel.loadRadish();

        //成功之后刷新接口
        EventBus.subscribe("BUY_META_RADISH", new EventBus.OnEventListener() {
            @Override
            public void onEvent(String key, EventMessage data) {
                LogUtil.log("MetaRadishActivity", "buyMetaRadish = true");
                buyMetaRadish = true;
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag keeps later resumes from reloading again until another purchase event
        // arrives.
        if (buyMetaRadish) {
            viewModel.loadExperience();
            buyMetaRadish = false;
        }
    }

}
