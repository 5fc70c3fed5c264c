/*
 * Lets the user report a chat message by picking one of ten fixed report categories shown in a
 * three-column grid. Picking a category enables the submit button, and the report is sent through
 * SendJuBaoPresenter. The reported message arrives in the intent as a ChatBean under USER_INFO,
 * and its message kind arrives under VIOLATE_TYPE. A click posts message 279 to the handler, which
 * shows a progress dialog and builds the request in sendJB. Success shows a toast and closes the
 * screen; failure hides the dialog and passes the code to LogoutUtil.checkStatus.
 */
package com.selsato.mobile.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.JuBaoAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.SendJuBaoBean;
import com.selsato.mobile.databinding.ActivityJubaoBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.SendJuBaoPresenter;

import app.callback2.CourseUserDispatcher;

/**
 * 聊天内容举报
 */
public class JuBaoActivity extends BaseVActivity<SendJuBaoPresenter, ActivityJubaoBinding> {

    public static final String USER_INFO = "USER_INFO";
    public static final String VIOLATE_TYPE = "VIOLATE_TYPE";
    /**
     * Values passed in VIOLATE_TYPE and sent as violationContext to say what kind of message is
     * being reported; WS_CHATROOM_MESSAGE is the default when the extra is absent.
     */
    public final static int INSTANT_MESSAGE = 20;
    public final static int WS_CHATROOM_MESSAGE = 40;

    /**
     * Label of the selected category; also the key sendJB uses to look up the numeric type.
     */
    private String jbItemStr;
    private int violationType;
    private ChatBean chatBean;
    /**
     * Bound to the looper of the thread that creates the activity; a null chatBean, as when
     * USER_INFO was missing, means no dialog and no report.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 279:
                    if (null != chatBean) {
                        ProgressDialogUtil.showProgressDialog(JuBaoActivity.this, false);
                        sendJB();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void sendJB() {

        // A label with no entry in MapUtil's map is sent as type 0.
        Integer jbType = MapUtil.getJBMap().get(jbItemStr);
        int type = jbType == null ? 0 : jbType;

        Map<String, Object> paramsMap = new HashMap<>();
        // The reporter is identified by the stored "SELSATO_NUM", which is an empty string if it
        // was never saved.
        paramsMap.put("user_code", SharedPreferencesUtil.getStringSp(JuBaoActivity.this, "SELSATO_NUM", ""));
        // The reported user, the message id and the message payload all come from the ChatBean
        // passed in the intent.
        paramsMap.put("violationUserCode", chatBean.getUserCode());
        paramsMap.put("violationContext", violationType);//消息类型
        paramsMap.put("violationContextId", chatBean.getMessageId());
        paramsMap.put("violationType", type);
        paramsMap.put("violationDetail", chatBean.getPayload());

        presenter.sendJuBao(paramsMap);
    }

    @Override
    public SendJuBaoPresenter getPresenter() {
        return new SendJuBaoPresenter(this);
    }

    @Override
    public void initData() {
        chatBean = (ChatBean) getIntent().getSerializableExtra(USER_INFO);
        violationType = getIntent().getIntExtra(VIOLATE_TYPE, WS_CHATROOM_MESSAGE);

        JuBaoAdapter adapter = new JuBaoAdapter(this);
        List<String> jbList = getJbList();
        adapter.setList(jbList);
        dataBinding.jbRlv.setAdapter(adapter);

        // Selecting a category records its label and turns the button on, both clickable and
        // styled as active; the button stays enabled after the first pick, and later taps only
        // change the label.
        adapter.setItemClickListener((view, position) -> {
            adapter.setSelectedPosition(position);
            jbItemStr = jbList.get(position);

            dataBinding.jbBtn.setClickable(true);
            dataBinding.jbBtn.setTextColor(ContextCompat.getColor(JuBaoActivity.this, R.color.global_code_d));
            dataBinding.jbBtn.setBackground(ContextCompat.getDrawable(JuBaoActivity.this, R.drawable.text_btn_sel_bg));
        });


    }

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(getString(R.string.report));

        // setOnClickListener makes the view clickable, so setClickable(false) must follow it to
        // keep the button inactive until a category is chosen.
        dataBinding.jbBtn.setOnClickListener(this);
        dataBinding.jbBtn.setClickable(false);

        dataBinding.jbRlv.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void onClick(View v) {
        handler.sendEmptyMessage(279);
    }

    /**
     * Positions in this list are the adapter positions the click listener reads back, and each
     * label must match a key in MapUtil's map to get its mapped type rather than 0.
     */
    private List<String> getJbList() {
        List<String> list = new ArrayList<>();
        list.add("人身攻击");
        list.add("侵犯隐私");
        list.add("广告");
        list.add("刷屏");
        list.add("色情");
        list.add("低俗");
        list.add("诈骗");
        list.add("违法违规");
        list.add("涉及政治");
        list.add("其他");
        return list;
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public void sendJuBaoFailed(String code) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(code);
    }

    @Override
    public void sendJuBaoSuccess(SendJuBaoBean sendJuBaoBean) {
        // The dialog from message 279 is hidden before the confirmation toast, and the screen then
        // closes.
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.jb_tip));
        finish();
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String code) {
        CourseUserDispatcher.notifyCheckUserFailed(this, code);
    }
}
