/*
 * Presses the back key on the running board and checks when the game exits and when it shows
 * RateScreen or slides a HUD back instead. startBoard stores RATECOUNT before startGame, then
 * registers a lifecycle listener whose dispose releases the exited latch. A released latch
 * therefore means the app closed, and a count still at 1 means it stayed. The menu and store test
 * finds images by their atlas region and waits for the stage root's x to settle before and after
 * each key press.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.GameTest;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BackKeyTest extends GameTest {

    /**
     * JUnit builds a new test instance per test, so each test starts with its own latch at 1, and
     * only dispose brings it to 0.
     */
    private final CountDownLatch exited = new CountDownLatch(1);

    /** Starts the game, its daily bonus paid today, with the stored rate count; waits for the board. */
    private void startBoard(int rateCount) throws Exception {
        // Stored before startGame so the game starts with this count already in place.
        savePreference("GAMEINFO", "RATECOUNT", rateCount);
        startGame();
        // Only dispose counts: pause and resume do nothing, so sending the app to the background
        // is not mistaken for an exit.
        app.addLifecycleListener(new LifecycleListener() {
            public void pause() {
            }

            public void resume() {
            }

            public void dispose() {
                exited.countDown();
            }
        });
        // The back key is handled by the board, so pressing it before GameScreen is showing would
        // test nothing.
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);
    }

    @Test
    public void theBackKeyExitsAndCountsTheExit() throws Exception {
        startBoard(1);
        pressKey(Input.Keys.BACK);
        // The wait is bounded at twenty seconds, and await returns false if dispose never ran in
        // that time.
        assertTrue("the game did not exit", exited.await(20, TimeUnit.SECONDS));
        // Worked: RATECOUNT starts at 1 and one exit leaves 2, so the count is raised as the game
        // exits.
        assertEquals(2, (int) Database.getRateCount());
    }

    @Test
    public void everyThirdBackShowsTheRateDialogInstead() throws Exception {
        startBoard(3);
        pressKey(Input.Keys.BACK);
        waitFor("the rate dialog", () -> {
            for (Actor actor : GameScreen.stage.getActors()) {
                if (actor instanceof RateScreen) {
                    return true;
                }
            }
            return false;
        });
        // Worked: RATECOUNT starts at 3, the dialog shows instead of exiting and the count is back
        // at 1; the latch still at 1 shows the app was not disposed.
        assertEquals(1, (int) Database.getRateCount());
        assertEquals(1, exited.getCount());
    }

    @Test
    public void afterRatingTheBackKeyAlwaysExits() throws Exception {
        startBoard(3);
        onRenderThread(() -> {
            // Runs on the render thread, where the game reads Database. With the rate state false,
            // a count of 3 no longer brings the dialog, and the count stays 3 through the exit.
            Database.setRateState(false);
            return null;
        });
        pressKey(Input.Keys.BACK);
        assertTrue("the game did not exit", exited.await(20, TimeUnit.SECONDS));
        assertEquals(3, (int) Database.getRateCount());
    }

    @Test
    public void fromTheMenuOrTheStoreTheBackKeySlidesBack() throws Exception {
        startBoard(1);
        tapMenuButton();
        // Opening the menu slides the root left to about -140, and -139 leaves room for float
        // error in the slide.
        waitFor("the menu", () -> GameScreen.stage.getRoot().getX() < -139);
        pressKey(Input.Keys.BACK);
        // Back slides the root to x 0, and the 0.01 margin absorbs float error.
        waitFor("the board again", () -> Math.abs(GameScreen.stage.getRoot().getX()) < 0.01f);
        // After either path the camera's x is back at 2.7.
        assertEquals(2.7f, GameScreen.camera.position.x, 0.001f);
        // storeHud stays null until the store is first opened, so the menu path alone never
        // creates it.
        assertNull("the store was never opened", GameScreen.storeHud);
        // Backing out of the menu removes menuHud from the stage.
        assertNull(GameScreen.menuHud.getStage());

        tapMenuButton();
        waitFor("the menu", () -> GameScreen.stage.getRoot().getX() < -139);
        // The store is opened from the menu by its sepet image, looked up on the render thread.
        tap(onRenderThread(() -> find(GameScreen.menuHud, "sepet")));
        // The store slides the root further than the menu, past -539.
        waitFor("the store", () -> GameScreen.stage.getRoot().getX() < -539);
        pressKey(Input.Keys.BACK);
        waitFor("the board again", () -> Math.abs(GameScreen.stage.getRoot().getX()) < 0.01f);
        assertEquals(2.7f, GameScreen.camera.position.x, 0.001f);
        assertNull(GameScreen.storeHud.getStage());
        assertNull(GameScreen.menuHud.getStage());
        // Both HUD toggle flags are left false once the back key has closed the store.
        assertFalse(TopHud.toggle || MenuHud.toggle);
        assertEquals(1, exited.getCount());
    }

    /** Taps the top bar's menu button once the bar has dropped into place. */
    private void tapMenuButton() throws Exception {
        Actor button = onRenderThread(() -> find(GameScreen.stage.getRoot(), "menuButoon"));
        // The top bar's actions run while it drops in, so tapping before they finish could miss a
        // button that is still moving.
        waitFor("the top bar", () -> !button.getParent().hasActions());
        tap(button);
    }

    /** The image under the group that shows the atlas region of that name. */
    private static Actor find(Group group, String region) {
        // Images are matched by reference to the region the atlas returns, so only an Image drawn
        // from that exact region object counts.
        TextureRegion wanted = SwipeBrickBreakerBalls.textureAtlas.findRegion(region);
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                    && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == wanted) {
                return actor;
            }
            // Depth-first in child order. A matching group is searched twice, once to test and
            // once to return the hit, and null comes back when nothing matches.
            if (actor instanceof Group && find((Group) actor, region) != null) {
                return find((Group) actor, region);
            }
        }
        return null;
    }
}
