/*
 * Sets up the game's shared state: asset paths, layout constants, and static fields that hold
 * textures, sprites, fonts, the sprite batch and an asset manager for other classes to read.
 * create() builds the manager and batch and opens the loading screen. asyncMethod() then queues
 * sounds and atlases, builds every font, spins until the manager finishes, copies the loaded
 * atlases, regions and sprites into static fields, and finally raises goToMain. The render and
 * lifecycle callbacks pass straight to Game, which forwards them to the current screen, and
 * dispose() releases the batch, the manager's assets and the button skin.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import games.serdaremregames.swipe.brick.breaker.balls.game.ActionResolver.ActionResolver;
import games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener.FontGenerator;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.FacebookUsers;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.LoadingScreen;

import java.util.ArrayList;

public class SwipeBrickBreakerBalls extends Game {

    /**
     * Asset paths used as keys for the AssetManager; the string given to get must match the string
     * given to load exactly, or the lookup fails even though the file loaded.
     */
    public class AssetConstant {

        public static final String textureRegion = "img/alltexture.atlas";
        public static final String dailyBack = "img/dailyBack.png";

        // Animation
        public static final String aniTouch = "img/animation/aniTouch.atlas";
        public static final String txtAtSquare = "img/animation/aniSquare.pack";
        public static final String txtAtBlock = "img/animation/aniBlock.pack";
        public static final String txtAtLBlock = "img/animation/LblockAni.pack";
        public static final String txtAtUBlock = "img/animation/UblockAni.pack";
        public static final String txtAtBombExp = "img/animation/bombExp.pack";
    }

    public static final float FIRST_HEIGHT = 150;
    public static final String VERSION = "1.0.0";

    /**
     * Defaults of 20 hold only until asyncMethod replaces them with the sizes read from Database
     * after loading.
     */
    public static int BALL_WIDTH = 20;
    public static int BALL_HEIGHT = 20;

    public static int ballSpeedKts = 6;
    public static  int storeBallItem = 11;
    public static final String TITLE = "SWIPEBRICKBREAKERBALL";
    public static final int VERTICAL_AXIS = 11;
    /**
     * Arithmetic check: eight cells of GRID_WIDTH 61 plus nine gaps of GRID_SPACE 5.77 add up to
     * about 539.9, just under WIDTH of 540.
     */
    public static final int HORIZONTAL_AXIS = 8;
    public static final float GRID_SPACE = 5.77f;
    public static final float GRID_HEIGHT = 61f;
    public static final float GRID_WIDTH = 61f;
    public static int CANNONSPEED = 300;
    public static String USERNAME = "NULL";
    public static float ballPower = 1f;
    public static float ballSpeed = 1f;
    public static String BALL_PATH;
    public static String CANNON_PATH;
    /**
     * Pixel sizes are divided by this to get world units, so WIDTH 540 becomes 5.4 and HEIGHT 960
     * becomes 9.6.
     */
    public static final float PPM = 100;
    public static String ballType = "CIRCLE";

    /**
     * Static so that any class can reach the platform handler; each construction of the game
     * overwrites it.
     */
    public static ActionResolver handler;

    public static TextureAtlas textureAtlas;

    public static TextureRegion backTexture, backSquare, dailyBack;
    public static Sprite[] newSprite;
    public static TextureRegion day1, day2, day3, day4, day5, day6, day7;
    public static Sprite backSprite, backSquareSpr;
    /**
     * One batch for the whole game, created in create() and disposed in dispose().
     */
    public static SpriteBatch batch;

    //skin
    public static Skin backSkin;
    public static ArrayList<FacebookUsers> facebookUsersArray;
    // for fonts
    public static FontGenerator fontGeneratorSquare;
    public static FontGenerator fontGeneratorMeduim;
    public static FontGenerator fontGeneratorTopHud;
    public static FontGenerator fontGeneratorTopHudSmall;
    public static FontGenerator fontGeneratorSmallX;
    public static FontGenerator fontGeneratorSmallFont;
    public static FontGenerator fontGeneratorstoreItem;
    public static BitmapFont storeItemfont;
    public static BitmapFont fontSquare;
    public static BitmapFont fontSquareMedium;
    public static BitmapFont fontSquareSmall;
    public static BitmapFont fontTophud;
    public static BitmapFont fontTopHudSmall;
    public static BitmapFont fontMeduimSize;
    public static BitmapFont fontSmallX;
    public static BitmapFont bottomSmallFont;

    public static FontGenerator textInfoGenerator;
    public static BitmapFont textInfoBigFont;
    public static TextureAtlas textureAtlasSquare, textureAtlasBlock, textureAtlasLblock, textureAtlasUblock , textureAtlasBombExp;
    // for animation Textures
    public static TextureAtlas txtaniTouch;
    public static AssetManager manager;

    public static final int WIDTH = 540; //540
    public static final int HEIGHT = 960; //960


    // box2d
    public static BodyDef bodyDef;
    public static FixtureDef fixtureDef;


    public static Skin skinallTex;
    /**
     * These flags are static and shared across screens; goToMain turns true only after asyncMethod
     * has copied every asset into place.
     */
    public static boolean mainMenuState = false;
    public static boolean goToMain = false;
    public static boolean finishDatabase = false;
    public static boolean stateBackButton = false;
    private static int counter = 0;
    public static int getPurchase = 1;
    public static boolean getReadFaceFirstState = true;
    public static boolean geOwntReadFaceFirstState = true;



    /**
     * The handler is stored before create() runs, so it is available as soon as the first screen
     * starts.
     */
    public SwipeBrickBreakerBalls(ActionResolver handler) {
        SwipeBrickBreakerBalls.handler = handler;
    }

    /**
     * Runs entirely on the calling thread: it loads synchronously despite its name and returns
     * only after every queued asset and font is ready.
     */
    public static void asyncMethod() {
        loadTexture();
        manager = new AssetManager();
        manager.load("sound/im_brick.wav", Sound.class);
        manager.load("sound/im_storm.mp3", Sound.class);
        manager.load("sound/im_coin.mp3", Sound.class);
        manager.load("sound/im_multiple.mp3", Sound.class);
        manager.load("sound/bomb.mp3", Sound.class);
        manager.load(AssetConstant.txtAtBlock, TextureAtlas.class);
        manager.load(AssetConstant.txtAtLBlock, TextureAtlas.class);
        manager.load(AssetConstant.txtAtSquare, TextureAtlas.class);
        manager.load(AssetConstant.txtAtUBlock, TextureAtlas.class);
        manager.load(AssetConstant.txtAtBombExp, TextureAtlas.class);
        manager.load(AssetConstant.textureRegion, TextureAtlas.class);
        // Animation atlas
        manager.load(AssetConstant.aniTouch, TextureAtlas.class);
        // Fonts are built directly through FontGenerator rather than queued on the manager, so
        // they exist before the wait loop starts.
        fonts();
        // block until every queued asset has been loaded
        while (!manager.update()) {
        }


        // update() returns true only once the queue is empty, so progress is already 1 here and
        // the block always runs after the loop ends.
        if (manager.getProgress() == 1) {

            // Ball size comes from Database only at this point, after loading, so code that reads
            // BALL_WIDTH earlier sees the default of 20.
            BALL_WIDTH = Database.getBallWidth();
            BALL_HEIGHT = Database.getBallHeight();

            textureAtlas = manager.get(AssetConstant.textureRegion, TextureAtlas.class);
            // Linear filtering is set on the texture behind region 0 alone, so only that page of
            // the atlas gets smooth scaling.
            textureAtlas.getRegions().get(0).getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            // findRegion yields null for a name the atlas lacks, so back001 and backSquare must
            // exist before Sprite wraps them.
            backTexture = textureAtlas.findRegion("back001");
            backSprite = new Sprite(backTexture);
            // The bounds work out to 540/100 by 960/100, that is 5.4 by 9.6 world units, the same
            // size given by hand to backSquareSpr below.
            backSprite.setBounds(0, 0, SwipeBrickBreakerBalls.WIDTH / SwipeBrickBreakerBalls.PPM, SwipeBrickBreakerBalls.HEIGHT / SwipeBrickBreakerBalls.PPM);

            backSquare = textureAtlas.findRegion("backSquare");
            backSquareSpr = new Sprite(backSquare);
            backSquareSpr.setBounds(0, 0, 5.4f, 9.6f);

            System.out.println("Burda asset var");

            textureAtlasSquare = (manager.get(AssetConstant.txtAtSquare, TextureAtlas.class));
            textureAtlasBlock = (manager.get(AssetConstant.txtAtBlock, TextureAtlas.class));
            textureAtlasLblock = (manager.get(AssetConstant.txtAtLBlock, TextureAtlas.class));
            textureAtlasUblock = (manager.get(AssetConstant.txtAtUBlock, TextureAtlas.class));
            textureAtlasBombExp = (manager.get(AssetConstant.txtAtBombExp, TextureAtlas.class));
            txtaniTouch = (manager.get(AssetConstant.aniTouch, TextureAtlas.class));
            // The touch atlas must hold at least three regions; indexing its region array past its
            // size throws.
            newSprite = new Sprite[3];
            newSprite[0] = new Sprite(manager.get(AssetConstant.aniTouch, TextureAtlas.class).getRegions().get(0));
            newSprite[1] = new Sprite(manager.get(AssetConstant.aniTouch, TextureAtlas.class).getRegions().get(1));
            newSprite[2] = new Sprite(manager.get(AssetConstant.aniTouch, TextureAtlas.class).getRegions().get(2));

            dailyBack = textureAtlas.findRegion("dailyBack");
            day1 = textureAtlas.findRegion("day1");
            day2 = textureAtlas.findRegion("day2");
            day3 = textureAtlas.findRegion("day3");
            day4 = textureAtlas.findRegion("day4");
            day5 = textureAtlas.findRegion("day5");
            day6 = textureAtlas.findRegion("day6");
            day7 = textureAtlas.findRegion("day7");

            // This atlas is loaded directly rather than through manager, so disposing manager does
            // not free it; dispose() frees it with the skin.
            backSkin = new Skin(new TextureAtlas("img/ninepatch/button.atlas"));
            goToMain = true;
        }
        manager.finishLoading();
    }

    public static void loadTexture() {
    }

    public static void fonts() {
        // Sizes run from 10 to 32. fontGeneratorSquare is reassigned twice, so after this method
        // it holds the size-11 generator behind fontSquareSmall, while fontSquare keeps the
        // size-14 font it took before the reassignment.
        fontGeneratorSquare = new FontGenerator(14, Color.WHITE, "GoboldThin");
        fontSquare = fontGeneratorSquare.font;
        fontGeneratorSquare = new FontGenerator(11, Color.WHITE, "GoboldThin");
        fontSquareMedium = fontGeneratorSquare.font;
        fontGeneratorSquare = new FontGenerator(11, Color.WHITE, "GoboldThin");
        fontSquareSmall = fontGeneratorSquare.font;
        fontGeneratorTopHud = new FontGenerator(32, Color.WHITE, "GoboldThin");
        fontTophud = fontGeneratorTopHud.font;
        fontGeneratorTopHudSmall = new FontGenerator(20, Color.WHITE, "GoboldThin");
        fontTopHudSmall = fontGeneratorTopHudSmall.font;

        fontGeneratorMeduim = new FontGenerator(20, Color.WHITE, "GoboldThin");
        fontMeduimSize = fontGeneratorMeduim.font;
        fontGeneratorSmallX = new FontGenerator(14, Color.WHITE, "GoboldThin");
        fontSmallX = fontGeneratorSmallX.font;

        fontGeneratorSmallFont = new FontGenerator(10, Color.WHITE, "GoboldThin");
        bottomSmallFont = fontGeneratorSmallFont.font;

        // Store item and info text use the arial face; every other font here uses GoboldThin.
        fontGeneratorstoreItem = new FontGenerator(13, Color.WHITE, "arial");
        storeItemfont = fontGeneratorstoreItem.font;

        textInfoGenerator = new FontGenerator(24, Color.WHITE, "arial");
        textInfoBigFont = textInfoGenerator.font;

    }

    @Override
    public void create() {

        // This manager exists from startup so that dispose() always has one to release, even if
        // asyncMethod never runs and replaces it.
        manager = new AssetManager();

        batch = new SpriteBatch();

        LoadingScreen loadingScreen = new LoadingScreen();
        // The loading screen is the first screen; Game then routes render, resize, pause and
        // resume to it.
        setScreen(loadingScreen);
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void dispose() {

        // Game's dispose hides the current screen first, before the shared batch and assets it may
        // still reference are released.
        super.dispose();
        batch.dispose();
        // Disposing the manager frees every sound and atlas it loaded, so the static atlas and
        // region fields must not be used afterwards.
        manager.dispose();
        // backSkin is set only inside asyncMethod's loaded branch, so it can still be null here.
        if (backSkin != null)
            backSkin.dispose();
    }

    @Override
    public void resize(int width, int height) {
        // Delegates to Game, which passes the new size on to the current screen.
        super.resize(width, height);
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }


}
