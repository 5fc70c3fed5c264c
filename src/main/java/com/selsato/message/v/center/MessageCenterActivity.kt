/*
 * Shows the message-center list and keeps it current through two cursors. minMsgId pages backward
 * for load-more, and maxMsgId fetches newer entries for socket events and the 30-second poll. Both
 * cursors are re-read from the adapter after every result. Clicking a group type 4 item opens the
 * system-message screen and clears its unread count at once. Any other item opens the chat screen,
 * and its count is cleared only on return.
 */
package com.selsato.message.v.center

import android.os.Build
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.EventBus
import com.selsato.base.BaseMvvmActivity
import com.selsato.message.v.chat.ChatRecordActivity
import com.selsato.message.v.system.MsgSystemActivity
import com.selsato.message.vm.MessageViewModel
import com.selsato.mobile.R
import com.selsato.mobile.databinding.ActivityMessageBinding
import com.selsato.mobile.utils.PhoneInfoUtil
import com.synera.b_applib.launch.GetGxyLauncher
import com.synera.b_applib.launch.StartActivityUtil
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate
import com.trello.rxlifecycle4.android.ActivityEvent
import com.selsato.mobile.utils.LogUtil
import java.util.WeakHashMap

class MessageCenterActivity : BaseMvvmActivity<ActivityMessageBinding, MessageViewModel>() {
    private val TAG="TAG-NEW_MESSAGE"

    lateinit var adapter: MessageCenterAdapter

    /**
     * Empty until the first result arrives, so the first request at the end of initViewData sends
     * an empty maxMsgId.
     */
    private var minMsgId=""
    private var maxMsgId=""
    /**
     * Copied into each chat item at click time, so a click before assistantLiveData emits sends
     * false.
     */
    private var isAssistant=false

    override fun getContentView(): Int =R.layout.activity_message

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initViewData() {
        setTitle(getString(R.string.message_center))

        val launcher= GetGxyLauncher(this)

        adapter=MessageCenterAdapter()

        dataBinding.recyclerView.layoutManager= LinearLayoutManager(this)
        // Pull-to-refresh is off; new data comes only from load-more, the event bus and polling.
        dataBinding.refresh.setEnableRefresh(false)
        adapter.setOnItemClickListener { _, _, position ->
            val data=adapter.getItem(position)?:return@setOnItemClickListener
            if(data.groupType==4){
                WeakHashMap<String,Any>().apply {
                    // The key is spelled "groudId", and the receiving screen must read the same
                    // spelling.
                    put("groudId",data.groupId.toString())
                    StartActivityUtil.startActivity(this@MessageCenterActivity,MsgSystemActivity::class.java,this)
                }

                data.unreadCount=0
                adapter.notifyItemChanged(position)
            }else{
                WeakHashMap<String,Any>().apply {
                    data.isAssistant=isAssistant
                    put("data",data)
                    // The chat screen gets the clicked item itself in the map, with isAssistant
                    // set on it just before.
                    launcher.launch(this@MessageCenterActivity,ChatRecordActivity::class.java,this){
                        // The item is looked up again by its group id on return, because the list may
                        // have changed meanwhile. If that group is gone, nothing is cleared.
                        val index=(0 until adapter.itemCount).firstOrNull { adapter.getItem(it)?.groupId==data.groupId }?:return@launch
                        val dataBean=adapter.getItem(index)?:return@launch
                        dataBean.unreadCount=0
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        dataBinding.recyclerView.adapter=adapter

        val view= LayoutInflater.from(this).inflate(R.layout.view_empty_chat_record,null,false)
        view.layoutParams=LinearLayout.LayoutParams(
            PhoneInfoUtil.getScreenWidth(this),
            PhoneInfoUtil.getScreenHeight(this))
        adapter.setEmptyView(view)

        // Called before any observer is registered, so the adapter is prepared before the first
        // refreshData or loadData.
        adapter.initMap()

        viewModel.assistantLiveData.observe(this){ bean->
            bean?.let {
                isAssistant= it.data
            }
        }

        RefreshLoadDelegate
            .builder(this)
            .observeRefresh(dataBinding.refresh)
            .observeAdapter(adapter)
            .setStartIndex(1)
            .subscribeLoadMore { _, pageSize ->
                LogUtil.d(TAG,"request load-more  minID:$minMsgId  maxID:$maxMsgId")
                // Load-more asks for entries older than the smallest id held.
                viewModel.loadMessageCenter(minMsgId,true, false,pageSize)
            }
            .build()

        EventBus.subscribe(this,"TAG_HOME"){ key,_->
            if(key== "MSG_CHAT_GROUP_SEND"){
                LogUtil.d(TAG,"request socket  minID:$minMsgId  maxID:$maxMsgId")
                // A group-send event fetches entries newer than the largest id held, ten at a
                // time.
                viewModel.loadMessageCenter(maxMsgId,false,false,10)
            }
        }

        viewModel.largeMessageCenterLiveData.observe(this){ list->
            list?.let {
                adapter.refreshData(it)
                minMsgId=adapter.minMsgId
                maxMsgId=adapter.maxMsgId
                LogUtil.d(TAG,"result refresh  minID:$minMsgId  maxID:$maxMsgId")
            }
        }

        viewModel.messageCenterLiveData.observe(this){ list ->
            list?.let {
                adapter.loadData(it)
                minMsgId = adapter.minMsgId
                maxMsgId = adapter.maxMsgId
                LogUtil.d(TAG, "result load-more  minID:$minMsgId  maxID:$maxMsgId")
            }
            // Runs even when the list is null, so the load-more spinner always stops.
            dataBinding.refresh.finishLoadMore()
        }
        LogUtil.d(TAG,"request load-more  minID:$minMsgId  maxID:$maxMsgId")
        // This first call passes true for both flags, while load-more passes true,false and the
        // poll passes false,false.
        viewModel.loadMessageCenter(maxMsgId,true,true,10)
    }

    override fun onResume() {
        super.onResume()
        // poll for newer messages every 30 s until the activity stops
        handler.scheduleIntervalOnNextUntilEvent(this, ActivityEvent.STOP,10102,30000,30000){
            LogUtil.d(TAG, "request refresh  minID:$minMsgId  maxID:$maxMsgId")
            viewModel.loadMessageCenter(maxMsgId,false,false,10)
        }
    }
}
