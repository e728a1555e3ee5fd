/*
 * Seeds a saved board with one ball and two blocks of 500 at 4-2 and 6-3. The first shot then ends
 * in the game-over overlay, and its chance button is tapped. The rebuilt board must hold only the
 * block at 6-3 with 500 and must load no extra managed textures. After a shot that raises the
 * score to 2, the next shot goes straight to the end screen with no game-over overlay, so the
 * chance is given only once. shoot waits for the cannon, drags from the board's middle, then waits
 * for the turn to end.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.GameTest;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;


public class GameOverTest extends GameTest {

    @Test
    public void aBlockOnTheBottomRowShowsGameOverAndExtraChanceRestoresTheBoardOnce() throws Exception {
        // NEWSTARTSTATE false makes the game load the seeded cells as its board instead of
        // starting fresh.
        savePreference("GAMEINFO", "NEWSTARTSTATE", false);
        savePreference("CONVSQUARE", "CONVSQUARE", false);
        savePreference("BALLCOUNT", "BALL_COUNT", 1);
        savePreference("SCORE", "SCORE", 1);
        // Each block is seeded in four stores under the same cell key.
        for (String cell : new String[]{"4-2", "6-3"}) {
            savePreference("SQUARESSTATE", cell, true);
            savePreference("SQUARESCOUNT", cell, 500f);
            savePreference("SQUAREILKDEGER", cell, 500);
            savePreference("SQUARETYPE", cell, 1);
        }
        startGame();
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);
        final GameScreen board = (GameScreen) game.getScreen();
        shoot(270);
        waitFor("the game over screen", () -> GameScreen.gameOverScreen.getStage() != null);

        // The texture count is taken before the chance so the rebuilt board can be compared with
        // it.
        final int textures = onRenderThread(Texture::getNumManagedTextures);
        tap(GameScreen.gameOverScreen.chanceButton);
        waitFor("a new board", () -> game.getScreen() != board && game.getScreen() instanceof GameScreen);
        RectSquare block = GameScreen.rectSquares.get(0);
        assertEquals(1, GameScreen.rectSquares.size);
        assertEquals(6, block.PosX);
        assertEquals(3, block.PosY);
        assertEquals(500f, block.deger, 0);
        // the new board's overlays share the game's skin instead of loading their own
        assertEquals(textures, (int) onRenderThread(Texture::getNumManagedTextures));
        shoot(340);
        // The turn after the chance raises the score from 1 to 2.
        assertEquals(2, (int) Database.getPreScore());
        shoot(200);
        waitFor("the end screen", () -> GameScreen.endGameScreen.getStage() != null);
        // The last shot shows the end screen and not the game-over overlay, so the chance is not
        // offered twice.
        assertNull(GameScreen.gameOverScreen.getStage());
    }

    /** Pulls the finger down from the middle of the board to x, which aims away from it. */
    private void shoot(float x) throws Exception {
        // The drag starts a shot only when touch is on and no turn is in play.
        waitFor("the cannon", () -> GameScreen.touchControl && !Database.getPlayGameState());
        // Every shot starts at (270, 500), so the release x alone sets the aim.
        drag(270, 500, x, 300);
        waitFor("the end of the turn", () -> !Database.getPlayGameState());
    }

}
