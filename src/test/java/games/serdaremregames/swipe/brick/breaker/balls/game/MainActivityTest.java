/*
 * Fills GameServer with players, starts the board and taps the high-score icon. It then builds the
 * two activities the launcher started, in order, and checks the top three, the rest of the list,
 * the player's own row and the login offer shown when there is no account. Profile pictures are
 * kept off the network, and the server is emptied after each test.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.TopHud;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standins.GameServer;

/** The leaderboard the game's high-score icon opens through AndroidLauncher.openPopup. */
public class MainActivityTest extends GameTest {

    /**
     * Picasso's singleton can be set only once per process, so this flag stops later tests from
     * setting it again.
     */
    private static boolean offline;

    /** Profile pictures come from Facebook's servers; the tests stay off the network. */
    @Before
    public void keepPicturesOffline() {
        if (!offline) {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                @Override
                public Response load(Uri uri, int networkPolicy) throws IOException {
                    // Every picture load fails at once, so the tests never wait on the network.
                    throw new IOException("offline");
                }

                @Override
                public void shutdown() {
                }
            }).build());
            offline = true;
        }
    }

    @After
    public void clearServer() {
        GameServer.clear();
    }

    private void startBoard() throws Exception {
        startGame();
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);
    }

    /** Taps the high-score icon; Android starts LoadingPage, then MainActivity, which closes it. */
    private MainActivity openLeaderboard() throws Exception {
        // the top bar drops in from above the screen
        waitFor("the top bar", () -> !TopHud.highscoreImage.getParent().getParent().hasActions());
        tap(TopHud.highscoreImage);
        // Runs the activity starts that openPopup posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // the most recent start comes first
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Intent loading = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoadingPage.class.getName(), loading.getComponent().getClassName());
        // LoadingPage is built first so that its instance is set when MainActivity is created and
        // finishes it.
        LoadingPage page = Robolectric.buildActivity(LoadingPage.class, loading).setup().get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(page.isFinishing());
        return activity;
    }

    private static String text(View view, int id) {
        // The view with this id must be a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTopThreeTheRestAndThePlayersOwnRow() throws Exception {
        AndroidLauncherTest.player("1", "Ann", 300);
        AndroidLauncherTest.player("2", "Bob", 900);
        AndroidLauncherTest.player("3", "Cem", 500);
        AndroidLauncherTest.player("4", "Dan", 100);
        startBoard();
        // the player signed in earlier as Cem
        onRenderThread(() -> { Database.setFacebookId("3"); return null; });

        MainActivity board = openLeaderboard();
        View all = board.getWindow().getDecorView();
        assertEquals("Bob 900 Cem 500 Ann 300", text(all, R.id.firstName) + " " + text(all, R.id.firstScore) + " "
                + text(all, R.id.secondName) + " " + text(all, R.id.secondScore) + " "
                + text(all, R.id.thirdName) + " " + text(all, R.id.thirdScore));
        ListView list = board.findViewById(R.id.simpleListView);
        // The top three are in the header, so only Dan, ranked 4th, is left for the list.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("4 Dan 100", text(row, R.id.count) + " " + text(row, R.id.textView) + " " + text(row, R.id.score));
        View own = board.findViewById(R.id.alt);
        // Cem's 500 is second behind Bob's 900.
        assertEquals("2 Cem 500", text(own, R.id.count) + " " + text(own, R.id.userName) + " " + text(own, R.id.userScore));
    }

    @Test
    public void withTwoPlayersTheThirdPlaceStaysEmpty() throws Exception {
        AndroidLauncherTest.player("1", "Ann", 300);
        AndroidLauncherTest.player("2", "Bob", 900);
        startBoard();

        View all = openLeaderboard().getWindow().getDecorView();
        // The trailing space is the separator followed by the empty third name.
        assertEquals("Bob 900 Ann 300 ", text(all, R.id.firstName) + " " + text(all, R.id.firstScore) + " "
                + text(all, R.id.secondName) + " " + text(all, R.id.secondScore) + " " + text(all, R.id.thirdName));
    }

    @Test
    public void withoutAnAccountOffersTheLoginAndCloses() throws Exception {
        AndroidLauncherTest.player("1", "Ann", 300);
        AndroidLauncherTest.player("2", "Bob", 900);
        AndroidLauncherTest.player("3", "Cem", 500);
        startBoard();

        MainActivity board = openLeaderboard();
        // No account is set, so the login offer has height and the own-row bar is collapsed to
        // zero.
        assertTrue(board.findViewById(R.id.faceAlt).getLayoutParams().height > 0);
        assertEquals(0, board.findViewById(R.id.alt).getLayoutParams().height);
        ((Button) board.findViewById(R.id.closeButton)).performClick();
        assertTrue(board.isFinishing());
    }
}
