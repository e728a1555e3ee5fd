/*
 * Exercises the bottom bar's item slots on a running game: storm, multiple and bomb placement
 * through the cell picker, the speed toggle followed by restart, and biyikli's clearing over its
 * turns. A slot is tapped by hit-testing the stage at a fixed point inside it. The picker is
 * driven by finding the SelectItemActor whose PosX and PosY match the wanted cell. Board snapshots
 * (values, board) are taken on the render thread before and after an action and then compared.
 * Each test seeds preferences before startGame and waits for ShotTest.boardStill before acting.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.GameTest;
import games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens.ExplosionInfoScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Coin;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.SelectItemActor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import standins.Ads;

public class BottomHudTest extends GameTest {

    /** The bottom bar's slots, by their left edge on the 540 x 960 stage. */
    private static final int BIYIKLI = 135, STORM = 200, MULTIPLE = 265, BOMB = 330, RESTART = 395;

    private void tapSlot(final int left) throws Exception {
        // Worked: STORM hits the stage at (222, 122). hit runs on the render thread, where the
        // stage is updated.
        tap(onRenderThread(() -> GameScreen.stage.hit(left + 22, 122, true)));
    }

    /** Opens the item's cell picker from its slot and picks the cell. */
    private void place(int slot, final int x, final int y) throws Exception {
        tapSlot(slot);
        // The picker group is on the stage only while it is open, so a non-null stage means its
        // cells can be tapped.
        waitFor("the cells", () -> GameScreen.selectItemScreen.getStage() != null);
        tap(onRenderThread(() -> {
            for (Actor cell : GameScreen.selectItemScreen.getChildren()) {
                // Cells are matched on both coordinates, and if none matches, null is passed to
                // tap.
                if (((SelectItemActor) cell).PosX == x && ((SelectItemActor) cell).PosY == y) {
                    return cell;
                }
            }
            return null;
        }));
        // Waiting for the picker to close lets the placement be stored before the caller reads
        // Database.
        waitFor("the picker to close", () -> GameScreen.selectItemScreen.getStage() == null);
    }

    @Test
    public void stormMultipleAndBombArePlacedOnTheChosenCell() throws Exception {
        savePreference("BALLCOUNT", "BALL_COUNT", 99);
        startGame();
        waitFor("the opening turn", () -> ShotTest.boardStill(game.getScreen()));

        // Storm goes to column 1 row 3 and multiple to column 8 row 3, and each is checked in the
        // stored state and in the board's list.
        place(STORM, 1, 3);
        assertEquals(2, (int) Database.getStormItem());
        assertTrue(Database.getSimsekState("1-3"));
        assertEquals(1, GameScreen.simseks.first().PosX);
        place(MULTIPLE, 8, 3);
        assertEquals(2, (int) Database.getMultipleItem());
        assertTrue(Database.getMultipleState("8-3"));
        assertEquals(8, GameScreen.multipleBalls.first().PosX);

        // The snapshot is taken before the bomb so each block can be compared with its own value
        // afterwards.
        final Map<RectSquare, Float> values = onRenderThread(BottomHudTest::values);
        place(BOMB, 4, 6);
        assertEquals(2, (int) Database.getBombItem());
        // The explosion is over when no ExplosionInfoScreen is left on the stage and visibleBomb
        // is true again.
        waitFor("the explosion", () -> {
            for (Actor actor : GameScreen.stage.getActors()) {
                if (actor instanceof ExplosionInfoScreen) {
                    return false;
                }
            }
            return GameScreen.bottomHud.visibleBomb;
        });
        // The bomb's cell is cleared, the ring next to it loses half and the ring beyond a quarter.
        Map<RectSquare, Float> after = onRenderThread(BottomHudTest::values);
        for (Map.Entry<RectSquare, Float> block : values.entrySet()) {
            // ring is the Chebyshev distance from the bomb cell (4, 6); for example, a block at
            // (5, 8) gets max(1, 2) = 2.
            int ring = Math.max(Math.abs(block.getKey().PosX - 4), Math.abs(block.getKey().PosY - 6));
            float value = block.getValue();
            if (ring == 0) {
                assertFalse(after.containsKey(block.getKey()));
            } else {
                // Worked: a ring-1 block of 7 loses (int) 3.5 = 3 and keeps 4, a ring-2 block of 7
                // loses (int) 1.75 = 1 and keeps 6, and a block in ring 3 or beyond keeps all of
                // its value.
                assertEquals(value - (ring == 1 ? (int) (value / 2) : ring == 2 ? (int) (value / 4) : 0), after.get(block.getKey()), 0);
            }
        }
    }

    /** Each block's value, read on the render thread. */
    private static Map<RectSquare, Float> values() {
        // Keyed by the block objects, so a later snapshot lines up with this one block by block.
        Map<RectSquare, Float> values = new HashMap<>();
        for (RectSquare block : GameScreen.rectSquares) {
            values.put(block, block.deger);
        }
        return values;
    }

    /** Each block's cell and value, read on the render thread. */
    private static Set<String> board() {
        // A TreeSet sorts the strings (for example 3-7:40.0), so two snapshots compare equal
        // whatever order rectSquares is in.
        Set<String> board = new TreeSet<>();
        for (RectSquare block : GameScreen.rectSquares) {
            board.add(block.PosX + "-" + block.PosY + ":" + block.deger);
        }
        return board;
    }

    @Test
    public void speedDoublesTheBallsAndRestartReplaysTheShot() throws Exception {
        // the twentieth restart shows the ad loaded at the nineteenth
        savePreference("GAMEINFO", "RESTARTCLICK", 19);
        // An interstitial is marked ready and the count already shown is noted, so the restart's
        // ad shows up as exactly one more.
        Ads.interstitialLoaded = true;
        final int ads = Ads.interstitialsShown;
        startGame();
        waitFor("the opening turn", () -> ShotTest.boardStill(game.getScreen()));
        final GameScreen screen = (GameScreen) game.getScreen();
        final Set<String> before = onRenderThread(BottomHudTest::board);
        final int balls = Database.getBallCount();

        // A straight pull of 100 pixels up from the board's middle; ShotTest checks that this drag
        // aims at 90 degrees.
        drag(270, 500, 270, 400);
        // Speed is toggled only once balls are in flight and visibleGulle has turned false.
        waitFor("all balls out", () -> GameScreen.ballActors.size > 0 && !GameScreen.visibleGulle);
        tap(BottomHud.speedImage);
        assertEquals(2, BottomHud.speedKts);
        // The speed is read from the first ball's Box2D body; 6 is the launch speed after the
        // toggle has set speedKts to 2.
        assertEquals(6, onRenderThread(() -> GameScreen.ballActors.first().body.getLinearVelocity().len()), 0.01f);

        // Restart is tapped only after some block has changed, so matching the snapshot afterwards
        // shows a real restore.
        waitFor("a block hit", () -> !board().equals(before));
        tapSlot(RESTART);
        // Restart builds a new GameScreen, so the wait needs a screen other than the saved one and
        // a still board.
        waitFor("the board again", () -> game.getScreen() != screen && ShotTest.boardStill(game.getScreen()));
        assertEquals(9, (int) Database.getRestartItem());
        assertEquals(ads + 1, Ads.interstitialsShown);
        // The board, the ball count and the empty ball list together show the game went back to
        // just before the shot.
        assertEquals(before, onRenderThread(BottomHudTest::board));
        assertEquals(balls, (int) Database.getBallCount());
        assertEquals(0, GameScreen.ballActors.size);
        drag(270, 500, 270, 400);
        // The replayed turn ends with one ball more than before, as a finished turn adds one.
        waitFor("the replayed shot's end", () -> Database.getBallCount() == balls + 1 && ShotTest.boardStill(game.getScreen()));
    }

    @Test
    public void biyikliClearsTheBoardAndCollectsEveryCoinForItsTurns() throws Exception {
        startGame();
        waitFor("the opening turn", () -> ShotTest.boardStill(game.getScreen()));
        final int coins = Database.getTotalCoin(), score = Database.getPreScore();
        final Array<RectSquare> blocks = new Array<>();
        final Array<Coin> placed = new Array<>();
        // Four coins in the top row, made as the board makes its own.
        onRenderThread(() -> {
            // The current blocks are kept so the test can later check that every one of them was
            // removed.
            blocks.addAll(GameScreen.rectSquares);
            for (int x : new int[] {1, 3, 6, 8}) {
                // The last argument is the coin's value, equal to its column here, so the four
                // coins are worth 1 + 3 + 6 + 8 = 18.
                Coin coin = new Coin(GameScreen.world, x, 11, x);
                GameScreen.coins.add(coin);
                GameScreen.stage.addActor(coin);
                placed.add(coin);
            }
            return null;
        });

        tapSlot(BIYIKLI);
        // The biyikli item count is 0 as soon as the slot is tapped.
        assertEquals(0, (int) Database.getBiyikliItem());
        waitFor("the first clearing", () -> {
            for (RectSquare block : blocks) {
                if (GameScreen.rectSquares.contains(block, true)) {
                    return false;
                }
            }
            // The first clearing is done once none of the kept blocks remain and countBiyikli
            // reads 9.
            return BottomHud.countBiyikli == 9;
        });
        final int[] left = new int[1];
        onRenderThread(() -> {
            for (Coin coin : placed) {
                left[0] += GameScreen.coins.contains(coin, true) ? 1 : 0;
            }
            return null;
        });
        assertEquals("coins left", 0, left[0]);
        // All four coins were collected, adding their 18 to the total.
        assertEquals(coins + 1 + 3 + 6 + 8, (int) Database.getTotalCoin());

        // Waits through counts 8 down to 0, labelled turns 2 to 10. Each wait passes at or below
        // its count, so a count that skips a value does not stall the loop.
        for (int turn = 8; turn >= 0; turn--) {
            final int count = turn;
            waitFor("biyikli's turn " + (10 - turn), () -> BottomHud.countBiyikli <= count);
        }
        // The biyikli run is over when touch is given back and the board is still.
        waitFor("touch back", () -> GameScreen.touchControl && ShotTest.boardStill(game.getScreen()));
        assertFalse(BottomHud.activeBiyikli);
        // The ten biyikli turns add 10 to the score.
        assertEquals(score + 10, (int) Database.getPreScore());
        // The last clearing left only the row that came in after it.
        assertEquals(Collections.singleton(10), onRenderThread(() -> {
            Set<Integer> rows = new HashSet<>();
            for (RectSquare block : GameScreen.rectSquares) {
                rows.add(block.PosY);
            }
            return rows;
        }));
    }
}
