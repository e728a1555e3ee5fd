/*
 * Checks, under Robolectric, that clicking RewardPage's davetEt button starts a share through the
 * launcher. The launcher is built first and must become SwipeBrickBreakerBalls.handler. The
 * started activity is then read back from the launcher's shadow as a chooser that wraps a send
 * intent carrying the game's store page.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardPageTest {

    @Test
    public void inviteButtonSendsTheShareIntent() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // The share is read from this launcher's shadow below, so the launcher must be set up
        // before the page is built and clicked.
        assertEquals(launcher, SwipeBrickBreakerBalls.handler);

        RewardPage page = Robolectric.buildActivity(RewardPage.class).setup().get();
        assertNotNull(page.findViewById(R.id.like_view));
        ((Button) page.findViewById(R.id.davetEt)).performClick();

        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=games.serdaremregames.swipe.brick.breaker.balls.game", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
