/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "games.serdaremregames.swipe.brick.breaker.balls.game.permission.C2D_MESSAGE";
    }
}
