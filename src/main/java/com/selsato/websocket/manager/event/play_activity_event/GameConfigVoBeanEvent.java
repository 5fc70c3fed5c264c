/*
 * Carries a GameConfigVoBean together with room type and room id strings in public, mutable
 * fields.
 */
package com.selsato.websocket.manager.event.play_activity_event;

import com.selsato.mobile.bean.game.GameConfigVoBean;

public class GameConfigVoBeanEvent {
    public GameConfigVoBean gameConfigVo;
    public String roomType;
    public String roomId;
}
