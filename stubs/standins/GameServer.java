/*
 * Stand-in for the game's server, which keeps the players' records for the leaderboard. It holds
 * them in memory for the life of the process.
 */
package standins;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class GameServer {

    public static class Record {
        public String id, name, date;
        public int highScore, score, coins, biyikli, storm, multiple, restart, bomb;
        public Array<Integer> cannons, balls;
    }

    private static final Map<String, Record> records = new LinkedHashMap<>();

    /** Stores the record under its id, replacing an earlier one. */
    public static synchronized void write(Record record) {
        records.put(record.id, record);
    }

    public static synchronized Record read(String id) {
        return records.get(id);
    }

    public static synchronized ArrayList<Record> readAll() {
        return new ArrayList<>(records.values());
    }

    public static synchronized void clear() {
        records.clear();
    }
}
