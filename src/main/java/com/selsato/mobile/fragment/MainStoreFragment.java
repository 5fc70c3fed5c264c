/*
 * Builds the store screen as a vertical list of five fixed entries and sends each tap to the
 * matching screen. initView fills a MainStoreAdapter with MainStoreBean rows and registers
 * onStoreItemClick, which maps the tapped position to an activity. Every entry except position 3
 * must pass the login check first. The position numbers in the switch depend on the order in which
 * initView adds the rows.
 */
package com.selsato.mobile.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.group_mine.store.v.StoreActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.ClassActivity;
import com.selsato.mobile.activity.MyEngineCardActivity;
import com.selsato.mobile.activity.StoreEngineCardActivity;
import com.selsato.mobile.adapter.MainStoreAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.MainStoreBean;
import com.selsato.mobile.databinding.FragmentStoreBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.store.gift.v.GiftActivity;

import java.util.ArrayList;
import java.util.List;

public class MainStoreFragment extends BaseVFragment<Object, FragmentStoreBinding> {
    @Override
    public Object createPresenter() {
        // No presenter is created; nothing in this fragment calls one.
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View rootView) {
        //选项
        binding.storeRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        MainStoreAdapter storeAdapter = new MainStoreAdapter(getContext());
        // The add order fixes the positions that onStoreItemClick switches on: 0 engine card, 1
        // report, 2 tools, 3 class, 4 gift. Reordering these lines means updating the switch cases
        // too.
        List<MainStoreBean> arrList = new ArrayList<>();
        arrList.add(new MainStoreBean(R.mipmap.my_engine_card_icon, getString(R.string.my_engine_card), getString(R.string.value_added_service_usage)));
        arrList.add(new MainStoreBean(R.mipmap.report_icon, getString(R.string.engine_report), getString(R.string.engine_report_desc)));
        arrList.add(new MainStoreBean(R.mipmap.pictures_icon, getString(R.string.tools), getString(R.string.tool_description)));
        arrList.add(new MainStoreBean(R.mipmap.class_icon, getString(R.string.text_class), getString(R.string.class_desc)));
        arrList.add(new MainStoreBean(R.mipmap.gift_icon, getString(R.string.history_store), getString(R.string.history_store_desc)));
        storeAdapter.setList(arrList);
        binding.storeRlv.setAdapter(storeAdapter);
        storeAdapter.setListener(this::onStoreItemClick);
    }

    private void onStoreItemClick(View v, int position) {
        //点击选项
        if (position != 3 && !BaseUtils.loginInterceptor(getContext())) {
            return;
        }
        switch (position) {
            case 0:
                // The plan id falls back to -1 when nothing is stored, which sends the user to
                // StoreEngineCardActivity. Any other stored value opens MyEngineCardActivity.
                if (-1 == SharedPreferencesUtil.getIntSp(getContext(), "MY_ENGINE_CARD_PLAN_ID", -1)) {
                    //引擎服务套餐引导
                    startActivity(new Intent(getActivity(), StoreEngineCardActivity.class));
                } else {
                    //引擎服务
                    startActivity(new Intent(getActivity(), MyEngineCardActivity.class));
                }
                break;
            case 1:
                //引擎报告
                startActivity(new Intent(getActivity(), StoreActivity.class).putExtra("store_type", "TYPE_REPORT"));
                break;
            case 2:
                //引擎工具
                startActivity(new Intent(getActivity(), StoreActivity.class).putExtra("store_type", "TYPE_TOOL"));
                break;
            case 3:
                //文本课程
                startActivity(new Intent(getActivity(), ClassActivity.class));
                break;
            case 4:
                //历史礼物
                startActivity(new Intent(getActivity(), GiftActivity.class));
                break;
            // Positions outside 0 to 4 are ignored.
            default:
                break;
        }
    }

    @Override
    public void releaseView() {
    }
}
