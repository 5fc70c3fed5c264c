/*
 * Plays sound resources through VoiceUtil for game timing events, using the Context given at
 * construction. readTime matches a countdown label against localized strings.
 * setReadTenSecondCountDown maps the strings "0" to "10". startMusic picks a sound from a move
 * number. Values with no match play nothing.
 */
package com.selsato.mobile.utils;

import android.content.Context;

//播放声音
public class PlayUtil {
    Context context;
    boolean isBlack;
    public PlayUtil(Context context,boolean isBlack) {
        this.context=context;
        this.isBlack=isBlack;
    }
/**
 * 功能：特殊虚拟时间
*/
    public void readTime(String countDown) {
        // Each check is a separate if rather than else-if, so every resource string whose
        // characters equal countDown plays its sound.
        if (context.getString(2131756999).contentEquals(countDown)) {
            VoiceUtil.setSoundSource(context,2131689493);
        }

        if (context.getString(2131756257).contentEquals(countDown)) {
            VoiceUtil.setSoundSource(context,2131689492);
        }

        if (context.getString(2131755563).contentEquals(countDown)) {
            VoiceUtil.setSoundSource(context,2131689491);
        }

        if (context.getString(2131756825).contentEquals(countDown)) {
            VoiceUtil.setSoundSource(context,2131689490);
        }
        if (context.getString(2131756864).contentEquals(countDown)) {
            VoiceUtil.setSoundSource(context,2131689489);
        }
        if (context.getString(2131755764).contentEquals(countDown)) {
            VoiceUtil.setSoundSource(context,2131689488);
        }
        if (context.getString(2131755780).contentEquals(countDown)) {
            VoiceUtil.setSoundSource(context,2131689487);
        }
        if (context.getString(2131757017).contentEquals(countDown)) {
            VoiceUtil.setSoundSource(context,2131689486);
        }
        if (context.getString(2131757065).contentEquals(countDown)) {
            VoiceUtil.setSoundSource(context,2131689485);
        }

    }

    public void setReadTenSecondCountDown(String time){
        switch (time){
            // Only the exact strings "0" through "10" match; "05" or " 5" play nothing.
            case "0":VoiceUtil.setSoundSource(context, 2131689503);break;
            case "1":VoiceUtil.setSoundSource(context, 2131689504);break;
            case "2":VoiceUtil.setSoundSource(context, 2131689506);break;
            case "3":VoiceUtil.setSoundSource(context, 2131689507);break;
            case "4":VoiceUtil.setSoundSource(context, 2131689508);break;
            case "5":VoiceUtil.setSoundSource(context, 2131689509);break;
            case "6":VoiceUtil.setSoundSource(context, 2131689510);break;
            case "7":VoiceUtil.setSoundSource(context, 2131689511);break;
            case "8":VoiceUtil.setSoundSource(context, 2131689512);break;
            case "9":VoiceUtil.setSoundSource(context, 2131689513);break;
            case "10":VoiceUtil.setSoundSource(context, 2131689505);break;
        }
    }

    //生成音乐播放
    public void startMusic(int moveNum,int last){
        // Reaching last plays its own sound and takes priority over the numbered sounds.
        if(moveNum==last){
            VoiceUtil.setSoundSource(context,2131689520);
        }else{
            // Switching on moveNum+1 means moveNum 1 to 9 hits cases 2 to 10. For example, moveNum
            // 3 with last 5 plays the case 4 sound, while moveNum 0 or 10 plays nothing. These
            // cases use readTime's nine sounds in reverse order.
            switch (moveNum+1){
                case 2:VoiceUtil.setSoundSource(context,2131689485);break;
                case 3:VoiceUtil.setSoundSource(context,2131689486);break;
                case 4:VoiceUtil.setSoundSource(context,2131689487);break;
                case 5:VoiceUtil.setSoundSource(context,2131689488);break;
                case 6:VoiceUtil.setSoundSource(context,2131689489);break;
                case 7:VoiceUtil.setSoundSource(context,2131689490);break;
                case 8:VoiceUtil.setSoundSource(context,2131689491);break;
                case 9:VoiceUtil.setSoundSource(context,2131689492);break;
                case 10:VoiceUtil.setSoundSource(context,2131689493);break;
            }
        }
    }


}
