/*
 * Shows the message history of one chat group and sends text, picture and shortcut messages into
 * it. initViewData reads the group from the launching intent and sets up the title, adapter,
 * pull-to-refresh, input view and scroll listener. It then observes four MessageViewModel LiveData
 * streams and starts the first load with loadShortCut. Pull-to-refresh requests records with
 * minMsgId and false, and the results come back through recordLiveData. A send, a
 * "MSG_CHAT_GROUP_SEND" event or the onResume timer requests records with maxMsgId and true, and
 * the results come back through flaggedRecordLiveData. The two id cursors and the isInput and
 * isLastItem flags are shared by these callbacks and decide what to request next and whether to
 * scroll to the bottom.
 */
package com.selsato.message.v.chat

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.message.m.entity.MessageCenterEntity
import com.selsato.message.m.entity.MessageRecordEntity
import com.selsato.message.m.entity.PayLoadBean
import com.selsato.message.v.MessageMutipleFields
import com.selsato.message.vm.MessageViewModel
import com.selsato.mobile.R
import com.selsato.mobile.activity.BigPhotoActivity
import com.selsato.mobile.bean.ChatBean
import com.selsato.mobile.databinding.ActivityChatRecordNewBinding
import com.selsato.mobile.utils.MapUtil
import com.synera.b_applib.launch.StartActivityUtil
import com.synera.b_applib.recycle_adapter.MultipleItemEntity
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate
import com.trello.rxlifecycle4.android.ActivityEvent
import app.event.EventBus
import com.selsato.mobile.utils.LogUtil
import java.util.WeakHashMap

class ChatRecordActivity : BaseMvvmActivity<ActivityChatRecordNewBinding, MessageViewModel>() {
    lateinit var chatAdapter: ChatRecordAdapter
    lateinit var converter: ChatRecordConverter
    /**
     * Stays -1 when the intent carries no DataBean, and every request then goes out with -1.
     */
    var groupId: Int = -1

    var tvTitle: AppCompatTextView? = null
    var tvLevel: AppCompatTextView? = null
    var tvOfficial: AppCompatTextView? = null
    var ivMore: AppCompatImageView? = null

    //是否已滑到最后一条数据
    var isLastItem: Boolean = false

    /**
     * Set just before each send. The flaggedRecordLiveData observer clears it, so only the first
     * batch that arrives after a send forces a scroll to the bottom.
     */
    var isInput: Boolean = false

    /**
     * The messageId of the last item in the most recent shortcut or flagged batch, and of the
     * first item for minMsgId. Both stay null until a batch arrives, so early polls send null. A
     * batch that converts to an empty list sets them to "" through the helpers.
     */
    var maxMsgId: String? = null
    var minMsgId: String? = null

    //测试锁
    var lock: Boolean = false

    override fun getContentView(): Int {
        return R.layout.activity_chat_record_new
    }

    override fun getTitleLayout(): Int {
        return R.layout.layout_activity_chat_title_new
    }

    /**
     * All four views are nullable and are later used only through ?., so a title layout without
     * one of these ids just skips that view.
     */
    override fun setTitleContent(view: View?) {
        super.setTitleContent(view)
        if (view != null) {
            tvTitle = view.findViewById(R.id.tv_chat_title)
            tvLevel = view.findViewById(R.id.tv_chat_level)
            tvOfficial = view.findViewById(R.id.tv_chat_official)
            ivMore = view.findViewById(R.id.iv_more)
        }
    }

    override fun initViewData() {
        super.initViewData()
        // A missing extra gives null, which leaves the title empty and shows the level branch with
        // a null level string.
        val dataBean = intent.getSerializableExtra("data") as MessageCenterEntity.DataBean?
        val isAssistant = dataBean?.isAssistant ?: false
        if (dataBean != null) {
            groupId = dataBean.groupId
        }
        tvTitle?.text = dataBean?.nickname
        if (dataBean?.officialFlag == true) {
            tvLevel?.visibility = View.GONE
            tvOfficial?.visibility = View.VISIBLE
        } else {
            tvLevel?.visibility = View.VISIBLE
            tvOfficial?.visibility = View.GONE
            tvLevel?.text = MapUtil().getLevelNameMap(dataBean?.level?.toString())
        }

        ivMore?.setOnClickListener {
            // The DataBean is passed under the same "data" key that this activity reads in
            // initViewData.
            val args = WeakHashMap<String, Any?>().apply {
                put("data", dataBean)
            }

            StartActivityUtil.startActivity(this, ChatDetailActivity::class.java, args)
        }

        converter = ChatRecordConverter()
        chatAdapter = ChatRecordAdapter()
        chatAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_chat_photo -> {
                    val msgEntity = chatAdapter.getMsgByPos(position)
                    val userCode = msgEntity?.userCode
                    // A missing entity or flag counts as official, so the profile opens only for a
                    // message that has a non-empty userCode and is explicitly non-official.
                    val officialFlag = msgEntity?.officialFlag ?: true
                    if (!TextUtils.isEmpty(userCode) && !officialFlag) {
                        val bean = ChatBean().apply {
                            // An empty messageId becomes 0. Any other value goes through
                            // Integer.parseInt, which throws NumberFormatException on non-numeric
                            // text.
                            setMessageId(
                                if (TextUtils.isEmpty(
                                        msgEntity?.messageId
                                    )
                                ) 0 else Integer.parseInt(msgEntity?.messageId)
                            )
                            setPayload(msgEntity?.payload?.content)
                            setUserCode(userCode)
                        }

                        // The target is named by a class-name string, so it is resolved only at
                        // runtime.
                        startActivity(
                            Intent().setClassName(this@ChatRecordActivity, "com.selsato.mobile.activity.ChatFriendInfoActivity")
                                .putExtra("CHAT_USER_CODE", userCode)
                                .putExtra("USER_INFO", bean)
                                .putExtra("VIOLATE_TYPE", 20)
                        )
                    }
                }

                R.id.iv_chat_product -> {
                    val msgEntity = chatAdapter.getMsgByPos(position)
                    // The photo viewer opens only when the payload content is non-null, and that
                    // content is passed as "PHOTO".
                    if (msgEntity?.payload?.content != null) {
                        startActivity(
                            Intent(this, BigPhotoActivity::class.java)
                                .putExtra("PHOTO", msgEntity.payload.content)
                        )
                    }
                }

                R.id.btn_shortcut -> {
                    // The shortcut text is sent as an ordinary message. If no shortcut exists at
                    // this position, the content stays null and is sent anyway. isInput makes the
                    // refetch that follows scroll to the bottom.
                    val payLoadBean = PayLoadBean()
                    val shortCutEntity = chatAdapter.getShortCutByPos(position)
                    payLoadBean.content = shortCutEntity?.shortcutContent
                    lock = true
                    LogUtil.d("MsgLock", "-----------send shortCut -------------")
                    isInput = true
                    viewModel.sendMessage(groupId, payLoadBean, 110)
                }
            }
        }
        val layoutManager = LinearLayoutManager(this)
        dataBinding.recycleView.layoutManager = layoutManager
        dataBinding.recycleView.adapter = chatAdapter
        chatAdapter.initMap()


        //init smart refresh
        dataBinding.smartRefreshView.setRefreshHeader(ChatClassHeader(this))
        // The refresh callback ignores pageIndex and always requests relative to minMsgId, so each
        // pull continues from the smallest id loaded so far.
        RefreshLoadDelegate.builder(this)
            .observeRefresh(dataBinding.smartRefreshView)
            .observeAdapter(chatAdapter)
            .setStartIndex(1)
            .subscribeRefresh { pageIndex: Int, pageSize: Int ->
                LogUtil.d("MsgLock", "-----------loadmore-------------")
                viewModel.loadMessageRecord(groupId, minMsgId, false, pageSize)
            }
            .build()

        dataBinding.chatView.setOnClickViewListener(object : ChatView.OnClickViewListener {
            override fun onClickSendMsgListener(content: String) {
                val payLoadBean = PayLoadBean()
                // Trimming first means input made only of whitespace is never sent.
                payLoadBean.content = content.trim()
                LogUtil.d("MsgLock", "-----------send chat -------------")
                if (!TextUtils.isEmpty(payLoadBean.content)) {
                    isInput = true
                    viewModel.sendMessage(groupId, payLoadBean, 110)
                }
            }

            override fun onClickSendPicsListener(pics: List<String>) {
                LogUtil.d("ChatRecordActivity", "path:\n$pics")
                if (!CollectionUtils.isEmpty(pics)) {
                    isInput = true
                    viewModel.sendPicturesMessage(groupId.toString(), pics)
                }
            }

        })

        dataBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // isLastItem is recomputed only when scrolling settles, so it reflects the last
                // resting position. For example, with 20 items it becomes true when item 19 is the
                // last visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager: LinearLayoutManager? =
                        recyclerView.layoutManager as LinearLayoutManager?
                    if (manager != null) {
                        //判断是否是底部：findLastVisibleItemPosition = itemCount - 1
                        isLastItem =
                            manager.findLastVisibleItemPosition() == (manager.itemCount - 1)
                    }
                }
            }
        })

        // A null or empty list only ends the refresh. finishRefresh runs in every case, so the
        // spinner always stops.
        viewModel.recordLiveData.observe(this) {
            if (!CollectionUtils.isEmpty(it)) {
                // Ids are compared as Ints, so "9" sorts before "10", whereas string order would
                // put them the other way round. toInt throws on a non-numeric id.
                if (it!!.size > 1) it.sortBy { _it -> _it.messageId.toInt() }
                val convert = converter.loadEntities(it) as MutableList<MultipleItemEntity>
                // After the ascending sort, the first converted item holds the smallest id. This
                // relies on the converter keeping the input order.
                minMsgId = getMinMsgIdFromList(convert)
                chatAdapter.loadData(convert)
            }
            dataBinding.smartRefreshView.finishRefresh()
        }

        // Any non-null result triggers a fetch of up to 10 records after maxMsgId, which is how
        // the message just sent appears in the list.
        viewModel.sendResultLiveData.observe(this) {
            if (it != null) {
                LogUtil.d("MsgLock", "-----------send-------------")
                viewModel.loadMessageRecord(groupId, maxMsgId, true, 10)
            }
        }

        // History items are appended first and shortcut items after them. minMsgId and maxMsgId
        // are both taken from this batch.
        viewModel.shortCutLiveData.observe(this) {
            if (it != null) {
                it.msgEntity?.apply {
                    if (data.size > 1) data.sortBy { _it -> _it.messageId.toInt() }
                    val convert =
                        converter.setEntityData(it.msgEntity.data).convert() as MutableList<MultipleItemEntity>
                    minMsgId = getMinMsgIdFromList(convert)
                    maxMsgId = getMaxMsgIdFromList(convert)
                    chatAdapter.addList(convert)
                }
                it.shortEntity?.let { shortCutEntity ->
                    chatAdapter.addList(converter.initShortCutEntity(shortCutEntity.data))
                }
            }
            // This is outside the null check, so the list scrolls to its last item 100 ms later
            // even when the result was null.
            handler.scheduleTimeout(this@ChatRecordActivity, 10001, 100) {
                dataBinding.recycleView.smoothScrollToPosition(chatAdapter.itemCount - 1)
            }
        }

        viewModel.flaggedRecordLiveData.observe(this) {
            if (it != null) {
                if (it.size > 1) it.sortBy { _it -> _it.messageId.toInt() }
                val loadEntities = converter.loadEntities(it)
                // An empty batch leaves maxMsgId unchanged. For example, with maxMsgId "42", a
                // batch with ids 43 and 44 moves it to "44", and an empty poll keeps "42".
                if (loadEntities.isNotEmpty()) maxMsgId = getMaxMsgIdFromList(loadEntities)
                chatAdapter.addList(loadEntities)
                if (isInput) {
                    dataBinding.recycleView.smoothScrollToPosition(chatAdapter.itemCount - 1)
                    isInput = false
                }
                // This also scrolls when the user was already resting on the last item, so the
                // newest messages stay in view.
                if (isLastItem) dataBinding.recycleView.smoothScrollToPosition(chatAdapter.itemCount - 1)
            }
        }

        // Assistant chats pass null where other chats pass "501". Both request 10 items for
        // groupId.
        viewModel.loadShortCut(if (isAssistant) null else "501", groupId, "", 10)

        // Events with other codes are ignored. The fetch also runs only while this activity is the
        // top one, so an instance in the background does not load records.
        EventBus.observe(this, "TAG_HOME") { code, data ->
            if (code == "MSG_CHAT_GROUP_SEND")
                if (ActivityUtils.getTopActivity() is ChatRecordActivity) {
                    LogUtil.d("MsgLock", "-----------websocket-------------")
                    viewModel.loadMessageRecord(groupId, maxMsgId, true, 10)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        //重置定时器
        handler.scheduleIntervalOnNextUntilEvent(this, ActivityEvent.STOP, 10101, 30000L, 20000L) {
            LogUtil.d("MsgLock", "-----------cycle-------------")
            viewModel.loadMessageRecord(groupId, maxMsgId, true, 10)
        }
    }

    /**
     * Returns "" for an empty list. The cast throws ClassCastException if the first item holds no
     * MessageRecordEntity.DataBean under DTAT.
     */
    private fun getMinMsgIdFromList(list: List<MultipleItemEntity>): String {
        if (list.isEmpty()) return ""
        return (list[0].getField(MessageMutipleFields.DTAT) as MessageRecordEntity.DataBean).messageId
    }

    /**
     * This is the mirror of getMinMsgIdFromList and reads the last item. With the list sorted
     * ascending, that item holds the largest id.
     */
    private fun getMaxMsgIdFromList(list: List<MultipleItemEntity>): String {
        if (list.isEmpty()) return ""
        return (list[list.size - 1].getField(MessageMutipleFields.DTAT) as MessageRecordEntity.DataBean).messageId
    }
}
