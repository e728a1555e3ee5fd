package games.serdaremregames.swipe.brick.breaker.balls.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sun.net.httpserver.HttpServer;

import standins.DateService;
import standins.DesktopPlatform;

/**
 * Runs the game in a desktop window (libGDX's LWJGL3 backend) with a stand-in for the phone's
 * platform layer and the date service stand-in. Internal files come from the working directory or,
 * failing that, the class path (src/main/assets is on both when started through Maven).
 */
public class DesktopLauncher {

    public static void main(String[] args) throws Exception {
        HttpServer dateService = DateService.start();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(SwipeBrickBreakerBalls.TITLE);
        config.setWindowedMode(SwipeBrickBreakerBalls.WIDTH, SwipeBrickBreakerBalls.HEIGHT);
        try {
            new Lwjgl3Application(new SwipeBrickBreakerBalls(new DesktopPlatform()), config);
        } finally {
            dateService.stop(0);
        }
    }
}
