/*
 * Lets the user enter a delivery contact (name, phone, region and street detail) and stores it in
 * shared preferences. Opening the screen posts MSG_LOAD_DATA to the main-thread handler. The
 * handler starts one worker thread that parses the bundled province.json into three parallel
 * option lists. The worker then posts MSG_LOAD_SUCCESS back, which hides the progress dialog. The
 * region picker is built from those lists on the first tap of the address field and reused after
 * that. Saved values are loaded into the fields in initData and written back in onClick.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.JsonBean;
import com.selsato.mobile.databinding.ActivityFillInAddressBinding;
import com.selsato.mobile.utils.GetJsonDataUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.TimePickerUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pickerview.AddressPickerView;

import org.json.JSONArray;


import app.callback2.CourseUserDispatcher;

public class FillInAddressActivity extends BaseVActivity<Object, ActivityFillInAddressBinding> implements View.OnClickListener {

    /**
     * Created lazily by initRulePicker on the first tap of the address field and kept afterwards,
     * so later taps only call show().
     */
    private AddressPickerView checkAddressPickerView;//地址选择弹出框
    private TimePickerUtil timePickerUtil;//滚轮选取
    public static final int MSG_LOAD_DATA = 0x0001;
    public static final int MSG_LOAD_SUCCESS = 0x0002;
    public static final int MSG_LOAD_FAILED = 0x0003;

    private Thread thread;
    /**
     * Parallel lists filled by initJsonData: entry i is a province name, options2Items.get(i)
     * holds its cities, and options3Items.get(i).get(j) holds the areas of city j.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {


        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check keeps repeated MSG_LOAD_DATA messages from parsing again and
                    // appending a second copy of every province to the option lists.
                    if (thread == null) {
                        //如果已创建就不再重新创建子线程了
                        ProgressDialogUtil.showProgressDialog(FillInAddressActivity.this, false);
                        thread = new Thread(() -> {
                            // 写子线程中的操作,解析省市区数据
                            Looper.prepare();
                            initJsonData();
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    ProgressDialogUtil.hideProgressDialog(FillInAddressActivity.this);
                    break;

                case MSG_LOAD_FAILED:
                    // Takes no action here. After a parse failure initJsonData still sends
                    // MSG_LOAD_SUCCESS with whatever was parsed, so the dialog is hidden by that
                    // message instead.
                    break;
            }
        }
    };


    @Override
    public void onClick(View view) {
        // Checks run in field order and only the first empty field gets a toast. The view id is
        // examined only after all four fields are non-empty, and only btn_confirm saves.
        if (dataBinding.etName.getText().toString().length() == 0) {
            MyToast.showToast(this, getString(R.string.enter_name), Toast.LENGTH_LONG);
        } else if (dataBinding.etPhone.getText().length() == 0) {
            MyToast.showToast(this, getString(R.string.enter_phone), Toast.LENGTH_LONG);
        } else if (dataBinding.tvAddress.getText().length() == 0) {
            MyToast.showToast(this, getString(R.string.select_region), Toast.LENGTH_LONG);
        } else if (dataBinding.etDetailedAddress.getText().length() == 0) {
            MyToast.showToast(this, getString(R.string.enter_detailed_address), Toast.LENGTH_LONG);
        } else {
            switch (view.getId()) {
                case R.id.btn_confirm: {
                    SharedPreferencesUtil.putStringSp(this, "STORE_USER_NAME", dataBinding.etName.getText().toString());
                    SharedPreferencesUtil.putStringSp(this, "STORE_USER_PHONE", dataBinding.etPhone.getText().toString());
                    SharedPreferencesUtil.putStringSp(this, "STORE_USER_ADDRESS", dataBinding.tvAddress.getText().toString());
                    SharedPreferencesUtil.putStringSp(this, "STORE_USER_DETAILED_ADDRESS", dataBinding.etDetailedAddress.getText().toString());
                    MyToast.showToast(this, getString(R.string.save_success), Toast.LENGTH_SHORT);
                    // Each value is written under its own key, and initData reads the same four
                    // keys to fill the form the next time the screen opens.
                    finish();
                    break;
                }
            }
        }
    }


    @Override
    public Object getPresenter() {

        return null;
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse bean) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, bean);
    }

    @Override
    public void checkLifeCourseUserFailed(String string) {
        CourseUserDispatcher.notifyCheckUserFailed(this, string);
    }


    @Override
    public void initView() {
        timePickerUtil = new TimePickerUtil(this, "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this)));
        activityVBaseBinding.titleText.setText(getString(R.string.enter_address));
        handler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    public void initData() {
        String name = SharedPreferencesUtil.getStringSp(this, "STORE_USER_NAME", "");
        String phone = SharedPreferencesUtil.getStringSp(this, "STORE_USER_PHONE", "");
        String address = SharedPreferencesUtil.getStringSp(this, "STORE_USER_ADDRESS", "");
        String detailedAddress = SharedPreferencesUtil.getStringSp(this, "STORE_USER_DETAILED_ADDRESS", "");
        // Only the stored name decides whether anything is restored. If a name was saved, the
        // other three fields are set too, getting "" when their keys are absent.
        if (!"".equals(name)) {
            dataBinding.etName.setText(name);
            dataBinding.etPhone.setText(phone);
            dataBinding.tvAddress.setText(address);
            dataBinding.etDetailedAddress.setText(detailedAddress);
        }

        //地址
        dataBinding.tvAddress.setOnClickListener(v -> {
            //选择收货地址
            if (checkAddressPickerView != null) {
                checkAddressPickerView.show();
                KeyboardUtils.hideSoftInput(this);
            } else {
                initRulePicker();
            }
        });
    }

    @Override
    public void onPresenterDestroy() {

    }


    //选择地址弹出框
    @SuppressLint("SetTextI18n")
    private void initRulePicker() {
        checkAddressPickerView = timePickerUtil.initAddressPicker(dataBinding.tvAddress, options1Items, options2Items, options3Items);
        // The three selected names are joined with no separator: choices "A", "B", "C" give "ABC"
        // in the address field.
        timePickerUtil.setOnConfirmClickListenerForAddress((options1, options2, options3) -> dataBinding.tvAddress.setText(options1 + options2 + options3));
        checkAddressPickerView.show();
        KeyboardUtils.hideSoftInput(this);
    }


    //解析城市数据
    private void initJsonData() {
        //获取assets目录下的json文件数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");


        // If parsing fails, this list holds only the entries read before the failure, possibly
        // none, and the loop below simply adds fewer provinces.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        for (int i = 0; i < jsonBean.size(); i++) {
            options1Items.add(jsonBean.get(i).getPickerViewText());
            ArrayList<String> cityList = new ArrayList<>();
            List<List<String>> provinceAreaList = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                String city = jsonBean.get(i).getCityList().get(j).getName();
                cityList.add(city);

                ArrayList<String> cityAreaList = new ArrayList<>();
                // Copies the area names into a new list, so the picker's list is separate from the
                // list held by the bean. Example: a province with two cities of 3 and 4 areas adds
                // one entry of size 2 to options2Items and one of sizes 3 and 4 to options3Items.
                cityAreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                provinceAreaList.add(cityAreaList);
            }

            //市级
            options2Items.add(cityList);

            //区级
            options3Items.add(provinceAreaList);

        }

        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each array element to a JsonBean with Gson. Any exception, including a non-object
     * element for which optJSONObject gives null, stops the loop, sends MSG_LOAD_FAILED and
     * returns the beans read so far.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
}
