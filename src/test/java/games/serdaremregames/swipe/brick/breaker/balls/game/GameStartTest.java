/*
 * Starts the game from an empty save and checks that loading finishes with every atlas, the font
 * and the skin ready. It also checks that the first board is on the stage and ends its opening
 * turn at score 1. A second test checks that a ball saved without any power value keeps its look
 * and gets power 1.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import org.junit.Test;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.LoadingScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;

public class GameStartTest extends GameTest {

    @Test
    public void gameLoadsEveryAssetAndBuildsTheFirstBoard() throws Exception {
        startGame();
        waitFor("the loading screen", () -> game.getScreen() instanceof LoadingScreen);
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);

        // A progress of 1 means every queued asset has finished loading.
        assertEquals(1f, SwipeBrickBreakerBalls.manager.getProgress(), 0f);
        for (String atlas : new String[]{SwipeBrickBreakerBalls.AssetConstant.textureRegion, SwipeBrickBreakerBalls.AssetConstant.aniTouch,
                SwipeBrickBreakerBalls.AssetConstant.txtAtBlock, SwipeBrickBreakerBalls.AssetConstant.txtAtBombExp}) {
            assertTrue(atlas, SwipeBrickBreakerBalls.manager.get(atlas, TextureAtlas.class).getRegions().size > 0);
        }
        assertNotNull(SwipeBrickBreakerBalls.fontTophud);
        assertNotNull(SwipeBrickBreakerBalls.backSkin.getDrawable("button"));

        // The game changes its actors on the render thread, so they are inspected there.
        onRenderThread(() -> {
            assertTrue(GameScreen.rectSquares.size > 0);
            for (RectSquare block : GameScreen.rectSquares) {
                assertEquals(GameScreen.stage, block.getStage());
            }
            assertEquals(1, GameScreen.gulles.size);
            assertEquals(GameScreen.stage, GameScreen.gulles.get(0).getStage());
            return null;
        });
        // the opening board ends its first turn as it comes in
        waitFor("score 1", () -> Database.getPreScore() == 1 && GameScreen.gulleBallCount == 1);
    }

    @Test
    public void aSaveFromBeforeBallPowerKeepsItsBall() throws Exception {
        // These values are saved before startGame, so the game finds them when it reads its
        // preferences at create.
        savePreference("BALLPROPERTY", "WIDTH", 30);
        savePreference("BALLPROPERTY", "HEIGHT", 30);
        savePreference("BALLPROPERTY", "PATH", "ball003");
        savePreference("BALLPROPERTY", "TYPE", "CIRCLE");
        startGame();
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);
        assertEquals("ball003", SwipeBrickBreakerBalls.BALL_PATH);
        assertEquals(30, SwipeBrickBreakerBalls.BALL_WIDTH);
        // No power was saved, and this assertion expects it to read as 1.
        assertEquals(1f, Database.getBallPower(), 0f);
    }
}
