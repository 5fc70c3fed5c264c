/*
 * Shows one game room: it reads the room id from the intent, loads room info through
 * PlayRoomViewModel and, when that arrives, records the chat room id and whether the current user
 * created the room, logs into the room and fetches the first chat page. The login result then
 * starts the user-list load, and two RefreshLoadDelegate instances page the user list and the chat
 * list. The fields page and chatPage tell each observer whether a result replaces or extends its
 * list. Listeners registered on the application instance feed room join, leave, connect,
 * disconnect, chat and game events back into these lists or reload room info. Leaving by the back
 * key or the back button only calls logoutRoom, and the activity finishes when roomLogoutLiveData
 * answers.
 */
package com.selsato.group_home.play.v

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CollectionUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.group_home.play.vm.PlayRoomViewModel
import com.selsato.mobile.SelsatoApplication
import com.selsato.mobile.R
import com.selsato.mobile.activity.JuBaoActivity
import com.selsato.mobile.activity.PlayActivity
import com.selsato.mobile.adapter.ChatLongFunctionAdapter
import com.selsato.mobile.adapter.PlayChatAdapter
import com.selsato.mobile.bean.ChatBean
import com.selsato.mobile.bean.UserInfoBean
import com.selsato.mobile.bean.game.GameConfigVoBean
import com.selsato.mobile.bean.game.GameRoomInfoDtoBean
import com.selsato.mobile.databinding.ActivityPlayRoomBinding
import com.selsato.mobile.utils.AlertDialogUtil
import com.selsato.mobile.utils.AnimationUtil
import com.selsato.mobile.utils.MyToast
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate
import com.synera.t_network.http.CorrCode

class PlayRoomActivity : BaseMvvmActivity<ActivityPlayRoomBinding, PlayRoomViewModel>(){

    companion object{
        /**
         * Intent extra key for the room id; a missing extra yields 0.
         */
        const val ROOM_ID="ROOM_ID"
        /**
         * Shared-preferences key that initViewData sets to 1 when the room opens.
         */
        const val NEED_FINISH = "NEED_FINISH"
    }
    /**
     * Backs the chat rows and the click lookups: the first page replaces it, while later pages and
     * live messages are appended.
     */
    private var chatBeanList: MutableList<ChatBean> = ArrayList()
    /**
     * Current user's code from the SELSATO_NUM preference, compared with the room creator's code
     * and with event user codes.
     */
    private var selsatoNum: String? = null
    private var roomId:Int = 0                      //房间ID
    /**
     * Stays 0 until room info arrives, so chat sends or loads made before then use "0".
     */
    private var chatroomId:Int = 0
    /**
     * Accumulated user list used for item clicks and the count in the title.
     */
    private var userListData: List<UserInfoBean.DataBean>? = null
    /**
     * Last user-list page requested; 0 makes the next userListLiveData result replace userListData
     * instead of appending.
     */
    private var page = 0
    private var chatPage = 0
    private var roomUserAdapter: RoomUserAdapter? = null
    private var playChatAdapter: PlayChatAdapter? = null
    private var delegateUser:RefreshLoadDelegate?=null
    private var delegateChat:RefreshLoadDelegate?=null
    /**
     * Chooses between the values 5 and 10 passed to loginRoom and logoutRoom.
     */
    private var isMainUser = false //是否是创房者本人

    private var bottomSheetDialogUtil: BottomSheetDialogUtil? = null
    private var alertDialogUtil: AlertDialogUtil?=null
    /**
     * Options for the chat-item bottom sheet; checkRuleDialog matches a tapped item by its label
     * text.
     */
    private var functionList:ArrayList<String>?=null //更多弹框

    override fun getContentView(): Int {
        return R.layout.activity_play_room
    }

    @SuppressLint("SetTextI18n")
    override fun initViewData() {
        roomId = intent.getIntExtra(ROOM_ID,0)
        title = getString(R.string.room_id)+" "+roomId
        SharedPreferencesUtil.putIntSp(this, NEED_FINISH, 1)

        selsatoNum = SharedPreferencesUtil.getStringSp(this@PlayRoomActivity, "SELSATO_NUM", "")
        bottomSheetDialogUtil= BottomSheetDialogUtil()
        alertDialogUtil = AlertDialogUtil(this)
        functionList= arrayListOf()
        // This literal must stay identical to the one compared in checkRuleDialog, or that option
        // does nothing.
        functionList!!.add("个人信息")
        functionList!!.add(getString(R.string.refer))
        functionList!!.add(getString(R.string.cancel))

        // The button does not finish directly; finishing waits for the logout result in
        // roomLogoutLiveData.
        findViewById<LinearLayout>(R.id.ll_back)?.setOnClickListener {  viewModel.logoutRoom(roomId, if (isMainUser)5 else 10) }

        //大区人员折叠与隐藏
        dataBinding.openMoreTv.setOnClickListener {
            // isShown is read again after this toggle, so the arrow turns from 180 to 0 when the
            // list has just opened and from 0 to 180 when it has just closed.
            dataBinding.refreshUser.visibility=if (dataBinding.refreshUser.isShown)View.GONE else View.VISIBLE
            //旋转状态，收起，打开
            AnimationUtil.setRotateAnimation(if(dataBinding.refreshUser.isShown)180 else 0,if(dataBinding.refreshUser.isShown)0 else 180,300,0,dataBinding.openMoreImg)
        }

        //房间内聊天框点击事件
        dataBinding.chatView.setOnClickViewListener { str ->
            val jsonObject= JSONObject()
            // The message is keyed by the chat room id taken from room info and sent through the
            // application instance; it is not added to chatBeanList here.
            jsonObject["chatroomId"] = chatroomId
            jsonObject["senderUserCode"] = selsatoNum
            jsonObject["payload"] = str
            jsonObject["payloadType"] = "110"
            SelsatoApplication.getAppInstance().sendChatMessage(""+chatroomId,jsonObject)
        }

        dataBinding.rlvUserList.layoutManager = LinearLayoutManager(this)
        dataBinding.rlvChatList.layoutManager = LinearLayoutManager(this)
        playChatAdapter = PlayChatAdapter(this)
        roomUserAdapter = RoomUserAdapter(this)
        roomUserAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!CollectionUtils.isEmpty(userListData)&&userListData!!.size>position){
                startActivity(Intent().setClassName(this, "com.selsato.mobile.activity.ChatFriendInfoActivity").putExtra("CHAT_USER_CODE",userListData!![position].userCode))
            }
        }

        roomUserAdapter!!.setOnItemBtnClickListener { inviteeNickName, inviteeCode ->
            MyToast.showToast(this, "你正在邀请$inviteeNickName"+"对弈")
            // The inviter code is read from preferences again rather than from selsatoNum.
            viewModel.invite(SharedPreferencesUtil.getStringSp(this@PlayRoomActivity, "SELSATO_NUM", ""),inviteeCode)
        }
        playChatAdapter!!.setOnItemClickListener { view, position ->
            if (!CollectionUtils.isEmpty(chatBeanList) && position < chatBeanList.size) {
                checkRuleDialog(chatBeanList[position])
            }
        }
        dataBinding.rlvUserList.adapter = roomUserAdapter
        dataBinding.rlvChatList.adapter = playChatAdapter
        // Both callbacks store the new page in page before loading, with true for refresh and
        // false for load more; the userListLiveData observer reads page to replace or append.
        delegateUser=RefreshLoadDelegate.builder(this).observeRefresh(dataBinding.refreshUser).observeAdapter(roomUserAdapter)
                .subscribeRefresh { newPage, pageSize ->
                    page = newPage
                    viewModel.loadRoomUserList(roomId,newPage,true)
                }.subscribeLoadMore { newPage, pageSize ->
                    page = newPage
                    viewModel.loadRoomUserList(roomId,newPage,false)
                }.build()
        // Chat paging records the page in chatPage so that the chatInfoLiveData observer knows
        // whether to replace chatBeanList.
        delegateChat=RefreshLoadDelegate.builder(this).observeRefresh(dataBinding.refreshChat).observeAdapter(playChatAdapter)
                .subscribeRefresh { page, pageSize -> chatPage = page; viewModel.loadChatInfo(""+chatroomId,page)}
                .subscribeLoadMore{ page, pageSize -> chatPage = page; viewModel.loadChatInfo(""+chatroomId,page) }.build()

        // There are three branches: needJump, which loadRoomInfo(roomId, true) requests, opens
        // PlayActivity with the room data; a status above 30 shows the closed dialog; otherwise
        // the room is set up.
        viewModel.roomInfoLiveData.observe(this) {
            if (it.needJump) {
                val intent = Intent(this@PlayRoomActivity, PlayActivity::class.java)
                intent.putExtra("USER_INFO", it.data)
                intent.putExtra("USER_IS_30", false)
                startActivity(intent)
            } else if (it.data.gameroomStatus>30){
                // Any open dialog is dismissed before the confirm listener is bound and the
                // message is shown, so that confirming finishes the activity.
                alertDialogUtil!!.dismiss()
                alertDialogUtil!!.setOnConfirmClickListener { finish() }
                alertDialogUtil!!.showDialogOneButtonConfirm("房间已关闭")
            }else{
                chatroomId = it.data.chatroomId
                isMainUser = it.data.userCode == selsatoNum
                roomUserAdapter!!.setMainUserCode(it.data.userCode)
                SelsatoApplication.getAppInstance().setChatRoomId(""+chatroomId)
                // This must run after isMainUser is set, because the second argument depends on
                // it.
                viewModel.loginRoom(roomId,if (isMainUser)5 else 10)
                // Resetting chatPage makes the coming chat result replace the list rather than
                // append to it.
                chatPage = 0
                viewModel.loadChatInfo(""+chatroomId,0)
            }
        }
        viewModel.userListLiveData.observe(this) {
            // For example, page 0 with 20 users gives 20; page 1 with 5 more gives 25, and the
            // title then shows (25). A null later page adds nothing.
            userListData = if (page == 0) it.data else userListData.orEmpty() + it.data.orEmpty()
            delegateUser!!.addRLData(it.data)
            dataBinding.title.text = getString(R.string.game_user_title)+"(" + userListData?.size + ")"
        }
        viewModel.chatInfoLiveData.observe(this){
            // The fold toggle and divider show only when this page held messages.
            val isShow = !CollectionUtils.isEmpty(it.data)
            dataBinding.openMoreTv.visibility= if (isShow)View.VISIBLE else View.GONE
            dataBinding.openMoreImg.visibility= if (isShow)View.VISIBLE else View.GONE
            dataBinding.line.visibility= if (isShow)View.VISIBLE else View.GONE

            // The first page replaces the list and later pages are appended, and live messages
            // from setChatListener are appended to this same instance.
            if (chatPage == 0) chatBeanList = it.data else chatBeanList.addAll(it.data)
            delegateChat!!.addRLData(it.data)
        }
        viewModel.roomLogoutLiveData.observe(this) {
            // A failed logout shows the server message but still finishes the activity.
            if (it.code != CorrCode.CODE_CORRECT.code) ToastUtils.showLong(it.msg)
            finish()
        }
        viewModel.roomLoginLiveData.observe(this) {
            // Each login result reloads the user list from the current page as a refresh.
            viewModel.loadRoomUserList(roomId, page, true)
        }
        // This starts the chain room info, then loginRoom, then roomLoginLiveData, then the user
        // list.
        viewModel.loadRoomInfo(roomId,false)

        SelsatoApplication.getAppInstance().setRoomLoginListener { data ->
            val topActivity: Activity? = ActivityUtils.getTopActivity()
            // Events are ignored while another activity is on top, detected by the class name in
            // its toString; a null top activity lets the event through.
            if (topActivity!=null&&!topActivity.toString().contains("PlayRoomActivity"))return@setRoomLoginListener
            val userCode = data.data.userInfo.userCode
            refreshUserList(userCode, data.data.userCount)
        }
        SelsatoApplication.getAppInstance().setRoomLogoutListener { data ->
            val topActivity: Activity? = ActivityUtils.getTopActivity()
            if (topActivity!=null&&!topActivity.toString().contains("PlayRoomActivity"))return@setRoomLogoutListener
            val userCode = data.data.userInfo.userCode
            refreshUserList(userCode, data.data.userCount)
            // A nonzero room number stores it as gameRoomId and opens the play-setting screen for
            // that room, with a new-task flag because the context is the application. It then
            // finishes without calling logoutRoom.
            val roomNum = data.myselfeRoomNum
            if (roomNum != 0) {
                SelsatoApplication.getAppInstance().gameRoomId = roomNum.toString() + ""
                startActivity(Intent().setClassName(SelsatoApplication.getAppInstance(), SelsatoApplication.PLAY_SETTING_ACTIVITY)
                                .putExtra("ROOM_NUM", "" + roomNum)
                                .putExtra("ROOM_TYPE", "ER0")
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                roomId = roomNum
                finish()
            }
        }
        SelsatoApplication.getAppInstance().setRoomConnectListener { data ->
            val topActivity: Activity? = ActivityUtils.getTopActivity()
            if (topActivity!=null&&!topActivity.toString().contains("PlayRoomActivity"))return@setRoomConnectListener
            val userCode = data.data.userInfo.userCode
            refreshUserList(userCode, data.data.userCount)
        }
        SelsatoApplication.getAppInstance().setRoomDisconnectListener { data ->
            val topActivity: Activity? = ActivityUtils.getTopActivity()
            if (topActivity!=null&&!topActivity.toString().contains("PlayRoomActivity"))return@setRoomDisconnectListener
            val userCode = data.data.userInfo.userCode
            refreshUserList(userCode, data.data.userCount)
        }
        SelsatoApplication.getAppInstance().setChatListener { data ->
            chatBeanList.add(data.data)
            delegateChat!!.addRLData(chatBeanList)
            //刷新完之后必定是有数据的
            dataBinding.openMoreTv.visibility=View.VISIBLE
            dataBinding.openMoreImg.visibility=View.VISIBLE
            dataBinding.line.visibility=View.VISIBLE
        }
        SelsatoApplication.getAppInstance().setGameAcceptListener {
            // Passing true asks for the needJump branch of the room-info observer.
            viewModel.loadRoomInfo(roomId,true)
        }
        SelsatoApplication.getAppInstance().setZoneSubscribeListener {
            // Passing false reloads room info, which runs the setup branch again when the room is
            // still open.
            viewModel.loadRoomInfo(roomId,false)
        }
        SelsatoApplication.getAppInstance().setRefreshListener(object :SelsatoApplication.RefreshListener{
            override fun wSActivityRefreshDataListener(dataBean: GameRoomInfoDtoBean) {

            }

            override fun wSActivityRefreshDataListener() {
                // Only this overload acts: it shows the closed message and finishes when the user
                // confirms.
                if (alertDialogUtil==null)return
                alertDialogUtil?.dismiss()
                alertDialogUtil?.showDialogOneButtonConfirm("房间已关闭")
                alertDialogUtil?.setOnConfirmClickListener { finish() }
            }

            override fun wSActivityRefreshDataListener(roomId: String, gameConfigVo: GameConfigVoBean, roomType: String) {
            }

        })
    }

    private fun refreshUserList(userCode: String, userCount: Int) {
        // The list is reloaded only for other users and at most 10 in the room; for example, a
        // count of 8 reloads the current page, while 12 does nothing.
        if (userCount <= 10 && userCode != selsatoNum) viewModel.loadRoomUserList(roomId, page, false)
    }

    //监听返回键
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only key-down of back is consumed, which starts the logout; every other event goes to
        // super.
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                viewModel.logoutRoom(roomId, if (isMainUser)5 else 10)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 更多弹框
     */
    private fun checkRuleDialog(bean: ChatBean?) {
        // A fresh adapter and layout are inflated for each tap, then shown in the shared
        // bottom-sheet helper.
        val layoutView: View = LayoutInflater.from(this).inflate(R.layout.more_function_layout, null)
        val adapter = ChatLongFunctionAdapter(this)
        val recyclerView = layoutView.findViewById<RecyclerView>(R.id.rlv_list)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setList(functionList)
        recyclerView.adapter = adapter
        bottomSheetDialogUtil!!.init(this, layoutView).show()
        adapter.setOnItemClickListener { view, position ->
            bottomSheetDialogUtil!!.dismiss()
            // The report option passes the whole ChatBean as USER_INFO, while personal info passes
            // only its userCode; cancel just dismisses the sheet.
            if (getString(R.string.refer) == functionList!![position]) {
                startActivity(Intent(this, JuBaoActivity::class.java).putExtra("USER_INFO", bean))
            } else if ("个人信息" == functionList!![position]) {
                startActivity(Intent().setClassName(this, "com.selsato.mobile.activity.ChatFriendInfoActivity").putExtra("CHAT_USER_CODE", bean?.userCode))
            }
        }
    }
}
