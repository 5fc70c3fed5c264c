/*
 * Lets the user pick a country and, when that country is the China string resource, a province and
 * city, then saves the three values through UserAddressPresenter. initData fills the fields from
 * the intent extras and posts message 1 to the handler. Message 1 starts one background thread
 * that parses province.json from assets into parallel lists of provinces, their cities and each
 * city's areas, then posts message 2. Message 2 builds the province and city choice arrays on the
 * main thread. The pickers in onClick read and replace those arrays, and the save button posts
 * message 244, whose outcome arrives through the callback methods.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.JsonBean;
import com.selsato.mobile.bean.UserAddressGetBean;
import com.selsato.mobile.bean.UserAddressSetBean;
import com.selsato.mobile.databinding.ActivitySettingUserAddressBinding;
import com.selsato.mobile.utils.DialogUtil;
import com.selsato.mobile.utils.GetJsonDataUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.global_roaming.Country;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.presenter.UserAddressPresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.UserAddressCallback;

/**
 * -------------个人信息设置 --- 设置个人位置-----------
 */



public class SettingUserAddressActivity extends BaseVActivity<UserAddressPresenter, ActivitySettingUserAddressBinding> implements View.OnClickListener, UserAddressCallback {
    // 依次选择进行“省市区”连选
    public static final String COUNTRY="COUNTRY";
    /**
     * Intent extra keys that initData reads to prefill the three fields; a missing extra yields
     * null.
     */
    public static final String PROVINCE="PROVINCE";
    public static final String CITY="CITY";
    /**
     * Choice arrays shown by the picker dialogs; they start empty, so the province and city
     * pickers have nothing to offer until message 2 or a selection fills them.
     */
    private String[] countryList=new String[]{};
    private String[] provinceList=new String[]{};
    private String[] cityList=new String[]{};
    private DialogUtil dialogUtil;
    /**
     * The passed-in or last picked values; they may be null when the extras are absent, which is
     * why the comparisons below check for null first.
     */
    private String countryStr,provinceStr,cityStr;
    /**
     * Province entries parsed from province.json; initJsonData replaces the whole list, so it
     * stays empty until the parse finishes.
     */
    private List<JsonBean> options1Items=new ArrayList<>();
    /**
     * Kept in step with options1Items: options2Items.get(i) holds the city names of province i,
     * and options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private final ArrayList<ArrayList<String>> options2Items=new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> options3Items =new ArrayList<>();
    /**
     * Set on the first message 1, so a repeated message 1 does not start a second parse.
     */
    private Thread thread;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            switch (msg.what) {
                case 1:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        ProgressDialogUtil.showProgressDialog(SettingUserAddressActivity.this, false);
                        thread = new Thread(() -> {
                            // 子线程中解析省市区数据
                            initJsonData();
                        });
                        thread.start();
                    }

                    break;
                case 2:
                    // Province and city only apply when the country equals the China resource
                    // string; otherwise they are cleared and hidden so no stale values are sent on
                    // save.
                    if (countryStr!=null && countryStr.equals(getString(R.string.china))){
                        dataBinding.province.setVisibility(View.VISIBLE);
                        dataBinding.city.setVisibility(View.VISIBLE);
                        List<String> list=new ArrayList<>();
                        for (int i = 0; i < options1Items.size(); i++) {
                            list.add(options1Items.get(i).getName());
                        }
                        provinceList=list.toArray(new String[0]);
                    }else {
                        dataBinding.province.setText("");
                        dataBinding.city.setText("");
                        dataBinding.province.setVisibility(View.INVISIBLE);
                        dataBinding.city.setVisibility(View.INVISIBLE);
                    }
                    // Finds the prefilled province by name and loads its cities, e.g. if
                    // provinceStr matches provinceList[3], cityList becomes options2Items.get(3).
                    // If the country is not China, provinceList is not rebuilt here (empty on the
                    // first run), so cityList stays empty.
                    for (int i = 0; i < provinceList.length; i++) {
                        if (provinceStr!=null && provinceList[i]!=null && provinceStr.equals(provinceList[i])){
                            cityList= options2Items.get(i).toArray(new String[0]);
                        }
                    }

                    //解析数据 处理数据 刷新UI等操作

                    ProgressDialogUtil.hideProgressDialog(SettingUserAddressActivity.this);
                    break;
                case 244:
                        // Sends the stored user name (empty when none) and the text of the three
                        // fields rather than countryStr and the others, so hidden province and
                        // city fields send the empty text set when they were hidden.
                        presenter.setUserAddress(SharedPreferencesUtil.getStringSp(SettingUserAddressActivity.this,"USER_NAME",""),
                                dataBinding.country.getText().toString(),
                                dataBinding.province.getText().toString(),
                                dataBinding.city.getText().toString());
                    break;
                default:
                    break;
            }
        }
    };




    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(R.string.text_live_in);
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightText.setText(R.string.save);
        dialogUtil = new DialogUtil();
        countryList= Country.getCountryList(this,null).toArray(new String[0]);
        // 拿到传过来所在的地址信息
        countryStr=getIntent().getStringExtra(COUNTRY);
        provinceStr=getIntent().getStringExtra(PROVINCE);
        cityStr=getIntent().getStringExtra(CITY);
        // 国家省市赋值
        dataBinding.country.setText(countryStr);
        dataBinding.province.setText(provinceStr);
        dataBinding.city.setText(cityStr);
        // Parsing starts only after the fields and the three strings are set, since message 2
        // reads countryStr and provinceStr.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void initView() {
        dataBinding.country.setOnClickListener(this);
        dataBinding.province.setOnClickListener(this);
        dataBinding.city.setOnClickListener(this);
        activityVBaseBinding.baseRightText.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.country:
                // Each branch shows an array and sets a listener whose position is an index into
                // that same array.
                dialogUtil.showLists(SettingUserAddressActivity.this, countryList);
                dialogUtil.setOnItemClickListener(position -> {
                    if (dataBinding.country != null){
                        countryStr = countryList[position];
                        dataBinding.country.setText(countryStr);
                    }
                    // Same rule as message 2: picking China rebuilds the province list from
                    // options1Items, any other country clears and hides province and city. If the
                    // parse has not finished, options1Items is still empty and so is the rebuilt
                    // province list.
                    if (countryList[position]!=null && countryList[position].equals(getString(R.string.china))){
                        dataBinding.province.setVisibility(View.VISIBLE);
                        dataBinding.city.setVisibility(View.VISIBLE);
                        List<String> provinceNames=new ArrayList<>();
                        for (int i = 0; i < options1Items.size(); i++) {
                            provinceNames.add(options1Items.get(i).getName());
                        }
                        provinceList=provinceNames.toArray(new String[0]);
                    }else {
                        dataBinding.province.setText("");
                        dataBinding.city.setText("");
                        dataBinding.province.setVisibility(View.INVISIBLE);
                        dataBinding.city.setVisibility(View.INVISIBLE);
                    }


                });
                break;
            case R.id.province:
                dialogUtil.showLists(SettingUserAddressActivity.this, provinceList);
                dialogUtil.setOnItemClickListener(position -> {
                    if (dataBinding.province != null){
                        provinceStr = provinceList[position];
                        dataBinding.province.setText(provinceStr);
                    }
                    // The position can index options2Items directly because provinceList was built
                    // from options1Items in the same order.
                    ArrayList<String> finalList = options2Items.get(position);
                    cityList=finalList.toArray(new String[0]);
                    // 如果已选择的城市不在该省份下就显示空 否则就不对原有的数据产生影响
                    boolean cityFound = false;
                    for (String s : cityList) {
                        if (s!=null && dataBinding.city.getText().toString().equals(s)){
                            cityFound = true;
                            break;
                        }
                    }
                    if (!cityFound) {
                        dataBinding.city.setText("");
                    }

                });
                break;
            case R.id.city:
                dialogUtil.showLists(SettingUserAddressActivity.this, cityList);
                dialogUtil.setOnItemClickListener(position -> {
                    if (dataBinding.city != null){
                        cityStr = cityList[position];
                        dataBinding.city.setText(cityStr);
                    }

                });
                break;
            case R.id.base_right_text:
                // The dialog stays up until a failure callback hides it or a successful save
                // finishes the activity.
                ProgressDialogUtil.showProgressDialog(SettingUserAddressActivity.this, true);
                handler.sendEmptyMessage(244);
                break;
            default:
                break;

        }
    }
    /**
     * 获取JSONArray数据流
     */
    public ArrayList<JsonBean> parseData(String data) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject member = array.optJSONObject(i);
                JsonBean entity = gson.fromJson(member.toString(), JsonBean.class);
                detail.add(entity);

            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(3);
        }
        return detail;
    }
    /**
     * Runs on the background thread started by message 1 and fills all three lists before posting
     * message 2, so the main thread only builds picker arrays once the data is complete.
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        handler.sendEmptyMessage(2);
    }
    @Override
    public void setUserAddressSuccess(UserAddressSetBean userAddressSetBean) {
        // The stored values come from the text fields as sent, so a save for a country other than
        // China stores empty province and city.
        SharedPreferencesUtil.putStringSp(this, "STORE_USER_ADDRESS_COUNTRY",dataBinding.country.getText().toString());
        SharedPreferencesUtil.putStringSp(this, "STORE_USER_ADDRESS_PROVINCE",dataBinding.province.getText().toString());
        SharedPreferencesUtil.putStringSp(this, "STORE_USER_ADDRESS_CITY",dataBinding.city.getText().toString());
        MyToast.showToast(this, "修改成功");
        finish();
    }

    @Override
    public void setUserAddressFailed(String info) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, info);
    }

    @Override
    public void getUserAddressSuccess(UserAddressGetBean userAddressGetBean) {

    }

    @Override
    public void getUserAddressFailed(String info) {
        // UserAddressPresenter hands a failed save to this method.
        setUserAddressFailed(info);
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public UserAddressPresenter getPresenter() {
        // A new presenter bound to this activity as its callback.
        return new UserAddressPresenter(this);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Course user checks are forwarded to CourseUserDispatcher together with this activity.
        CourseUserDispatcher.notifyCheckUserSuccess(this,checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this,msg);
    }

    @Override
    public void onError(ErrorBean errorBean) {
        // The error's message takes the same path as a failed save.
        setUserAddressFailed(errorBean.getMsg());
    }
}
