/*
 * Opens the menu from the top bar's menuButoon and checks three of its images. The sound image
 * flips Database's sound state on each tap. The share and reward images start platform activities:
 * a chooser that wraps a send intent, and RewardPage. Images are found with StoreHudTest.image by
 * atlas region name. The main looper is idled after each platform tap so the posted start has run
 * before the launcher's shadow is read.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.GameTest;
import games.serdaremregames.swipe.brick.breaker.balls.game.RewardPage;

public class MenuHudTest extends GameTest {

    @Test
    public void soundIconFlipsTheSoundAndShareAndRewardIconsCallThePlatform() throws Exception {
        startGame();
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);
        tap(onRenderThread(() -> StoreHudTest.image(GameScreen.stage.getRoot(), "menuButoon")));
        // The menu is open once menuHud exists and the root has slid to exactly -140.
        waitFor("the menu", () -> GameScreen.menuHud != null && GameScreen.stage.getRoot().getX() == -140);

        assertTrue(Database.getSoundState());
        tap(MenuHud.volOnImage);
        assertFalse(Database.getSoundState());
        // The second tap on the same image brings the state back to true, so one image handles
        // both directions.
        tap(MenuHud.volOnImage);
        assertTrue(Database.getSoundState());

        tap(onRenderThread(() -> StoreHudTest.image(GameScreen.menuHud, "share")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        tap(onRenderThread(() -> StoreHudTest.image(GameScreen.menuHud, "ads")));
        shadowOf(Looper.getMainLooper()).idle();
        // The reward image starts the RewardPage activity, checked by its component's class name.
        assertEquals(RewardPage.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
