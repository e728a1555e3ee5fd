/*
 * Builds AndroidLauncher under Robolectric, then runs its game on a HeadlessApplication whose
 * render thread swaps in a mocked GL, a fixed-size graphics and a recording input. Preferences
 * live in a per-test temporary folder, which savePreference fills and the game reads. A test
 * thread reaches the game only through onRenderThread, which waitFor, tap, drag and pressKey all
 * build on. stopGame ends the render thread after each test.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessFileHandle;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.mockito.AdditionalAnswers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standins.DateService;

import java.io.File;
import java.io.IOException;
import java.nio.IntBuffer;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts AndroidLauncher under Robolectric and runs its own game on libGDX's headless backend,
 * which stands in for the phone's GL surface loop: a 540 x 960 screen, a GL that compiles every
 * shader, and an input that keeps the game's processor and the keys a test presses.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected AndroidLauncher launcher;
    protected SwipeBrickBreakerBalls game;
    protected HeadlessApplication app;
    /**
     * Set and cleared only by runnables on the render thread, and read there by isKeyJustPressed;
     * -1 means no key is down.
     */
    private volatile int justPressedKey = -1;
    /**
     * Assigned on the render thread and read by stopGame on the test thread, hence volatile.
     */
    private volatile Thread renderThread;

    /**
     * Static, so every subclass shares it and the date service is started once for the whole test
     * run.
     */
    private static boolean dateServiceStarted;

    @Before
    public void startLauncher() throws IOException {
        if (!dateServiceStarted) {
            DateService.start();
            dateServiceStarted = true;
        }
        // setup runs the activity through create, start and resume, so onCreate has built the game
        // object; it does not run until startGame.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    /** Saves a value in one of the game's Preferences stores before the game starts. */
    protected void savePreference(String store, String key, Object value) {
        // Writes straight into a file named after the store in the temporary folder, e.g. store
        // "HIGHSCORE", key "HIGHSCORE", value 400.
        HeadlessPreferences preferences = savedStore(store);
        preferences.put(Collections.singletonMap(key, value));
        preferences.flush();
    }

    private HeadlessPreferences savedStore(String store) {
        return new HeadlessPreferences(new HeadlessFileHandle(new File(folder.getRoot(), store), Files.FileType.Absolute));
    }

    /**
     * Runs the launcher's game; its create() starts on the render thread. Unless a test saved
     * another date, the daily bonus was already paid today.
     */
    protected void startGame() {
        // A test that saved its own date keeps it; otherwise today's date is stored as an
        // eight-digit yyyyMMdd number.
        if (!savedStore("GAMEINFO").contains("CURRENTDATE")) {
            savePreference("GAMEINFO", "CURRENTDATE", Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())));
        }
        game = (SwipeBrickBreakerBalls) launcher.getApplicationListener();
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // The headless backend resolves its preference files against the user's home, so a path
        // relative to home leads it back to the temporary folder.
        config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(folder.getRoot().toPath()) + "/";
        // stubOnly keeps the mock from recording its calls, which would otherwise pile up over
        // every frame.
        final GL20 gl = mock(GL20.class, withSettings().stubOnly());
        doReturn(1).when(gl).glCreateShader(anyInt());
        doReturn(1).when(gl).glCreateProgram();
        // Writing 1 into the status buffers reports every shader as compiled and every program as
        // linked, and the non-zero handles above read as valid.
        doAnswer(invocation -> ((IntBuffer) invocation.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(invocation -> ((IntBuffer) invocation.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        app = new HeadlessApplication(game, config) {
            @Override
            protected void mainLoop() {
                // mainLoop runs on the render thread and calls the game's create, so everything
                // swapped in here is in place before create.
                renderThread = Thread.currentThread();
                Gdx.gl = Gdx.gl20 = gl;
                // All other graphics calls go to the backend's own graphics; only the screen size
                // and buffer format are fixed.
                Graphics screen = mock(Graphics.class, withSettings().stubOnly().defaultAnswer(AdditionalAnswers.delegatesTo(graphics)));
                doReturn(540).when(screen).getWidth();
                doReturn(960).when(screen).getHeight();
                doReturn(new Graphics.BufferFormat(8, 8, 8, 8, 16, 0, 0, false)).when(screen).getBufferFormat();
                Gdx.graphics = screen;
                // MockInput drops the processor it is given, so this one keeps it for tap and drag
                // to reach.
                Gdx.input = new MockInput() {
                    private InputProcessor processor;

                    @Override
                    public void setInputProcessor(InputProcessor processor) {
                        this.processor = processor;
                    }

                    @Override
                    public InputProcessor getInputProcessor() {
                        return processor;
                    }

                    @Override
                    public boolean isKeyJustPressed(int key) {
                        return key == justPressedKey;
                    }
                };
                super.mainLoop();
            }
        };
    }

    @After
    public void stopGame() throws InterruptedException {
        if (app != null) {
            app.exit();
            // The render thread may not have entered mainLoop yet, so this waits for it before
            // joining, for at most 10 seconds.
            while (renderThread == null) {
                Thread.sleep(10);
            }
            renderThread.join(10000);
        }
    }

    /** Runs the call on the render thread and returns its result. */
    protected <T> T onRenderThread(final Callable<T> call) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        app.postRunnable(() -> {
            try {
                result.set(call.call());
            } catch (Throwable e) {
                error.set(e);
            } finally {
                done.countDown();
            }
        });
        // A render thread stuck for 20 seconds fails the test here instead of hanging it.
        assertTrue("the render thread did not run the call", done.await(20, TimeUnit.SECONDS));
        // Assertion failures are Errors and are rethrown as they are, so a failed check inside the
        // call fails the test with its own message.
        if (error.get() instanceof Error) {
            throw (Error) error.get();
        } else if (error.get() != null) {
            throw (Exception) error.get();
        }
        return result.get();
    }

    protected void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Polls the condition on the render thread every 20 ms for up to 30 seconds.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            if (onRenderThread(condition)) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Touches the actor's centre through the game's input processor, as a finger would. */
    protected void tap(final Actor actor) throws Exception {
        onRenderThread(() -> {
            Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            // Screen coordinates have y pointing down, which the input processor expects.
            actor.getStage().stageToScreenCoordinates(point);
            InputProcessor processor = Gdx.input.getInputProcessor();
            processor.touchDown((int) point.x, (int) point.y, 0, 0);
            processor.touchUp((int) point.x, (int) point.y, 0, 0);
            return null;
        });
    }

    /**
     * Drags a finger from one point of the 540 x 960 game stage to another through the game's
     * input processor, then lifts it.
     */
    protected void drag(final float fromX, final float fromY, final float toX, final float toY) throws Exception {
        onRenderThread(() -> {
            Vector2 from = GameScreen.stage.stageToScreenCoordinates(new Vector2(fromX, fromY));
            Vector2 to = GameScreen.stage.stageToScreenCoordinates(new Vector2(toX, toY));
            InputProcessor processor = Gdx.input.getInputProcessor();
            processor.touchDown((int) from.x, (int) from.y, 0, 0);
            // Moves through five equal steps in screen space, so step 1 is a fifth of the way and
            // step 5 ends at the target.
            for (int step = 1; step <= 5; step++) {
                processor.touchDragged((int) (from.x + (to.x - from.x) * step / 5), (int) (from.y + (to.y - from.y) * step / 5), 0);
            }
            processor.touchUp((int) to.x, (int) to.y, 0, 0);
            return null;
        });
    }

    /** Presses the key for one frame, as the game polls it with isKeyJustPressed. */
    protected void pressKey(final int key) throws Exception {
        onRenderThread(() -> {
            // Released in the next frame's runnables, however late this thread runs again.
            app.postRunnable(() -> justPressedKey = -1);
            return justPressedKey = key;
        });
        // This second call runs a frame later, so by the time pressKey returns the key reads as
        // released.
        onRenderThread(() -> justPressedKey = -1);
    }
}
