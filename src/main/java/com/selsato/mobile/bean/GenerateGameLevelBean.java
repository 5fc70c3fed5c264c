package com.selsato.mobile.bean;

import com.synera.b_applib.BaseEntity;

/**
 * Response of POST games/level/{game_id}, GET games/level/{game_id}, POST api/engine/games/level/{game_id}.
 */
public class GenerateGameLevelBean extends BaseEntity {
    public Data data;

    public static class Data {
        public String ranks;
    }
}
