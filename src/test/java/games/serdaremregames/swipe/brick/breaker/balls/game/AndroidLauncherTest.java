/*
 * Tests what AndroidLauncher does when the game calls it: login, the rate dialog, Facebook sharing
 * and coin purchases. Each test drives the running game by taps and direct calls, then checks
 * Database, the intents Android started or the posts GDXFacebook recorded. The account properties,
 * GameServer, GDXFacebook.posts and the billing answer are static, so each test resets them.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.ObjectMap;

import de.tomgrill.gdxfacebook.core.GDXFacebook;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens.PictureTextInfoScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.LoadingScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.RateScreen;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;

import standins.BillingAnswer;
import standins.GameServer;

/** The platform calls the game makes, answered by AndroidLauncher while its own game runs. */
public class AndroidLauncherTest extends GameTest {

    @After
    public void clearPlatform() {
        // Without this reset, the account a login test set would carry over into the next test.
        System.clearProperty("facebook.user.id");
        System.clearProperty("facebook.user.name");
        GameServer.clear();
        BillingAnswer.setPaid(false);
    }

    /**
     * Writes a record with only id, name and high score set; MainActivityTest uses it too.
     */
    static void player(String id, String name, int highScore) {
        GameServer.Record record = new GameServer.Record();
        record.id = id;
        record.name = name;
        record.highScore = highScore;
        GameServer.write(record);
    }

    /**
     * Looks only at the group's direct children and returns the first match, or null when none
     * matches.
     */
    private Actor find(Group group, Class<?> type) {
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor)) {
                return actor;
            }
        }
        return null;
    }

    private void startBoard() throws Exception {
        startGame();
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);
    }

    @Test
    public void loginButtonStoresTheAccountAndItsRowThenReachesTheBoard() throws Exception {
        System.setProperty("facebook.user.id", "1001");
        System.setProperty("facebook.user.name", "Ada");
        player("2002", "Bob", 900);
        player("3003", "Cem", 100);
        // Ada's score comes from the saved preference. Among 900 and 100 it ranks 2nd, which the
        // row assertions below check.
        savePreference("HIGHSCORE", "HIGHSCORE", 400);
        startGame();
        // faceImg is private, so it is read by reflection. Having a parent means the login image
        // is on the stage and can be tapped.
        Field field = LoadingScreen.class.getDeclaredField("faceImg");
        field.setAccessible(true);
        waitFor("the login button", () -> game.getScreen() instanceof LoadingScreen
                && field.get(game.getScreen()) != null && ((Image) field.get(game.getScreen())).hasParent());

        tap((Image) field.get(game.getScreen()));
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);
        assertEquals("1001", Database.getFacebookId());
        assertEquals("Ada", Database.getUserName());
        assertEquals(2, AndroidLauncher.ownOrderInfo.Row);
        assertEquals("1001", AndroidLauncher.ownOrderInfo.Img);
        assertEquals("Ada", AndroidLauncher.ownOrderInfo.UserName);
        assertEquals(400, AndroidLauncher.ownOrderInfo.UserScore);
    }

    @Test
    public void rateDialogsExitButtonOpensTheStorePage() throws Exception {
        startBoard();
        launcher.showDialog();
        // Waiting until the dialog has no actions lets its entrance animation finish, so the tap
        // lands where the button finally rests.
        waitFor("the rate dialog", () -> {
            Actor rate = find(GameScreen.stage.getRoot(), RateScreen.class);
            return rate != null && !rate.hasActions();
        });
        RateScreen rate = onRenderThread(() -> (RateScreen) find(GameScreen.stage.getRoot(), RateScreen.class));

        // its exit button: continue, then exit
        tap(rate.getChildren().get(1));
        // showRate posts its activity start to the main looper, and idling the looper runs that
        // start so it can be read back.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=games.serdaremregames.swipe.brick.breaker.balls.game", store.getDataString());
        assertFalse(Database.getRateState());
    }

    @Test
    public void shareScreensButtonPostsToTheFeed() throws Exception {
        System.setProperty("facebook.user.id", "1001");
        // posts is static and would otherwise still hold what earlier tests posted.
        GDXFacebook.posts.clear();
        startBoard();
        launcher.shareFacebook();
        waitFor("the share screen", () -> {
            Actor share = find(GameScreen.stage.getRoot(), PictureTextInfoScreen.class);
            return share != null && !share.hasActions();
        });
        // the share picture in the screen's panel
        Actor button = onRenderThread(() -> find((Group) ((Group) find(GameScreen.stage.getRoot(), PictureTextInfoScreen.class)).getChild(0), Image.class));

        tap(button);
        // The tap is expected to produce two posts; only the first is checked.
        assertEquals(2, GDXFacebook.posts.size);
        ObjectMap<String, String> post = GDXFacebook.posts.get(0);
        assertTrue(post.get("message"), post.get("message").endsWith("Android Link"));
        assertTrue(post.get("link"), post.get("link").startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void purchasedBinAddsThePackOnlyWhenBillingAnswersPaid() throws Exception {
        startBoard();
        final int coins = onRenderThread(Database::getTotalCoin);
        SwipeBrickBreakerBalls.getPurchase = 2;

        // Billing still answers unpaid, so the coin total must not change.
        onRenderThread(() -> { launcher.purchasedBin(); return null; });
        assertEquals(coins, (int) Database.getTotalCoin());

        BillingAnswer.setPaid(true);
        onRenderThread(() -> { launcher.purchasedBin(); return null; });
        // Pack 2 is worth 5000 coins in AndroidLauncher.PACK_COINS.
        assertEquals(coins + 5000, (int) Database.getTotalCoin());
    }
}
