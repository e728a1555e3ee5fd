/*
 * Fires shots on the board and checks what they do. boardStill, which BottomHudTest also uses,
 * decides when a turn is over. The first test shoots straight up and checks the launch angle and
 * the stored last degree. It waits for a ball to come back and a block to lose value. Then each
 * surviving block must have moved down one row, new blocks must have come in at row 10, and every
 * block's value must match what was saved for its cell. The second test seeds column 4 with a
 * coin, a block of 1, a storm, a multiple ball and a skull, and follows one ball through them.
 * Reads of the live board go through onRenderThread.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.GameTest;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Coin;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.KuruKafa;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.MultipleBall;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Simsek;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShotTest extends GameTest {

    /**
     * No turn is on, no block is moving and the board has had the ten frames after which it
     * resumes a shot saved as in flight.
     */
    static boolean boardStill(Object screen) {
        // The instanceof test comes first, so the cast only runs on a GameScreen.
        // startDeltaControl must be above 10, so at exactly 10 the board is not yet still.
        if (!(screen instanceof GameScreen) || ((GameScreen) screen).startDeltaControl <= 10 || Database.getNewStartState() || Database.getPlayGameState()) {
            return false;
        }
        for (RectSquare block : GameScreen.rectSquares) {
            // A block with actions is still sliding down, so a board that is mid-animation does
            // not count as still.
            if (block.hasActions()) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void theReleaseShootsAtTheAimThenTheBlocksMoveDownARowAndTheBoardIsSaved() throws Exception {
        // A high score of 500 keeps the score of 1 from this turn below it, so no save message is
        // expected.
        savePreference("HIGHSCORE", "HIGHSCORE", 500);
        startGame();
        waitFor("the opening turn", () -> boardStill(game.getScreen()));
        final int balls = Database.getBallCount(), score = Database.getPreScore();
        final Map<RectSquare, Float> heights = new HashMap<>(), values = new HashMap<>();
        // Each block's y and deger are taken before the shot, keyed by the block object.
        onRenderThread(() -> {
            for (RectSquare block : GameScreen.rectSquares) {
                heights.put(block, block.getY());
                values.put(block, block.deger);
            }
            return null;
        });

        drag(270, 500, 270, 400);
        final Vector2 launch = new Vector2();
        waitFor("the first ball", () -> {
            if (GameScreen.ballActors.size > 0) {
                // The first poll that sees a ball also ends the wait, so the velocity kept is the
                // one seen at launch.
                launch.set(GameScreen.ballActors.first().body.getLinearVelocity());
            }
            return GameScreen.ballActors.size > 0;
        });
        assertEquals(90, Database.getLastDegree(), 0);
        // A velocity angle within one degree of 90 means the ball left straight up.
        assertEquals(90, launch.angleDeg(), 1);
        final boolean[] bounced = new boolean[1], hit = new boolean[1];
        waitFor("the end of the turn", () -> {
            for (BallActor ball : GameScreen.ballActors) {
                // A ball with negative y velocity is heading back down, so it has bounced.
                bounced[0] |= ball.body.getLinearVelocity().y < 0;
            }
            for (RectSquare block : GameScreen.rectSquares) {
                // Only blocks from the snapshot count, so the blocks of the new row are left out.
                hit[0] |= values.containsKey(block) && block.deger < values.get(block);
            }
            // The turn is over when the ball count has gone up by one and the board is still.
            return Database.getBallCount() == balls + 1 && boardStill(game.getScreen());
        });
        assertTrue("a ball came back", bounced[0]);
        assertTrue("a block lost value", hit[0]);
        assertEquals(score + 1, (int) Database.getPreScore());
        assertNull("no save message below the high score of 500", GameScreen.textInfoScreen);

        final Map<RectSquare, Float> saved = new HashMap<>();
        final int[] savedCells = new int[1];
        List<RectSquare> board = onRenderThread(() -> {
            for (RectSquare block : GameScreen.rectSquares) {
                // Each block's value as saved under its x-y cell key.
                saved.put(block, Database.getSquareCount(block.PosX + "-" + block.PosY));
            }
            // Scans the whole grid of columns 1 to 8 and rows 1 to 11, counting the cells flagged
            // as holding a block. That count must equal the board size below, so no cell is left
            // flagged without a block.
            for (int x = 1; x <= 8; x++) {
                for (int y = 1; y <= 11; y++) {
                    savedCells[0] += Database.getSquareState(x + "-" + y) ? 1 : 0;
                }
            }
            return Arrays.asList(GameScreen.rectSquares.toArray(RectSquare.class));
        });
        int newBlocks = 0;
        for (RectSquare block : board) {
            if (heights.containsKey(block)) {
                // Each surviving block is one row lower, its y down by 0.6677 world units, within
                // 0.001.
                assertEquals(heights.get(block) - 0.6677f, block.getY(), 0.001f);
            } else {
                // A block missing from the snapshot belongs to the new row, which comes in at PosY
                // 10.
                assertEquals(10, block.PosY);
                newBlocks++;
            }
            assertEquals(block.deger, saved.get(block), 0);
        }
        assertEquals(board.size(), savedCells[0]);
        assertTrue("a new row came in", newBlocks > 0);
        // Fewer old blocks remain than there were before the shot, so at least one broke.
        assertTrue("a block broke", board.size() - newBlocks < heights.size());
    }

    /** Saves a value of any kind in one of the game's Preferences stores before the game starts. */

    /**
     * A saved board with one ball and, in the cannon's column 4, a coin, a block of 1, a storm and
     * a multiple ball above it and a skull under it; two blocks of 500 far away.
     */
    @Test
    public void coinsStormMultipleBallAndSkullActOnTheBalls() throws Exception {
        // NEWSTARTSTATE false makes the game load the seeded cells, and a single ball keeps the
        // ball's path to one track.
        savePreference("GAMEINFO", "NEWSTARTSTATE", false);
        savePreference("BALLCOUNT", "BALL_COUNT", 1);
        savePreference("GULLEPOS", "X", 2.0608f);
        savePreference("GULLEPOS", "Y", 1.5577f);
        savePreference("KURUKAFASTATE", "4-1", true);
        for (String cell : new String[] {"1-10", "4-4", "8-10"}) {
            savePreference("SQUARESSTATE", cell, true);
            savePreference("SQUARETYPE", cell, 13);
            // Cell 4-4 holds 1 so that one hit breaks it, while the blocks at 1-10 and 8-10 hold
            // 500 and last the whole turn.
            savePreference("SQUARESCOUNT", cell, cell.equals("4-4") ? 1 : 500);
            savePreference("SQUAREILKDEGER", cell, 500);
        }
        savePreference("COINSTATE", "4-2", true);
        savePreference("COINDEGER", "4-2", 9);
        savePreference("SIMSEKSTATE", "4-6", true);
        savePreference("SIMSEKDEGER", "4-6", 50);
        savePreference("MULTIPLESTATE", "4-8", true);
        savePreference("MULTIPLEDEGER", "4-8", 9);
        startGame();
        waitFor("the saved board", () -> boardStill(game.getScreen()));
        final Coin coin = GameScreen.coins.first();
        final Simsek storm = GameScreen.simseks.first();
        final MultipleBall multiple = GameScreen.multipleBalls.first();
        final KuruKafa skull = GameScreen.kuruKafas.first();
        // The three names assume rectSquares holds the blocks in their seeded order: 1-10, 4-4,
        // 8-10.
        final RectSquare far = GameScreen.rectSquares.get(0), one = GameScreen.rectSquares.get(1), farther = GameScreen.rectSquares.get(2);
        final int coins = Database.getTotalCoin();

        // Up through the coin to the block of 1 that breaks, down to the skull that breaks and
        // sends the ball back up through the storm to the multiple ball.
        drag(270, 500, 270, 400);
        final boolean[] gone = new boolean[2];
        final int[] inPlay = new int[1];
        // Block, skull and ball count are sampled on each poll until the multiple ball's deger
        // falls below 9, so they are read at the moment it is first hit.
        waitFor("the multiple ball", () -> {
            gone[0] = !GameScreen.rectSquares.contains(one, true);
            gone[1] = !GameScreen.kuruKafas.contains(skull, true);
            inPlay[0] = GameScreen.ballActors.size;
            return multiple.deger < 9;
        });
        assertTrue("the block of 1 broke", gone[0]);
        assertTrue("the skull broke", gone[1]);
        // Three balls in play means the single ball plus the two that the multiple ball added.
        assertEquals("the multiple ball added two balls", 3, inPlay[0]);
        // The turn ends with the one ball raised to two.
        waitFor("the end of the turn", () -> Database.getBallCount() == 2 && boardStill(game.getScreen()));
        assertEquals(8, multiple.deger);
        assertTrue(coin.deger < 8);
        // The coins gained equal what the coin lost; for example, a coin that goes from 9 to 6
        // adds 3.
        assertEquals(9 - coin.deger, Database.getTotalCoin() - coins);
        // Each pass through the storm takes one from it and from every block.
        assertTrue(storm.deger < 50);
        // Worked: each storm pass takes one from every block, so after 50 - s passes a block of
        // 500 is at most 500 - (50 - s) = 450 + s. With the storm at 47, that is at most 497, and
        // lower if balls hit it too.
        assertTrue(far.deger <= 450 + storm.deger && farther.deger <= 450 + storm.deger);
    }
}
