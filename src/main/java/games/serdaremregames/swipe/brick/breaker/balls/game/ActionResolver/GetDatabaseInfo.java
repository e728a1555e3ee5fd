/*
 * Static holder for the player's record: scores, coin balance, power-up counts and owned cannon
 * and ball lists, shared by every class that touches it, with no synchronization.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.ActionResolver;

import com.badlogic.gdx.utils.Array;

public class GetDatabaseInfo {
    public static Array<Integer> cannons = new Array<Integer>();
    public static Array<Integer> balls = new Array<Integer>();
    public static int Bomb;
    public static int Coin;
    public static int Restart;
    public static int HighScore;
    public static int Multiple;
    public static int Biyikli;
    public static int Simsek;
    public static int Score;
}
