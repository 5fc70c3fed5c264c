/*
 * A chat input bar that inflates its own layout, uses three styled boolean attributes to show or
 * hide the emoji, quick-phrase and picture buttons, and passes outgoing text or chosen picture
 * paths to an OnClickViewListener. Text leaves through the send button or the Enter key, and a
 * TextWatcher keeps isSend and the send button's visibility in step with the content. The emoji
 * grid and the quick-phrase list are exclusive panels tracked by isShowEmoji and isShowFastText:
 * opening one closes the other and hides the keyboard, and focusing the edit text closes both.
 * isBlack, read once during construction, picks which of each pair of icon resources is drawn.
 * Until setOnClickViewListener is called, the ?. calls send nothing.
 */
package com.selsato.message.v.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsato.custom.EditTextView
import com.selsato.mobile.R
import com.selsato.mobile.adapter.EmojiAdapter
import com.selsato.mobile.adapter.FastTextAdapter
import com.selsato.mobile.utils.BaseUtils
import com.selsato.mobile.utils.ListUtil
import com.selsato.mobile.utils.PictureUtil
import com.selsato.mobile.utils.RoundImgUtil
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.selsato.mobile.utils.SoftKeyboardListener
import java.util.ArrayList
import java.util.Objects

class ChatView: LinearLayout,View.OnClickListener {

    /**
     * Host callbacks: one for a text message and one for a list of picture paths.
     */
    interface OnClickViewListener {
        fun onClickSendMsgListener(msg: String)
        fun onClickSendPicsListener(pics: List<String>)
    }

    private lateinit var etSend: EditTextView
    private lateinit var emojiImg: ImageView
    private lateinit var fastTextImg: ImageView
    private lateinit var emojiRlv: RecyclerView
    private lateinit var fastTextRlv: RecyclerView
    private lateinit var emojiFly: FrameLayout

    private var onClickListener: OnClickViewListener? = null

    /**
     * True while the edit text holds any character other than a plain space; the Enter-key handler
     * sends only when this is set.
     */
    var isSend = false

    /**
     * These flags record which panel is open; at most one is true after any click handler runs.
     */
    private var isShowEmoji = false
    private var isShowFastText = false
    private var isBlack = false

    constructor(context: Context): super(context){
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        initView(context, attrs)
    }

    /**
     * The locals isShowEmoji and isShowFastText shadow the fields and only decide button
     * visibility, so both panel flags start false whatever the attributes say.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatView)
        // Attribute indices within R.styleable.ChatView
        val isShowEmoji = typedArray.getBoolean(0, true)
        val isShowFastText = typedArray.getBoolean(1, false)
        val isShowMoreImg = typedArray.getBoolean(2, false)
        typedArray.recycle()

        // Read once here, so a later theme change does not reach an existing ChatView.
        isBlack = "THEME_BLACK" == SharedPreferencesUtil.getThemeColor(context)

        // Because this view is passed as the root, the layout's children are attached to it and
        // the returned view is this ChatView.
        val view = inflate(context, 2131427734, this)
        etSend = view.findViewById(R.id.et_chat_view_text)!!
        emojiImg = view.findViewById(R.id.emoji_img)!!
        fastTextImg = view.findViewById(R.id.fast_text_img)!!
        emojiRlv = view.findViewById(R.id.emoji_rlv)!!
        fastTextRlv = view.findViewById(R.id.fast_text_rlv)!!
        emojiFly = view.findViewById(R.id.emoji_fly)!!
        val moreImgLnl = view.findViewById<LinearLayout>(R.id.more_img_lnl)!!
        val sendLnl: LinearLayout = view.findViewById(R.id.send_lnl)!!
        val fastTextLnl: LinearLayout = view.findViewById(R.id.fast_text_lnl)!!
        val emojiLnl = view.findViewById<LinearLayout>(R.id.emoji_lnl)!!

        // afterTextChanged does not run until the text first changes, so the send button starts
        // with whatever visibility the layout gives it.
        addEditTextListener(etSend, sendLnl)
        addFocusChangeListener(etSend)

        // A hidden button is never given an adapter or click listener, so its panel cannot be
        // opened.
        if (isShowEmoji) {
            emojiLnl.setOnClickListener(this)
            initEmoji()
            emojiLnl.visibility = VISIBLE
        } else
            emojiLnl.visibility = GONE

        if (isShowFastText) {
            fastTextLnl.setOnClickListener(this)
            initFastText()
            fastTextLnl.visibility = VISIBLE
        } else
            fastTextLnl.visibility = GONE

        if (isShowMoreImg) {
            moreImgLnl.setOnClickListener(this)
            moreImgLnl.visibility = VISIBLE
        } else
            moreImgLnl.visibility = GONE

        sendLnl.setOnClickListener(this)
        view.findViewById<View>(R.id.emoji_del)!!.setOnClickListener(this)
    }

    /**
     * Keys and values are copied from one map into two lists, so index i pairs key i with value i;
     * tapping cell i inserts "key&&&value". The cast requires this view's context to be an
     * Activity.
     */
    private fun initEmoji() {
        emojiRlv.layoutManager = GridLayoutManager(context, 7)
        val emojiHashMap = SharedPreferencesUtil.getHashMapData(context, "EMOJI")
        val emojiAdapter = EmojiAdapter(context)
        val keysList = ArrayList(emojiHashMap.keys)
        val values = ArrayList(emojiHashMap.values)
        emojiAdapter.setList(values)

        emojiRlv.adapter = emojiAdapter
        emojiAdapter.setClickListener { _, position ->
            BaseUtils.addEmoji(context as Activity, etSend, "${keysList[position]}&&&${values[position]}")
        }
    }

    /**
     * A tapped phrase goes straight to the host without passing through the edit text, and the
     * panel is then closed.
     */
    private fun initFastText() {
        fastTextRlv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val fastTextAdapter = FastTextAdapter(context)
        val data = ListUtil().getFastText()

        fastTextAdapter.setList(data)
        fastTextRlv.adapter = fastTextAdapter
        fastTextAdapter.setClickListener { _, position ->
            onClickListener?.onClickSendMsgListener(data[position])
            recoveryFastText()
            isShowFastText = false
            SoftKeyboardListener.hideKeyboard(etSend)
        }
    }

    private fun addEditTextListener(editText: EditText, sendLnl: LinearLayout) {
        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Only space characters are removed by this regex, so "   " becomes "" and hides
                // the send button, while " a" becomes "a" and shows it; tabs and newlines count as
                // content.
                val str = editText.text.toString().replace(" ".toRegex(), "")
                if (str == "") {
                    isSend = false
                    sendLnl.visibility = GONE
                } else {
                    isSend = true
                    sendLnl.visibility = VISIBLE
                }
            }
        })

        // The full, untrimmed text is sent on key down, and clearing it runs afterTextChanged,
        // which resets isSend. Returning false leaves the key event unconsumed.
        editText.setOnKeyListener{ _: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN && isSend) {
                onClickListener?.onClickSendMsgListener(editText.text.toString())
                editText.setText("")
            }
            false
        }
    }

    /**
     * On gaining focus, any open panel is hidden and its icon reset; the keyboard itself is not
     * touched here.
     */
    private fun addFocusChangeListener(editText: EditText) {
        editText.setOnFocusChangeListener { _, b ->
            if (b) {
                if (isShowFastText) {
                    RoundImgUtil.setImg(context, if (isBlack) 2131558715 else 2131558714, fastTextImg)
                    fastTextRlv.visibility = GONE
                    isShowFastText = false
                }

                if (isShowEmoji) {
                    RoundImgUtil.setImg(context, if (isBlack) 2131558636 else 2131558635, emojiImg)
                    emojiFly.visibility = GONE
                    isShowEmoji = false
                }
            }
        }
    }

    /**
     * Closes the quick-phrase panel, restores its normal icon and brings the keyboard back for
     * typing.
     */
    private fun recoveryFastText() {
        RoundImgUtil.setImg(context, if (isBlack) 2131558715 else 2131558714, fastTextImg)
        fastTextRlv.visibility = GONE
        SoftKeyboardListener.showKeyboard(context, etSend)
        isShowFastText = false
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.emoji_lnl -> {
                if (isShowEmoji) {
                    RoundImgUtil.setImg(context, if (isBlack) 2131558636 else 2131558635, emojiImg)
                    emojiFly.visibility = GONE
                    SoftKeyboardListener.showKeyboard(context, etSend)
                    isShowEmoji = false
                } else {
                    // Focus is cleared before a panel opens so that a later tap on the edit text
                    // gains focus again, and the focus listener then closes the panel.
                    etSend.clearFocus()

                    if (isShowFastText) {
                        RoundImgUtil.setImg(context, if (isBlack) 2131558715 else 2131558714, fastTextImg)
                        fastTextRlv.visibility = GONE
                        isShowFastText = false
                    }

                    emojiFly.visibility = VISIBLE
                    // Selected-state icon
                    RoundImgUtil.setImg(context, if (isBlack) 2131558997 else 2131558996, emojiImg)
                    SoftKeyboardListener.hideKeyboard(etSend)
                    isShowEmoji = true
                }
            }

            R.id.fast_text_lnl -> {
                if (isShowFastText) {
                    recoveryFastText()
                } else {
                    etSend.clearFocus()

                    if (isShowEmoji) {
                        RoundImgUtil.setImg(context, if (isBlack) 2131558636 else 2131558635, emojiImg)
                        emojiFly.visibility = GONE
                        isShowEmoji = false
                    }

                    fastTextRlv.visibility = VISIBLE
                    RoundImgUtil.setImg(context, if (isBlack) 2131558997 else 2131558996, fastTextImg)

                    SoftKeyboardListener.hideKeyboard(etSend)
                    showInput()
                    isShowFastText = true
                }
            }

            // A synthetic DEL key-down lets the editor apply its own backspace handling at the
            // cursor.
            R.id.emoji_del -> {
                etSend.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            R.id.send_lnl -> {
                // Sends the whole text, spaces included; the button is normally visible only while
                // isSend is true.
                onClickListener?.onClickSendMsgListener(Objects.requireNonNull(etSend.text).toString())
                etSend.setText("")
            }

            // The chosen paths go to the host unchanged, and a cancel does nothing.
            R.id.more_img_lnl -> PictureUtil.chooseOnePic(context, object : PictureUtil.OnPicChooseListener {
                override fun onResult(picPaths: MutableList<String>) {
                    onClickListener?.onClickSendPicsListener(picPaths)
                }

                override fun onCancel() {}
            })
        }
    }

    private fun showInput() {
    }

    /**
     * Replaces any listener set earlier; only one is held at a time.
     */
    fun setOnClickViewListener(onClickListener: OnClickViewListener){
        this.onClickListener = onClickListener
    }
}
