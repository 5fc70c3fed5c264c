/*
 * Two states of a game: in progress or finished.
 */
package com.selsato.selsato_enum;

public enum GameState {
    //对局中
    GAME_PLAYING,
    //对局结束
    GAME_OVER;
}
