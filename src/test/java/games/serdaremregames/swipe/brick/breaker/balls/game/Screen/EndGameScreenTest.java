/*
 * Puts the game-over overlay on the board by hand and taps its end button. The end screen's first
 * Label must show the stored high score of 620 and the score of 500, and 500 must also be the
 * stored score afterwards. The new-game button must then replace the GameScreen with a different
 * one, which is checked by identity against the board that was kept.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.GameTest;

public class EndGameScreenTest extends GameTest {

    @Test
    public void endGameShowsTheScoresAndItsButtonStartsTheNewGame() throws Exception {
        startGame();
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);
        final GameScreen board = (GameScreen) game.getScreen();
        onRenderThread(() -> {
            // The high score and the overlay are set on the render thread, where the game reads
            // the stage and Database.
            Database.setPreHighScore(620);
            GameScreen.stage.addActor(GameScreen.gameOverScreen);
            return null;
        });

        tap(GameScreen.gameOverScreen.endButton);
        waitFor("the end screen", () -> GameScreen.endGameScreen.getStage() != null);
        String text = onRenderThread(() -> ((Label) GameScreen.endGameScreen.getChildren().get(0)).getText().toString());
        assertTrue(text, text.contains("620") && text.contains("500"));
        assertEquals(500, (int) Database.getPreScore());

        tap(GameScreen.endGameScreen.newGameButton);
        // Comparing by identity with the kept board tells the rebuilt screen apart from the old
        // one.
        waitFor("a new board", () -> game.getScreen() != board && game.getScreen() instanceof GameScreen);
        assertNotSame(board, game.getScreen());
    }
}
