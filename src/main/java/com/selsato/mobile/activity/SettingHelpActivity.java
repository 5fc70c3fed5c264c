/*
 * Builds the help screen: each row opens another screen, the privacy row opens WebViewActivity
 * with a title and web address, and the online service row starts a chat. The chat path runs from
 * onClick through the login check to createChat, which posts a body to MessageService and hands
 * the reply to a callback that opens ChatRecordActivity. onResume reads the saved user number into
 * userCode and calls getAssistant, whose reply decides whether the online service row is shown.
 * userCode and the visibility of that row are the state these methods share.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selsato.message.m.MessageService;
import com.selsato.message.m.entity.CreateChatEntity;
import com.selsato.message.m.entity.MessageCenterEntity;
import com.selsato.message.v.chat.ChatRecordActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivitySettingHelpBinding;
import com.selsato.mobile.settings.NoticeUsActivity;
import com.selsato.mobile.settings.common_question.CommonQuestionActivity;
import com.selsato.mobile.settings.know.KnowSelsatoActivity;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.entity.BooleanEntity;
import com.synera.b_applib.launch.StartActivityUtil;
import com.synera.t_network.callback.ISuccess;

import network.RequestBuilder;

import callback.TaskCallback;

import app.callback2.CourseUserDispatcher;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 设置>帮助与说明
 */
@SuppressLint("NonConstantResourceId")
public class SettingHelpActivity extends BaseVActivity<Object, ActivitySettingHelpBinding> implements View.OnClickListener {

    /**
     * Read in initData and again in onResume while logged in, so the chat request uses the value
     * stored when this screen last resumed.
     */
    private String userCode;

    /**
     * No presenter is made, because both requests on this screen are built directly with
     * RequestBuilder. onPresenterDestroy therefore has nothing to release.
     */
    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }


    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(2131755854));
        // A missing SELSATO_NUM key yields an empty string. onResume reads the key again whenever
        // the user is logged in.
        userCode = SharedPreferencesUtil.getStringSp(getApplication(), "SELSATO_NUM", "");
    }

    @Override
    public void initView() {
        dataBinding.helpAboutSelsato.setOnClickListener(this);
        dataBinding.helpAboutFunction.setOnClickListener(this);
        dataBinding.helpQuestions.setOnClickListener(this);
        dataBinding.helpFollowUs.setOnClickListener(this);
        dataBinding.helpPrivacy.setOnClickListener(this);
        dataBinding.helpContactUs.setOnClickListener(this);
        dataBinding.onlineCustom.setOnClickListener(this);
        // Unlike the rows above, this row has its own listener and never reaches onClick.
        dataBinding.settingAnalysisSkillLin.setOnClickListener(view -> startActivity(new Intent(this, OperationSkillActivity.class)));//分析操作技巧

    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent(this, WebViewActivity.class);
        switch (view.getId()) {
            case R.id.help_about_selsato:  // 关于应用
                startActivity(new Intent(this, KnowSelsatoActivity.class));
                break;
            case R.id.help_about_function: //功能
                startActivity(new Intent(this, FunctionHelpActivity.class));
                break;
            case R.id.help_questions: //常见问题
                startActivity(new Intent(this, CommonQuestionActivity.class));
                break;
            case R.id.help_follow_us: //关注我们
                startActivity(new Intent(this, NoticeUsActivity.class));
                break;
            case R.id.help_privacy:  //隐私策略
                intent.putExtra("TITLE_TEXT", getString(2131756521));
                intent.putExtra("WEB_VIEW_URL", "https://docs.app.example/docs/web-%E9%9A%90%E7%A7%81%E7%AD%96%E7%95%A5?type=full");
                startActivity(intent);
                break;
            case R.id.help_contact_us:
                //联系我们
                startActivity(new Intent(this, MainHelpActivity.class));
                break;
            case R.id.online_custom:
                // The chat is created only when BaseUtils.loginInterceptor returns true; otherwise
                // the tap goes no further here.
                if (BaseUtils.loginInterceptor(this)) {
                    // Passing empty group name and notice makes createChat leave both out, so the
                    // body holds only groupType, here 3, while userCode is sent alongside it.
                    createChat(userCode, "", 3, "", new TaskCallback<CreateChatEntity>() {
                        @Override
                        public void onTaskLoaded(CreateChatEntity data) {
                            // The chat screen opens only when both the reply and its data object
                            // are non-null. A null at either level ends the tap with no screen
                            // change.
                            if (data != null) {
                                if (data.data != null) {
                                    Map<String, Object> map = new WeakHashMap<>();
                                    // The bean is filled from the new chat: its id becomes groupId
                                    // and its groupName becomes nickname. officialFlag true and
                                    // isAssistant false are fixed for this entry point.
                                    MessageCenterEntity.DataBean dataBean = new MessageCenterEntity.DataBean();
                                    dataBean.groupId = data.data.id;
                                    dataBean.nickname = data.data.groupName;
                                    dataBean.groupType = data.data.groupType;
                                    dataBean.officialFlag = true;
                                    dataBean.isAssistant = false;
                                    map.put("data", dataBean);
                                    StartActivityUtil.startActivity(SettingHelpActivity.this, ChatRecordActivity.class, map);
                                }
                            }
                        }

                        @Override
                        public void onDataNotAvailable(int code, String msg) {

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, data);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    /**
     * Builds a fastjson body and sends it with userCode through MessageService.createChat.
     * TextUtils.isEmpty treats null and "" alike, so groupName and groupNotice are added only when
     * they hold text, while groupType is always added. For example, ("u1", "", 3, null) sends
     * {"groupType":3}. A reply goes to callback.onTaskLoaded, and a failure goes to
     * onDataNotAvailable with its code and message.
     */
    public void createChat(String userCode, String groupName, int groupType, String groupNotice, TaskCallback callback) {
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(groupName)) {
            jsonObject.put("groupName", groupName);
        }
        jsonObject.put("groupType", groupType);
        if (!TextUtils.isEmpty(groupNotice)) {
            jsonObject.put("groupNotice", groupNotice);
        }

        RequestBuilder.create()
                .service(MessageService.class)
                .request((access, token) -> access.createChat(userCode, jsonObject))
                .success(data -> callback.onTaskLoaded(data))
                .error((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * Calls MessageService.assistant with the user code and token, then sets the online service
     * row. The row is hidden only when the reply's data flag is true. It is shown when the flag is
     * false, when the reply is null, or when the request fails.
     */
    public void getAssistant(String userCode) {
        RequestBuilder.create()
                .service(MessageService.class)
                .request((access, token) -> access.assistant(userCode, token))
                .success(new ISuccess<BooleanEntity>() {
                    @Override
                    public void onSuccess(BooleanEntity data) {
                        if (data == null) {
                           dataBinding.onlineCustom.setVisibility(View.VISIBLE);
                        } else {
                            if (data.data) {
                                dataBinding.onlineCustom.setVisibility(View.GONE);
                            } else {
                                dataBinding.onlineCustom.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                })
                .error((code, msg) -> dataBinding.onlineCustom.setVisibility(View.VISIBLE))
                .build()
                .execute();
    }


    /**
     * Runs on every resume, so when the user comes back after logging in, userCode is refreshed
     * and the row is checked again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (BaseUtils.isLogin(this)) {
            userCode = SharedPreferencesUtil.getStringSp(getApplication(), "SELSATO_NUM", "");
            getAssistant(userCode);
        } else {
            // While logged out, the row is shown without asking the server; tapping it then goes
            // through loginInterceptor.
            dataBinding.onlineCustom.setVisibility(View.VISIBLE);
        }
    }
}
