/*
 * Seeds a saved board (three balls, a block of 40 at 3-7, a coin of 3 at 5-9 and a cannon
 * position) and checks the board is rebuilt from it. It then starts a shot, stops the game while
 * the shot is in flight and launches again. The relaunch must show CONTINUE GAME, fire at the aim
 * from before the stop and finish the turn with a score of 4. GameScreen.degree is read before the
 * stop and reset before the relaunch, so the final equality shows the game restored the aim itself
 * rather than keeping the static value.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;
import org.robolectric.Robolectric;

import games.serdaremregames.swipe.brick.breaker.balls.game.AndroidLauncher;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.GameTest;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Coin;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;


public class ResumeTest extends GameTest {

    @Test
    public void aNewBoardRebuildsTheSaveAndAShotCutOffByClosingContinues() throws Exception {
        savePreference("GAMEINFO", "NEWSTARTSTATE", false);
        savePreference("CONVSQUARE", "CONVSQUARE", false);
        savePreference("BALLCOUNT", "BALL_COUNT", 3);
        savePreference("SCORE", "SCORE", 3);
        savePreference("SQUARESSTATE", "3-7", true);
        savePreference("SQUARESCOUNT", "3-7", 40f);
        savePreference("SQUAREILKDEGER", "3-7", 40);
        savePreference("SQUARETYPE", "3-7", 1);
        savePreference("COINSTATE", "5-9", true);
        savePreference("COINDEGER", "5-9", 3);
        // GULLEPOS X and Y come back as the position of the first element of gulles.
        savePreference("GULLEPOS", "X", 2.0608f);
        savePreference("GULLEPOS", "Y", 1.5577f);
        startGame();
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);

        RectSquare block = GameScreen.rectSquares.get(0);
        Coin coin = GameScreen.coins.get(0);
        assertEquals(1, GameScreen.rectSquares.size);
        assertEquals("3-7 40.0", block.PosX + "-" + block.PosY + " " + block.deger);
        assertEquals("5-9 3", coin.PosX + "-" + coin.PosY + " " + coin.deger);
        assertEquals(2.0608f, GameScreen.gulles.get(0).getX(), 0);
        assertEquals(1.5577f, GameScreen.gulles.get(0).getY(), 0);

        // A pull from the board's middle toward lower left sets GameScreen.degree, which is read
        // right after on the render thread.
        drag(270, 500, 200, 300);
        float degree = onRenderThread(() -> GameScreen.degree);
        stopGame();
        // The play state still true after the stop shows the shot was saved as in flight.
        assertTrue(Database.getPlayGameState());
        // A new process starts with the aim the game declares.
        GameScreen.degree = 108;

        // A fresh launcher activity is built and assigned before startGame, so the game starts
        // again under it.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        startGame();
        waitFor("the shot continued", () -> GameScreen.textInfoScreen != null && GameScreen.ballActors.size > 0);
        assertEquals("CONTINUE GAME", ((Label) GameScreen.textInfoScreen.getChildren().first()).getText().toString());
        assertEquals(degree, GameScreen.degree, 0);
        waitFor("the end of the turn", () -> !Database.getPlayGameState());
        // The saved score of 3 plus the turn that finished after the relaunch gives 4.
        assertEquals(4, (int) Database.getPreScore());
    }

}
