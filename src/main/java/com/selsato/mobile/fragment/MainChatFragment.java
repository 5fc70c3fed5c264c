/*
 * Shows the user's private chat sessions with pinned ones first, and lets a long press delete, pin
 * or unpin a session. Most of the work goes through handler messages: onResume and pull-to-refresh
 * post codes that show a loading state and request the list, while item actions post a code that
 * carries the group id. After a delete, pin or unpin succeeds, the callback hides the progress
 * dialog and posts 169 to reload the list. chatList holds the order that chatAdapter shows, so
 * item positions from clicks index into it. titleView must be non-null before message 161 or any
 * list result arrives, because those paths write the loading text or the unread count into it.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.ChatActivity;
import com.selsato.mobile.adapter.ChatListAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.ChatCancelTopBean;
import com.selsato.mobile.bean.ChatDeleteBean;
import com.selsato.mobile.bean.ChatListBean;
import com.selsato.mobile.bean.ChatTopBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.FragmentChatBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DialogUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback2.ChatListCallback;

import app.presenter.ChatListPresenter;

import pl.droidsonroids.gif.GifDrawable;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * @Package：com.selsato.mobile.fragment
 * @ClassName: MainChatFragment
 */
@SuppressLint("NonConstantResourceId")
public class MainChatFragment extends BaseVFragment<ChatListPresenter, FragmentChatBinding> implements OnRefreshListener, OnLoadMoreListener, ChatListCallback {

    public Activity activity;

    /**
     * Counts resumes; message 161 shows the wait animation only when this is 1, so the animation
     * appears on the first load and later reloads stay quiet.
     */
    public int resumeCount = 0;
    public TextView titleView;

    //是否登录
    public boolean loggedIn;
    /**
     * Static, so one value is shared by every instance; both fields are passed unchanged to the
     * dialog in showItemMenu.
     */
    public static int selectedSortOrder;
    public static int selectedSortIndex;

    @Override
    public void initData() {
        // loggedIn is only updated in onResume, so this starts the ten-second poll only if it was
        // already true at this point.
        if (loggedIn) {
            //私聊列表
            handler.sendEmptyMessage(176);
        }
    }

    @Override
    public void initView(View view) {
        activity = getActivity();
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);

        binding.chatRlv.setLayoutManager(new XLinearLayoutManager(activity));
        //添加消息适配器
        chatAdapter = new ChatListAdapter(activity);
        final DialogUtil dialogUtil = new DialogUtil();

        //打开当前点击的会话
        chatAdapter.setOnItemClickListener((view1, i) -> openChat(view1, i));

        //删除、顶置功能
        chatAdapter.setOnItemLongClickListener((view12, i) -> showItemMenu(dialogUtil, view12, i));

        chatAdapter.setHasStableIds(true);

        //设置适配器
        binding.chatRlv.setAdapter(chatAdapter);

        //防重复渲染
        binding.chatRlv.setItemAnimator(null);

        //加载对应主题的GifImageView
        binding.gifView.setImageResource("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext())) ? R.raw.ic_white_wait : R.raw.ic_black_wait);

        // The cast holds because the raw GIF resource set just above loads as a GifDrawable;
        // messages 160 and 161 stop and start it.
        gifDrawable = (GifDrawable) binding.gifView.getDrawable();

        //第一次未登录
        binding.tipsTv.setOnClickListener(v -> onTipsClick(v));
    }

    @Override
    public void releaseView() {
        presenter.release();
    }

    public GifDrawable gifDrawable;


    @Override
    public void onError(ErrorBean errorBean) {
        // Hides any progress dialog that message 172, 173 or 174 may have opened.
        ProgressDialogUtil.hideProgressDialog(activity);
        LogoutUtil.checkStatus(errorBean.getMsg());
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The list arrives whole in one request of up to 1000 items, so there is never a further
        // page and the footer is closed at once.
        binding.refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Even with zero delay, message 46 runs after the current callback returns.
        handler.sendEmptyMessageDelayed(46, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is read again from preferences on every resume, so logging in or out
        // elsewhere takes effect when the user comes back here.
        loggedIn = SharedPreferencesUtil.getBoolean(activity, "ALREADY_LOGIN", Boolean.FALSE);
        resumeCount++;
        if (loggedIn) {
            binding.tipsTv.setVisibility(View.GONE);
            // Queued in order, so 161 shows the loading state before 169 sends the request.
            handler.sendEmptyMessage(161);
            handler.sendEmptyMessage(169);
        } else {
            binding.tipsTv.setText(getString(R.string.main_chat_tips_tv));
            binding.tipsTv.setVisibility(View.VISIBLE);
            binding.refresh.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches by message code on the thread that created the fragment; codes 172 to 174 expect
     * the group id in msg.obj.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 45:
                    if (binding.refresh != null) {
                        binding.refresh.finishLoadMore();
                    }
                    // Ends a load-more gesture and reloads the full list.
                    handler.sendEmptyMessage(169);
                    break;
                case 46://下拉刷新
                    if (binding.refresh != null) {
                        // The refresh indicator closes right away, not when the list arrives.
                        binding.refresh.finishRefresh();
                    }
                    handler.sendEmptyMessage(169);
                    break;
                case 160://隐藏加载动画
                    binding.gifView.setVisibility(View.GONE);
                    gifDrawable.stop();
                    break;
                case 161://加载中 ，显示加载动画
                    gifDrawable.start();
                    binding.gifView.setVisibility(getResumeCount() == 1 ? View.VISIBLE : View.GONE);
                    binding.tipsTv.setVisibility(View.GONE);
                    // The title shows the message label with the loading text in parentheses until
                    // chatListSuccess or chatListFailed resets it.
                    titleView.setText(getString(R.string.MESSAGE) + "(" + getString(R.string.title_loading) + ")");
                    break;
                case 169://获取私聊列表
                    // All values are sent as strings; one request for page 0 with size 1000
                    // fetches the whole list.
                    Map ret = new HashMap();
                    ret.put("", "");
                    ret.put("page", "0");
                    ret.put("size", "1000");
                    presenter.requestChatList(ret);
                    break;
                case 172://删除会话
                    ProgressDialogUtil.showProgressDialog(activity, true);
                    Map map1 = new HashMap();
                    map1.put("groupId", msg.obj);
                    presenter.requestChatDelete(map1);
                    break;
                case 173://顶置会话
                    ProgressDialogUtil.showProgressDialog(activity, true);
                    Map ret2 = new HashMap();
                    ret2.put("group_chat_id", msg.obj);
                    presenter.requestChatTop(ret2);
                    break;
                case 174://取消顶置
                    ProgressDialogUtil.showProgressDialog(activity, true);
                    Map ret5 = new HashMap();
                    ret5.put("group_chat_id", msg.obj);
                    presenter.requestChatCancelTop(ret5);
                    break;
                case 176://定时刷新私聊列表
                    // Removing any pending 176 before posting again keeps a single pending poll,
                    // so extra 176 messages do not stack up into several ten-second cycles.
                    getHandler().removeMessages(176);
                    getHandler().sendEmptyMessageDelayed(176, 10 * 1000);
                    getHandler().sendEmptyMessage(169);
                    break;
            }
        }
    };

    public List<ChatListBean.DataBean> chatList;
    public ChatListAdapter chatAdapter;

    private void openChat(View view, int i) {
        // Ignores a click that comes before the first list arrives or points past the end of the
        // current list.
        if (chatList != null && chatList.size() != 0 && i <= chatList.size() - 1) {//打开聊天窗口
            startActivity(new Intent(getContext(), ChatActivity.class)
                    .putExtra("CHAT_GROUP_ID", chatList.get(i).getGroupId())
                    .putExtra("CHAT_GROUP_NAME", chatList.get(i).getGroupName())
            );
        }
    }

    private void onTipsClick(View v) {
        //登陆拦截
        if (BaseUtils.loginInterceptor(getActivity())) {
            // Setting the count to 1 makes message 161 show the wait animation for this first
            // load.
            resumeCount = 1;
            handler.sendEmptyMessage(161);
            handler.sendEmptyMessage(169);
        }
    }

    @Override
    public void chatCancelTopFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(activity);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void chatCancelTopSuccess(ChatCancelTopBean chatCancelTopBean) {
        ProgressDialogUtil.hideProgressDialog(activity);
        LogoutUtil.checkStatus(getString(R.string.cancel_top_success));
        // Reloads the list so that the pinned order reflects the change.
        handler.sendEmptyMessage(169);
    }

    @Override
    public void chatDeleteFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(activity);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void chatDeleteSuccess(ChatDeleteBean chatDeleteBean) {

        ProgressDialogUtil.hideProgressDialog(activity);
        LogoutUtil.checkStatus(getString(R.string.deleted_smoothly));
        handler.sendEmptyMessage(169);
    }

    @Override
    public void chatListFailed(String msg) {
        binding.tipsTv.setText(R.string.title_error);
        binding.tipsTv.setVisibility(View.VISIBLE);
        binding.refresh.setVisibility(View.GONE);
        titleView.setText(getString(R.string.MESSAGE));
        handler.sendEmptyMessage(160);
    }

    @Override
    public void chatListSuccess(ChatListBean bean) {
        titleView.setText(getString(R.string.MESSAGE));
        // Only code "0" updates the list; any other code leaves the current list as it is and
        // shows the server message as a toast.
        if ("0".equals(bean.getCode())) {
            handler.sendEmptyMessage(160);
            List<ChatListBean.DataBean> chatInfoList = bean.getData();
            if (chatInfoList.size() == 0) {
                binding.tipsTv.setText(R.string.tips_message);
                binding.tipsTv.setVisibility(View.VISIBLE);
                binding.refresh.setVisibility(View.GONE);
            } else {
                binding.tipsTv.setVisibility(View.GONE);
                chatList = new ArrayList<>();
                List<ChatListBean.DataBean> mPriorities = new ArrayList<>();
                int sum = 0;
                // Splits the sessions in one pass, keeping server order within each group, and
                // counts unread ones: for A (unpinned, unread), B (pinned, read) and C (pinned,
                // unread), the list becomes B, C, A and the title shows 2.
                for (int i = 0; i < chatInfoList.size(); i++) {
                    if (chatInfoList.get(i).isTopPriority()) {
                        chatList.add(chatInfoList.get(i));
                    } else {
                        mPriorities.add(chatInfoList.get(i));
                    }
                    if (!chatInfoList.get(i).isReadFlag()) {
                        sum++;
                    }
                }
                chatList.addAll(mPriorities);//顶置 + 其他
                chatAdapter.setList(chatList);
                binding.refresh.setVisibility(View.VISIBLE);
                // The title switches to the bare unread count, replacing the label set at the
                // start of this method.
                titleView.setText("" + sum);
            }
        } else {
            MyToast.showToast(getContext(), bean.getMsg(), 0);
        }
        // Runs for every response, whether the code was "0" or not.
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void chatTopFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(activity);

        LogoutUtil.checkStatus(msg);
    }

    @Override//置顶成功
    public void chatTopSuccess(ChatTopBean chatTopBean) {
        ProgressDialogUtil.hideProgressDialog(activity);

        LogoutUtil.checkStatus(getString(R.string.title_ok));
        handler.sendEmptyMessage(169);
    }

    @Override
    public ChatListPresenter createPresenter() {
        return new ChatListPresenter(this);
    }

    /**
     * index is the menu row chosen in showItemMenu: 0 deletes, and 1 pins or unpins according to
     * isTopPriority; each branch posts the group id at position i to the handler.
     */
    public final void dispatchItemAction(int i, boolean isTopPriority, int index) {
        switch (index) {
            case 0://删除会话
                Message message1 = Message.obtain();
                message1.obj = chatList.get(i).getGroupId();
                message1.what = 172;
                handler.sendMessage(message1);
                break;

            case 1:
                if (isTopPriority) {//取消顶置
                    Message message2 = Message.obtain();
                    message2.obj = chatList.get(i).getGroupId();
                    message2.what = 174;
                    handler.sendMessage(message2);
                } else {//添加顶置
                    Message message = Message.obtain();
                    message.obj = chatList.get(i).getGroupId();
                    message.what = 173;
                    handler.sendMessage(message);
                }
                break;
        }

    }

    public final void showItemMenu(DialogUtil util, View view, int i) {
        // The pinned state is read when the menu opens and captured for the click handler, so the
        // second row's label and the code sent, 173 or 174, come from the same value.
        final boolean isPriority = chatList.get(i).isTopPriority();
        String dialogTips[] = new String[]{
                getString(R.string.challenge_delete),
                getString(isPriority ? R.string.cancel_top : R.string.top)
        };
        util.showListNoTitle(getActivity(), dialogTips, selectedSortIndex, selectedSortOrder, true, false);
        util.setOnItemClickListener(index -> dispatchItemAction(i, isPriority, index));
    }

    private int getResumeCount() {
        return resumeCount;
    }

    private Handler getHandler() {
        return handler;
    }

}
