/*
 * The two states a game can be in: playing or over.
 */
package com.selsato

enum class GameState {
    GAME_PLAYING,
    GAME_OVER
}
