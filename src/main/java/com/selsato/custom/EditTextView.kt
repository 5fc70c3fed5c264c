/*
 * Provides a single-line EditText that styles itself from the saved app theme and from its
 * etv_type XML attribute, plus helpers that check text length. Every constructor calls applyStyle
 * after super, so its settings replace whatever the XML style set. When etv_type is 1, applyStyle
 * attaches a length watcher bounded by the nickname limits and switches to the nickname
 * background. TextLengthHelper measures length as the GBK byte count, and the watcher also adds
 * countWideChars. Either path reports whether the result lies within the bounds through a Boolean
 * callback.
 */
package com.selsato.custom

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.selsato.mobile.R
import com.selsato.mobile.utils.PxUtils
import com.selsato.mobile.utils.SharedPreferencesUtil
import java.nio.charset.Charset

class EditTextView : AppCompatEditText {
    /**
     * These limits count the helper's length units, not characters: "ab中" measures 4 because the
     * Chinese character takes two GBK bytes.
     */
    val nick_name_min_length = 4
    val nick_name_max_length = 12

    constructor(context: Context) : super(context) {
        applyStyle(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyle(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyStyle(context, attrs)
    }

    fun applyStyle(context: Context, attrs: AttributeSet?) {
        val applyStyleTheme = SharedPreferencesUtil.getThemeColor(context)
        // Only the exact string "THEME_BLACK" gives dark styling; any other value gives light.
        val isDark = "THEME_BLACK" == applyStyleTheme
        //自定义属性
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextView)
        // Defaults to 0 when the attribute is absent; only the value 1 changes behaviour below.
        val type = typedArray.getInteger(R.styleable.EditTextView_etv_type, 0)
        // Recycled right after the single read, so typedArray must not be touched again.
        typedArray.recycle()

        // Default background, replaced further down when type is 1.
        this.background = ContextCompat.getDrawable(
            context,
            if (isDark) R.drawable.round_corner_bg_dark else R.drawable.shape_edit_text_background_light
        )
        maxLines = 1
        // Horizontal padding of 10dp each side, converted to pixels; vertical padding is zero.
        setPadding(
            PxUtils.dip2px(context, 10f),
            0,
            PxUtils.dip2px(context, 10f),
            0
        )

        setSingleLine()
        setTextColor(
            ContextCompat.getColor(
                context,
                if (isDark) R.color.font_color_ffffff else R.color.font_color_000000
            )
        )
        setHintTextColor(ContextCompat.getColor(context, R.color.font_color_7F8C9E))
        textSize = 14f
        // 隐藏系统默认光标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The textCursorDrawable setter exists only from API 29, hence the version check;
            // older devices keep the default cursor.
            textCursorDrawable = null
        }

        if (type == 1) {
            // Bounds are 4..12; the listener passed here does nothing with the Boolean result.
            TextLengthHelper.addLengthWatcher(this, nick_name_min_length, nick_name_max_length) {
            }
            background = ContextCompat.getDrawable(
                context,
                if (isDark) R.drawable.shape_edit_text_background_dark else R.drawable.nick_edit_text_background_light
            )
        }
    }

    companion object

    object TextLengthHelper {
        fun addLengthWatcher(
            editText: EditText,
            minLength: Int,
            maxLength: Int,
            isChangeListener: (Boolean) -> Unit
        ) {
            editText.addTextChangedListener(
                TextLengthWatcher(
                    isChangeListener,
                    minLength,
                    maxLength
                )
            )
        }

        /**
         * Calling setText first fires any attached TextWatcher. The validity computed here then
         * counts GBK bytes only, without countWideChars, so it can differ from the watcher's
         * result for the same text.
         */
        fun setTextIfLengthValid(
            editText: EditText,
            content: CharSequence?,
            minLength: Int,
            maxLength: Int,
            isChangeListener: (Boolean) -> Unit
        ) {
            editText.setText(content)
            val str = content.toString()
            val charset = Charset.forName("GBK")
            val byteArray = str.toByteArray(charset)
            val tempLength = byteArray.size
            // Both ends are inclusive: with bounds 4..12, "abc" (3) fails and "ab中" (4) passes.
            val isValid = tempLength in minLength..maxLength
            isChangeListener.invoke(isValid)
        }

        // 代理对字符与其他符号按半个额外长度计算
        fun countWideChars(str: String): Int {
            // Each UTF-16 char of type SURROGATE or OTHER_SYMBOL adds one to the count.
            var count = 0
            for (chars in str) {
                val chatType = Character.getType(chars)
                when (chatType) {
                    Character.SURROGATE.toInt(), Character.OTHER_SYMBOL.toInt() -> {
                        count++
                    }
                }
            }
            // Integer division: a supplementary character's two surrogate chars give 2/2 = 1,
            // while a lone OTHER_SYMBOL char gives 1/2 = 0.
            return count / 2
        }

        /**
         * Created only by addLengthWatcher; only afterTextChanged does any work.
         */
        private class TextLengthWatcher(
            private val isChangeListener: (Boolean) -> Unit,
            private val minLength: Int,
            private val maxLength: Int
        ) : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            /**
             * Runs after every edit, including setText, and measures the whole text each time
             * rather than the changed span.
             */
            override fun afterTextChanged(editable: Editable) {
                val str = editable.toString()
                val charset = Charset.forName("GBK")
                val byteArray = str.toByteArray(charset)
                // Adds countWideChars on top of the byte count, which setTextIfLengthValid does
                // not do.
                val tempLength = byteArray.size + countWideChars(str)
                val isValid = tempLength in minLength..maxLength
                isChangeListener.invoke(isValid)
            }
        }
    }
}
