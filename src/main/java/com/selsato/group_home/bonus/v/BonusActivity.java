/*
 * Builds one scrolling bonus screen by stacking several delegate adapters into a single
 * DelegateAdapter over a VirtualLayoutManager, then fills each section from LiveData observers.
 * Task bonuses are flattened into title and content rows, and register bonuses are split by
 * activityType into two lists, each with a header row shown only when its list is non-empty. A
 * claim goes through the view model, and its result observer shows a toast and reloads the
 * matching list. Engine card loading is chained: the purchasable-card result triggers loading the
 * user's own cards, and that second result decides whether the upgrade row appears.
 */
package com.selsato.group_home.bonus.v;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_home.bonus.m.entity.BonusEntity;
import com.selsato.group_home.bonus.m.entity.BonusRegisterEntity;
import com.selsato.group_home.bonus.v.adapter.VCardUpgradeAdapter;
import com.selsato.group_home.bonus.v.adapter.VTvAdapter;
import com.selsato.group_home.bonus.v.adapter.VUserRegisterBonusAdapter;
import com.selsato.group_home.bonus.v.adapter.VUserTaskAdapter;
import com.selsato.group_home.bonus.vm.BonusViewModel;
import com.selsato.group_home.engin.m.EngineCardEntity;
import com.selsato.group_home.engin.vm.EngineViewModel;
import com.selsato.mobile.activity.PlayRoomListActivity;
import com.selsato.mobile.databinding.ActivityBonusBinding;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.recycle_adapter.MultipleItemEntity;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BonusActivity extends BaseMvvmActivity<ActivityBonusBinding, BonusViewModel> {

    private EngineViewModel engineViewModel;
    /**
     * Both lists are written by the purchasable-card observer and read by the owned-card observer,
     * which runs after them because the owned cards are only requested from inside the first
     * observer.
     */
    private List<EngineCardEntity.DataBean> engineCardDataBeanList;
    private ArrayList<Double> newCardPriceList;


    /**
     * Each group yields one TYPE_TITLE row, whose fresh DataBean carries only groupName, followed
     * by one TYPE_CONTENT row per value; for example, groups with 3 and 1 values give 1+3+1+1 = 6
     * rows. Every row stores its bean under the key "data", which VUserTaskAdapter.convert reads
     * back.
     */
    private List<MultipleItemEntity> convertData(List<BonusEntity.Data> data) {

        List<MultipleItemEntity> itemList = new ArrayList<>();

        for (BonusEntity.Data sourceData : data) {
            //添加一级类的数据
            BonusEntity.DataBean firstData = new BonusEntity.DataBean();

            firstData.groupName = sourceData.groupName;

            itemList.add(MultipleItemEntity.builder()
                    .setItemType(VUserTaskAdapter.TYPE_TITLE)
                    .setField("data", firstData)
                    .build());

            //添加二级类的数据
            for (BonusEntity.DataBean value : sourceData.value) {

                itemList.add(MultipleItemEntity.builder()
                        .setItemType(VUserTaskAdapter.TYPE_CONTENT)
                        .setField("data", value)
                        .build());
            }
        }

        return itemList;

    }

    @Override
    public int getContentView() {
        return 2131427373;
    }

    @Override
    public void initViewData() {

        setTitle(getString(2131756156));
        // The progress dialog opened here is closed once non-null task data arrives.
        showDialog();

        engineViewModel = new ViewModelProvider(this).get(EngineViewModel.class);
        // The view model observes this activity's lifecycle until onDestroy removes it.
        getLifecycle().addObserver(engineViewModel);

        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        dataBinding.userTaskRlv.setLayoutManager(manager);

        DelegateAdapter delegateAdapter = new DelegateAdapter(manager);

        VTvAdapter vTvAdapter1 = new VTvAdapter(getString(2131756752));
        VTvAdapter vTvAdapter2 = new VTvAdapter(getString(2131755381));
        VCardUpgradeAdapter vCardUpgradeAdapter = new VCardUpgradeAdapter();
        VUserTaskAdapter userTaskAdapter = new VUserTaskAdapter(this);
        VUserRegisterBonusAdapter vUserRegisterBonusAdapter1 = new VUserRegisterBonusAdapter(this);
        VUserRegisterBonusAdapter vUserRegisterBonusAdapter2 = new VUserRegisterBonusAdapter(this);

        // Insertion order fixes the vertical order of sections: tasks, upgrade row, header and
        // list for activityType 1, then header and list for activityType 0.
        delegateAdapter.addAdapter(userTaskAdapter);
        delegateAdapter.addAdapter(vCardUpgradeAdapter);
        delegateAdapter.addAdapter(vTvAdapter2);
        delegateAdapter.addAdapter(vUserRegisterBonusAdapter2);
        delegateAdapter.addAdapter(vTvAdapter1);
        delegateAdapter.addAdapter(vUserRegisterBonusAdapter1);

        dataBinding.userTaskRlv.setAdapter(delegateAdapter);

        //用户收取奖励的按钮点击事件
        userTaskAdapter.setOnItemBtnClickListener((v, taskId) -> {

            // The action is chosen by comparing the button text with the strings
            // VUserTaskAdapter.setReceiveStatus writes: the not-completed text opens the room list
            // and closes this screen, and the completed text claims the task. Any other text, such
            // as the claimed state, does nothing.
            String btnStatus = ((TextView) v).getText().toString();

            if (getString(2131757042).equals(btnStatus)) {
                Intent intent = new Intent(this, PlayRoomListActivity.class);
                startActivity(intent);
                finish();
            } else if (getString(2131756693).equals(btnStatus)) {
                // Claims pass no second argument here.
                viewModel.receiveBonus(taskId, null);
            }

        });

        //用户注册收取奖励的按钮点击事件
        vUserRegisterBonusAdapter2.setOnItemBtnClickListener((v, taskId) -> {

            // Only the same completed-state string used for task rows triggers a register claim.
            String btnStatus = ((TextView) v).getText().toString();

            if (getString(2131756693).equals(btnStatus)) {
                viewModel.receiveRegisterBonus(taskId);
            }

        });
        vUserRegisterBonusAdapter1.setOnItemBtnClickListener((view, activityId) -> {

            String btnStatus = ((TextView) view).getText().toString();

            if (getString(2131756693).equals(btnStatus)) {
                viewModel.receiveRegisterBonus(activityId);
            }

        });

        //注册奖励
        viewModel.getRegisterBonusData().observe(this, dataBeans -> {

            if (dataBeans == null) {
                return;
            }

            List<BonusRegisterEntity.DataBean> onePlusRegisterList = new ArrayList<>();
            List<BonusRegisterEntity.DataBean> activityRegisterList = new ArrayList<>();

            // Type 0 goes to the list shown last on screen and type 1 to the list shown after the
            // upgrade row; any other type is dropped.
            for (int i = 0; i < dataBeans.size(); i++) {
                int activityType = dataBeans.get(i).activityType;

                if (activityType == 0) {
                    onePlusRegisterList.add(dataBeans.get(i));
                } else if (1 == activityType) {
                    activityRegisterList.add(dataBeans.get(i));
                }

            }
            // Each header is shown exactly when its list has at least one entry, so an empty group
            // leaves neither header nor rows.
            vTvAdapter1.setShow(onePlusRegisterList.size() != 0);
            vUserRegisterBonusAdapter1.setList(onePlusRegisterList);

            vTvAdapter2.setShow(activityRegisterList.size() != 0);
            vUserRegisterBonusAdapter2.setList(activityRegisterList);

        });

        //奖励任务
        viewModel.getBonusData().observe(this, data -> {

            if (data == null) {
                return;
            }
            userTaskAdapter.setList(convertData(data));

            // A null task result returns early and leaves the dialog open.
            hideDialog();

        });

        //收取奖励
        viewModel.getReceiveBonusData().observe(this, aBoolean -> {
            // A null value is ignored; anything else shows the toast and reloads the tasks, so the
            // claimed row is redrawn with its new status.
            if (aBoolean == null) {
                return;
            }
            //提示
            MyToast.showToast(BonusActivity.this, getString(2131756695));

            //刷新奖励
            viewModel.loadBonus();

        });

        //收取注册奖励
        viewModel.getReceiveRegisterData().observe(this, entity -> {
            if (entity == null) {
                return;
            }
            //提示
            MyToast.showToast(BonusActivity.this, getString(2131756695));

            //刷新奖励
            viewModel.loadRegisterBonus();

        });

        //可以购买的神器
        engineViewModel.getEngineData().observe(this, list -> {

            engineCardDataBeanList = list;

            //当前最新的卡片的价格集合
            newCardPriceList = new ArrayList<>();

            for (int i = 0; i < engineCardDataBeanList.size(); i++) {
                // Cards with an id above 100 count as new, and only their prices are collected for
                // the upgrade check.
                if (engineCardDataBeanList.get(i).id > 100) {
                    newCardPriceList.add(engineCardDataBeanList.get(i).price);
                }

            }

            // The user name defaults to an empty string when none is stored.
            String userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
            //刷新已购买的神器
            engineViewModel.loadMyEngineCard(userName);

        });

        //已经购买的神器
        engineViewModel.getMyEngineData().observe(this, data -> {

            if (data == null) {
                return;
            }

            //显示卡片升级
            boolean needUpgrade = false;

            // The upgrade row needs at least two owned cards; with fewer, needUpgrade stays false
            // and the row is hidden.
            if (2 <= data.size()) {

                // The last owned card's cardPlan must match an available card whose id is below
                // 100 and whose price equals some new card's price. For example, with available
                // cards id 5 at 30.0 and id 101 at 30.0, a last cardPlan of 5 sets needUpgrade to
                // true.
                for (int i = 0; i < engineCardDataBeanList.size(); i++) {
                    //最后一张已购卡片的卡片Id = 可购买卡片的Id，且为旧卡片
                    if (data.get(data.size() - 1).cardPlan == engineCardDataBeanList.get(i).id && data.get(data.size() - 1).cardPlan < 100) {

                        //遍历新卡片的价格
                        for (int j = 0; j < newCardPriceList.size(); j++) {
                            //该卡片价格 = 某张最新卡片的价格
                            if (engineCardDataBeanList.get(i).price == newCardPriceList.get(j)) {
                                needUpgrade = true;
                                break;
                            }
                        }
                    }
                    // Once a match is found, this stops the outer scan as well as the inner one.
                    if (needUpgrade) {
                        break;
                    }

                }
            }
            vCardUpgradeAdapter.setShow(needUpgrade);
            // The progress dialog is hidden here too, whether or not the row is shown.
            ProgressDialogUtil.hideProgressDialog(this);

        });

        //请求接口数据
        viewModel.loadBonus();
        viewModel.loadRegisterBonus();

        //请求可以购买的神器
        engineViewModel.loadEngine();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initViewData never assigned the view model.
        if (engineViewModel != null) {
            getLifecycle().removeObserver(engineViewModel);
        }
    }
}
