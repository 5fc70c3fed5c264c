/*
 * Shows the system messages for the group id passed in the launching intent, loading them through
 * MessageViewModel into a MsgSystemAdapter list. Pull-to-refresh sends the first shown item's
 * messageId with the flag false, and recordLiveData inserts the results at the top. A repeating
 * timer and a group-send event send maxMsgId with the flag true, and flaggedRecordLiveData adds
 * those results and scrolls to the bottom. maxMsgId is the state shared between those requests and
 * the flagged results. Tapping a row opens a screen chosen by its payload link.
 */
package com.selsato.message.v.system

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.EventBus
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.selsato.base.BaseMvvmActivity
import com.selsato.message.m.entity.MessageRecordEntity.DataBean
import com.selsato.message.v.chat.ChatClassHeader
import com.selsato.message.vm.MessageViewModel
import com.selsato.mobile.R
import com.selsato.mobile.databinding.ActivityMessageBinding
import com.selsato.mobile.utils.ProgressDialogUtil
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate
import com.trello.rxlifecycle4.android.ActivityEvent

class MsgSystemActivity : BaseMvvmActivity<ActivityMessageBinding, MessageViewModel>() {

    lateinit var refreshLoadDelegate: RefreshLoadDelegate
    lateinit var adapter: MsgSystemAdapter
    /**
     * Holds the messageId of the last element of the most recent non-empty flagged batch after
     * sorting; it stays null until such a batch arrives, so the first flagged requests pass null.
     */
    var maxMsgId: String?=null
    var minMsgId: String?=null

    override fun getContentView(): Int {
        return R.layout.activity_message
    }

    override fun initViewData() {
        super.initViewData()
        setTitle(getString(R.string.app_name_system_msg))
        val intent = intent
        // A missing extra becomes "-1". Every request calls toInt() on this value, so a
        // non-numeric extra throws when a load starts.
        val groudId = intent.getStringExtra("groudId") ?: "-1"
        adapter = MsgSystemAdapter()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // The cast assumes every row is a DataBean. A row with a null payload or an
                // unmatched link does nothing.
                val item = baseAdapter.getItem(i) as DataBean
                val payload = item.payload
                if (payload != null) {
                    when (payload.payloadLink) {
                        "APP_HOME"->{
                            // This branch opens no screen. It posts on the same TAG_HOME channel
                            // that this activity also observes below.
                            EventBus.post("TAG_HOME",  "HOME_SELECT_ITEM_0","")
                            return
                        }
                         "USER_INFO"->{
                             // The code reads the row again from the adapter and uses its payload
                             // content as the user code; empty content opens nothing.
                             val item = adapter.getItem(i)
                             val content = item?.payload?.content
                             if (!TextUtils.isEmpty(content)){
                                 // The target is named by a string, so the class must exist at
                                 // runtime or startActivity throws ActivityNotFoundException.
                                 startActivity(
                                     Intent().setClassName(this@MsgSystemActivity, "com.selsato.mobile.activity.ChatFriendInfoActivity")
                                         .putExtra("CHAT_USER_CODE", content)
                                 )
                             }
                            return
                         }
                        "TASK_CENTER"->{//进入任务中心
                            startActivity(
                                Intent().setClassName(this@MsgSystemActivity, "com.selsato.group_home.bonus.v.BonusActivity")
                            )
                            return
                        }
                        "CARD_PLAN_EXPIRE"->{//应怼用户去选择卡
                            startActivity(
                                Intent().setClassName(this@MsgSystemActivity, "com.selsato.mobile.activity.MyEngineCardActivity")
                            )
                            return
                        }
                        "CARD_PLAN_RENEW"->{//应怼用户去选择卡
                            startActivity(
                                Intent().setClassName(this@MsgSystemActivity, "com.selsato.mobile.activity.MyEngineCardActivity")
                            )
                            return
                        }

                    }
                }

            }

        })
        dataBinding.refresh.setRefreshHeader(ChatClassHeader(this))
        refreshLoadDelegate = RefreshLoadDelegate.builder(this).observeRefresh(dataBinding.refresh)
            .observeAdapter(adapter).setStartIndex(1).subscribeRefresh { index, refreshState ->
                if (adapter.itemCount > 0) {
                    // After sorting, row 0 holds the lowest id. With an empty list there is
                    // nothing to anchor on, so the refresh is ended at once.
                    val item = adapter.getItem(0)
                    viewModel.loadMessageRecord(groudId.toInt(), item?.messageId, false, refreshState)
                } else {
                    dataBinding.refresh.finishRefresh()
                }
            }.build()
        viewModel.recordLiveData.observe(this) { list ->
            if (!CollectionUtils.isEmpty(list)) {
                if (list!!.size>1){
                    // Ids are compared as integers, so a non-numeric messageId throws. For
                    // example, a batch "12","10","11" becomes 10,11,12 before it is inserted at
                    // the top.
                    list.sortBy { it.messageId.toInt() }
                }
                adapter.loadData(list)
            }

            // The refresh is ended even when the list is null or empty.
            dataBinding.refresh.finishRefresh()

        }
        viewModel.flaggedRecordLiveData.observe(this){
            // Each flagged delivery closes the dialog opened before the first poll, including
            // deliveries with an empty list.
            ProgressDialogUtil.hideProgressDialog(this)
            if (!it.isNullOrEmpty()) {
                val list = it
                if (list.size>1){
                    list.sortBy { it.messageId.toInt() }
                }
                // The last element after the ascending sort has the highest id; for example,
                // "7","9" sets maxMsgId to "9".
                val get = list[list.size - 1]
                maxMsgId= get?.messageId
                    adapter.addList(it)
                        dataBinding.recyclerView.scrollToPosition(adapter.itemCount - 1)

            }
        }

        ProgressDialogUtil.showProgressDialog(this, true)
        // The block repeats until the activity reaches its DESTROY event and asks for records
        // after maxMsgId.
        handler.scheduleIntervalOnNextUntilEvent(this, ActivityEvent.DESTROY, 10101, 30000, 300) {
            viewModel.loadMessageRecord(groudId.toInt(), maxMsgId, true, 10)
        }
        //群消息发送后拉取新消息
        EventBus.observe(this,
            "TAG_HOME"
        ) { aBoolean, msg ->
            if (aBoolean == "MSG_CHAT_GROUP_SEND") {
                // This sends the same request as the timer, so a sent group message shows up
                // without waiting for the next tick.
                viewModel.loadMessageRecord(groudId.toInt(), maxMsgId, true, 10)
            }
        }
    }

}
