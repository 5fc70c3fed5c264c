/*
 * A like toggle view. Each click calls the listener and then flips between the unliked and liked
 * states, redrawing the icon. The unliked icon follows the saved theme color.
 */
package com.selsato.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.selsato.selsato_enum.GxyTheme
import com.selsato.mobile.R
import com.selsato.mobile.databinding.ViewPriaseBinding
import com.selsato.mobile.utils.SharedPreferencesUtil

class PraiseView : LinearLayout {

    var unlikedState = 0
    var likedState = 1
    var state = unlikedState
    var listener: LikeListener? = null
    lateinit var theme: GxyTheme
    lateinit var databinding: ViewPriaseBinding
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * Runs after the property initializers above, so state and both codes are already set when
     * init reads them.
     */
    init {
        init()
    }

    fun init(){
        // Any stored value other than THEME_BLACK falls back to the white theme.
        theme = if(SharedPreferencesUtil.getThemeColor(context) == "THEME_BLACK"){
            GxyTheme.THEME_BLACK
        }else{
            GxyTheme.THEME_WHITE
        }
        // Attaches the inflated layout to this view; databinding must be ready before setState
        // loads an icon.
        databinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_priase,this,true)
        setState(unlikedState)
        // The listener callbacks run before the state flips, so inside them state still holds the
        // old value.
        setOnClickListener {
            if(state == unlikedState){
                listener?.onLike()
                setState(likedState)
            }else{
                listener?.onUnLike()
                setState(unlikedState)
            }
        }
    }

    /**
     * Stores any code, but only unlikedState gets the theme-dependent default icon; any other
     * value shows the selected icon. It returns this for chaining.
     */
    fun setState(c : Int):PraiseView{
        state = c
        if(c == unlikedState) {
            var priaseResId = R.drawable.praise_default_white
            if (theme == GxyTheme.THEME_BLACK)
                priaseResId = R.drawable.praise_default_black
            Glide.with(this)
                    .load(priaseResId)
                    .into(databinding.ivIcon)
        }else{
            var priaseResId = R.drawable.praise_selected
            Glide.with(this)
                    .load(priaseResId)
                    .into(databinding.ivIcon)
        }
        return this
    }

    fun setListener(e: LikeListener):PraiseView{
        this.listener = e
        return this
    }

    interface LikeListener {
        fun onUnLike()
        fun onLike()
    }

}
