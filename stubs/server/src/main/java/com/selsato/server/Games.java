// Stand-in for the game server: the game records the app uploads (api/engine/games), kept in memory.
package com.selsato.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The uploaded games; get the one instance with {@code req.state().instance(Games.class, Games::new)}. */
public final class Games {
    /** One uploaded game: its owner and the form fields it was sent with (gamename, pb, pw, sgf, game_result, ...). */
    public static final class Game {
        public final int id;
        public final String username;
        public final Map<String, String> fields;
        public final long created = System.currentTimeMillis();

        Game(int id, String username, Map<String, String> fields) {
            this.id = id;
            this.username = username;
            this.fields = fields;
        }

        public String field(String name) {
            return fields.getOrDefault(name, "");
        }
    }

    private final List<Game> games = new ArrayList<>();
    private int nextId = 5001;

    public synchronized Game add(String username, Map<String, String> fields) {
        Game g = new Game(nextId++, username, new LinkedHashMap<>(fields));
        games.add(g);
        return g;
    }

    public synchronized Game get(int id) {
        for (Game g : games) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    public synchronized List<Game> all() {
        return new ArrayList<>(games);
    }

    public synchronized boolean remove(int id) {
        return games.removeIf(g -> g.id == id);
    }

    public synchronized List<Game> of(String username) {
        List<Game> out = new ArrayList<>();
        for (Game g : games) {
            if (g.username.equals(username)) {
                out.add(g);
            }
        }
        return out;
    }
}
