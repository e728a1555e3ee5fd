/*
 * Runs the main play screen of a ball-launching brick game built on libGDX, with Box2D physics and
 * a scene2d stage. The constructor loads the persisted ball and cannon settings into static
 * fields, sets up the camera and shared collections through GameScreenEvents, builds the walls and
 * scatter bodies, and registers the touch listener. Each render call steps the physics world at a
 * fixed 1/30 s, draws and updates every brick, ball and pickup, and releases one ball every
 * actionKts frames while actionStart is set. When MyContactListener.startNewAction becomes true,
 * it prepares the next round: it moves the cannon, may add pickups, and adds a new row of bricks.
 * Nearly all state is public static, so other classes read and write the same flags and lists
 * between frames.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;

import games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener.CreateBall;
import games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener.MyContactListener;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.ColorUtils;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Construct;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Functions;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.GameScreenEvents;
import games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens.PictureInfoScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens.TextInfoScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Animate;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Coin;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Gulle;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.KuruKafa;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.MultipleBall;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.ReferencePoint;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Scatter;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.SideBlock;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Simsek;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Treasure;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.TreasureAnimate;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * Holds the game state in static fields shared with the HUDs, GameScreenEvents and the contact
 * listener, so a new GameScreen reuses the same flags unless its constructor or InitVariable
 * resets them.
 */
public class GameScreen implements Screen {

    public static Viewport stageViewport;

    /**
     * Stepped once per render call with a fixed 1/30 s step, 8 velocity iterations and 3 position
     * iterations, no matter how long the frame actually took.
     */
    public static World world;
    /**
     * When set, the next render resets the saved board to the starting level and shows
     * endGameScreen 2 seconds later.
     */
    public static boolean gameOver = false;
    public static final float fixedTimeStep = 1/60f;

    public static Box2DDebugRenderer b2dr;

    public static Viewport viewport;
    public static OrthographicCamera camera;

    public static ShapeRenderer shapeRenderer;
    public static ArrayList<Body> BallBodies;
    public static Array<BallActor> newBall;
    public static BallActor createNewBall;

    public static boolean moveActionState=false; // teleport ve auto gulle

    public static Stage stage;
    public static Stage popUpStage;
    public static TopHud topHud;
    public static BottomHud bottomHud;
    public static MenuHud menuHud;
    public static StoreHud storeHud;
    public static PictureInfoScreen pictureInfoScreen;
    public static TextInfoScreen    textInfoScreen;

    public static SpriteBatch batch;
    private Sprite lineSprite;

    TextureRegion testTexture;
    ReferencePoint refPoint;

    public static Random rnd;

    /**
     * Cell position chosen for the cannon at the start of a round, in world units. It is applied
     * to the first Gulle and then set back to null, so it is only used once.
     */
    public static Vector2 gullePos;
    public static boolean moveGullState=true;
    /**
     * Gates aiming. touchDown only records a reference point while it is true, and touchUp only
     * fires when it is still true.
     */
    public static boolean touchControl =false;

    private static RectSquare rectSquare;
    public static Array<RectSquare> rectSquares;
    private static CreateBall createBall;

    private static MultipleBall mulBall;
    public static Array<MultipleBall> multipleBalls;

    private static Scatter scatHorizantol;
    private static Scatter scatVertical;
    public static Array<Scatter> scatters;

    public static boolean newGullePosState=false;
    private static Gulle gulle;
    public static Array<Gulle> gulles;

    private static Simsek simsek;
    public static Array<Simsek> simseks;
    public static Array<Sound> sounds;

    private static Coin coin;
    public static Array<Coin> coins;

    private static KuruKafa kuruKafa;
    public static Array<KuruKafa> kuruKafas;

    public static Array<Treasure> treasures;

    public static Array<Integer> horSquareList;
    public static Array<Vector2> newSquare;

    public static SideBlock bottomBlock;
    public static SideBlock topBlock;
    public static SideBlock leftBlock;
    public static SideBlock rightBlock;

    public static ArrayList<Integer> scatterNum;     // scatter için toplanan blocklar
    /**
     * ballSpeed is staticSpeed times the stored speed factor, so a factor of 1.5 gives 3 × 1.5 =
     * 4.5, and speed then takes that value in the constructor.
     */
    public static float speed=3f,staticSpeed=3f;
    /**
     * Launch angle stored as 270 minus the drag angle. It is saved to Database on release so an
     * unfinished shot can be resumed.
     */
    public static float degree =108;
    public static float  newDegree;
    /**
     * Overwritten with the real frame delta every render and passed to stage.act, while physics
     * uses the fixed InitDelta.
     */
    public static float newDelta=0.033333335f;

    /**
     * While true, render releases balls one at a time until the ball limit for this shot is
     * reached.
     */
    public static boolean actionStart=false;

    /**
     * actionKts is the number of frames between two launched balls. destroySquareCount is
     * collected during a round and becomes the value of the coin added at the next round start.
     */
    public static int actionKts=6,destroySquareCount=0; // siyah - kurukafa bloğunu yok eder. Toplam kırık bayrak sayısıda bulunur.

    public static Array<String> emptyAreas;

    public static ArrayList<Vector2> emptyforTreasure;  // kasaların referanas noktalarını tutar
    public static ArrayList<Integer> numbers;    // içerisinde 1..8 arası karıştırılmış sayılar var
    public static ArrayList<Integer> typeofBlock;  // gelecek blockların typeleri barındırıyor
    public static Array<BallActor> ballActors;     // oyun esnasında tüm ballar sürekli burada
    public static Array<BallActor> leftRightBall;
    /**
     * Refilled with the columns 1 to 7 and shuffled at each round start. Its first three entries
     * place the multiple, storm and coin pickups, so the three never share a column.
     */
    public static ArrayList<Integer> simcoinPos;    // yeni açıda pozisyonlar için simsek - multiple - coin

    public static Vector2 scatHorPos=new Vector2(0,0),scatVerPos=new Vector2(0,0);

    /**
     * Set by other classes when something is hit. render plays each flagged sound at most once
     * every third frame and then clears its flag.
     */
    public static boolean soundRect=false,soundSimsek=false,soundCoin=false,soundMultiple=false,soundBomb=false;
    public static boolean showStoreHud=false;
    /**
     * When set, render starts a bomb explosion animation at grid cell (bombPosX, bombPosY) and
     * clears the flag.
     */
    public static boolean bombExplosionState=false;
    public static float bombPosX,bombPosY;
    public static boolean visibleGulle=true;
    /**
     * Once set by a brick reaching row 2, the interstitial call is not repeated. Because the field
     * is static, it stays set for later GameScreen instances unless something resets it.
     */
    public static boolean loadAdState=false;

    /**
     * Starting score and ball count after a game over, derived from the high score. Below 100 it
     * is 0, from 100 to 499 it is 100, and from 500 up it is rounded down to a multiple of 500, so
     * 1234 gives 1000.
     */
    public static int NEWGAMELEVEL=0;
    public static Array<Animate> animations;

    public static Vector2 MultiplePos,SimsekPos,CoinPos,aniGullePos;

    /**
     * The background sprite fades from firstColor toward blockColor over transitionTime frames.
     * Both start at the same green, so there is no visible change until blockColor is replaced.
     */
    public static Color blockColor=new Color(132.0f/255.0f,182.0f/255.0f,45.0f/255.0f,1);
    public static Color firstColor=new Color(132.0f/255.0f,182.0f/255.0f,45.0f/255.0f,1);

    public static boolean mainScatterState=false;    // scatter yerinin tamamen boşaldığını gösterir
    public static Vector2 scatterPos=new Vector2();  // scatter yerinin güncel pozisyonu

    public static boolean saveDataState=true;       // uygulama iptal durmunda kayit yapmaz eğerki failed kayıt etmişse diye

    /**
     * Touch-down point in stage coordinates. The 20-unit dead zone and distanceCenter are both
     * measured from it.
     */
    public static Vector2 referncePoint=new Vector2();    // referans noktaları
    public static int distanceCenter=0;
    /**
     * 1-based number of the next ball to release. It is reset to 1 when a shot starts, and once it
     * exceeds the ball limit the cannon is hidden.
     */
    public static int activeBall=1;
    public static  int gulleBallCount=0;

    /**
     * Enables the once-per-second treasure countdown. It is set while balls are being launched and
     * cleared when a round ends.
     */
    public static boolean startCountDown=false;
    /**
     * Seconds left until a treasure appears. At zero, render spawns one and restarts the count at
     * 20 × 60 = 1200.
     */
    public static int initialCountDown=Database.getCountDown();
    /**
     * Frame counter for the three-step slide hint: frames 0–49, 50–99 and 100–149 each draw one of
     * the three newSprite images.
     */
    int elapsedTime = 0;
    boolean checkBack=true;

    public static HashMap<String,String> firebaseGetDataMap;

    public static EndGameScreen endGameScreen;
    public static GameOverScreen gameOverScreen;
    public static DailyBonusScreen dailyBonusScreen;
    public static SelectItemScreen selectItemScreen;
    /**
     * Order matters: the ball settings are copied before speed and actionKts are read, and
     * InitCamera and InitVariable run before numbers, the stage and the world are used here.
     */
    public GameScreen() {

        moveActionState=false;
        // Get New High Score rank
        if (Database.getPreHighScore() < 100) {
            NEWGAMELEVEL = 0;
        }else if (Database.getPreHighScore() >= 100 && Database.getPreHighScore() < 500) {
            NEWGAMELEVEL = 100;
        }else if (Database.getPreHighScore() >= 500) {
            NEWGAMELEVEL = (int) Math.floor(Database.getPreHighScore() / 500) * 500;
        }

        // Get Ball Item From Marketplace
        for(int i=1; i<= SwipeBrickBreakerBalls.storeBallItem; i++){
            if(Database.getPreBallItems(i)==2){
                Construct.BallItemTexture(i);
                Database.setBallWidthHeight((int)Construct.sizeBall.x,(int)Construct.sizeBall.y,Construct.texturePath,Construct.type,Construct.ballPower,Construct.ballSpeed,Construct.ballSpeedKts);
                break;
            }
        }

        // seçilmiş olan topu çagır
        SwipeBrickBreakerBalls.BALL_WIDTH=Database.getBallWidth();SwipeBrickBreakerBalls.BALL_HEIGHT=Database.getBallHeight();
        // Copies the persisted ball and cannon settings into game-wide static fields. The speed is
        // scaled by staticSpeed.
        SwipeBrickBreakerBalls.ballType=Database.getBallType(); SwipeBrickBreakerBalls.BALL_PATH=Database.getBallPath();
        SwipeBrickBreakerBalls.ballPower=Database.getBallPower(); SwipeBrickBreakerBalls.ballSpeed=staticSpeed*Database.getBallSpeed();
        SwipeBrickBreakerBalls.ballSpeedKts=Database.getBallSpeedKts(); SwipeBrickBreakerBalls.CANNON_PATH=Database.getCannonPath();
        SwipeBrickBreakerBalls.CANNONSPEED=Database.getCannonSpeed();

        if(actionKts==0)
            actionKts=6;

        // The launch interval and ball speed both come from the selected ball, replacing any
        // earlier value.
        actionKts=SwipeBrickBreakerBalls.ballSpeedKts; speed=SwipeBrickBreakerBalls.ballSpeed;
        GameScreenEvents.InitCamera();
        GameScreenEvents.InitVariable();
        aniTouch();

        // numbers and scatterNum both receive 1 to 8. Only numbers is shuffled here; scatterNum is
        // shuffled later, when a multiple pickup spawns.
        for(int i=1; i <=8; i++){
            numbers.add(i);
        }

        for(int i=1; i <=8; i++){
            scatterNum.add(i);
        }

        Collections.shuffle(numbers);   // listeyi karıştırır

        GameScreenEvents.NewGameStart();

        // oyun area yerleştirme bloclarının hezaplanması

        bottomBlock =new SideBlock(world,new Vector2(0,1.5f),new Vector2(5.4f,1.5f),"bottom");
        // The bottom and top walls span x from 0 to 5.4, and the play area runs from y 1.5 to 5.18
        // + 3.7224 = 8.9024 world units.
        stage.addActor(bottomBlock);

        topBlock =new SideBlock(world,new Vector2(0,5.18f +3.7224f),new Vector2(5.4f,5.18f +3.7224f),"top");
        stage.addActor(topBlock);

        // The left and right walls are created in the world but are not added to the stage. Only
        // the bottom and top walls are updated in render.
        leftBlock =new SideBlock(world,new Vector2(0,1.5f),new Vector2(0, 5.18f +3.7224f),"left");
        rightBlock =new SideBlock(world,new Vector2(5.4f,1.5f),new Vector2(5.4f, 5.18f +3.7224f),"right");

        // The horizontal scatter is added first, so scatters.get(0) refers to it in render's
        // scatter logic.
        scatHorizantol=new Scatter(world,scatHorPos.x,scatHorPos.y);
        scatters.add(scatHorizantol);
        stage.addActor(scatHorizantol);

        scatVertical=new Scatter(world,scatVerPos.x,scatVerPos.y);
        scatters.add(scatVertical);
        stage.addActor(scatVertical);

        // Enables aiming for a new game before the reference raycast is set up.
        touchControl=true;
        GameScreenEvents.RaycastReference();

        gulleBallCount=Database.getBallCount();
        // Registers the touch listener on the stage, so the stage must already exist, which
        // InitCamera or InitVariable is expected to provide.
        MainTableEvent();   //  Main tablo Üzerinde dokunmatik işlemleri

        // render polls gameOverScreen.StateGameScreen every frame to know when to open a fresh
        // GameScreen.
        gameOverScreen =new GameOverScreen();
        this.endGameScreen =new EndGameScreen();

        BallBodies=new ArrayList<Body>();
        // Strip drawn near the end of each sprite pass, 5.4 wide and 2 high, starting just below
        // the world origin.
        lineSprite=new Sprite(new TextureRegion(SwipeBrickBreakerBalls.textureAtlas.findRegion("bottomBack")));
        lineSprite.setBounds(0,-0.5f,5.4f,2);

        ItemReset();
        Functions.getDate();
    }

    /**
     * Clamps each of the four stored item counters to zero if it is negative. Zero and positive
     * counts are left unchanged.
     */
    void ItemReset(){

        if(Database.getStormItem()<0)
            Database.setStormItem(0);

        if(Database.getMultipleItem()<0)
            Database.setMultipleItem(0);

        if(Database.getBombItem()<0)
            Database.setBombItem(0);

        if(Database.getRestartItem()<0)
            Database.setRestartItem(0);
    }

    /**
     * Per-cycle color transition state: the total difference, the current interpolated value and
     * the per-frame step for each channel.
     */
    float difColorR,difColorG,difColorB;
    float newR,newG,newB;
    float increaseR,increaseG,increaseB;

    /**
     * Frames per fade cycle. For example, moving red from 0.5 to 0.8 gives a step of 0.3 / 60 =
     * 0.005, so red is 0.65 at frame 30.
     */
    float transitionTime=60;
    int countColor=0;
    boolean colorState=true;
    private static Color newColor;

    /**
     * On a first launch, places all three hint sprites on the same bounds: x 2.7, y 2.0, width
     * 1.4, height 2.0.
     */
    public void aniTouch(){      // Bölüme İlk başladığında Şlide animasyon yapıyor
        if (Database.getFirstOpen()) {
            SwipeBrickBreakerBalls.newSprite[0].setBounds(2.7f, 2.0f, 1.4f, 2.0f);
            SwipeBrickBreakerBalls.newSprite[1].setBounds(2.7f, 2.0f, 1.4f, 2.0f);
            SwipeBrickBreakerBalls.newSprite[2].setBounds(2.7f, 2.0f, 1.4f, 2.0f);
        }
    }

    /**
     * Set to 1/30 each frame and used both as the physics step and as the reference for the
     * ball-merging check.
     */
    private float  InitDelta;
    @Override
    public void show() {}

    /**
     * Nanoseconds elapsed since the last countdown tick. oldTime only moves forward when a tick
     * happens.
     */
    long newTime;       //saniye ölcer
    long oldTime=TimeUtils.nanoTime();

  /**
   * Frame counter kept between 1 and 50. Ball merging is only tried on frames where it is
   * divisible by 7.
   */
  int counterUnion=0;
    @Override
    public void render(float delta) {

        // Real frame time, captured before anything else. It drives the HUD updates and the
        // slow-frame merge test.
        float deltaTime=Gdx.graphics.getDeltaTime();
        // The first frame of a cycle computes the per-channel steps toward blockColor. Frames 1–59
        // interpolate, and frame 60 stores the reached color as the new firstColor, so a change to
        // blockColor only takes effect at the next 60-frame boundary.
        if(!Database.getBackScreen().equals("back")) {
            countColor++;
            if (colorState) { // bir kere çalışır
                newColor = blockColor;
                difColorR = newColor.r - firstColor.r;
                difColorG = newColor.g - firstColor.g;
                difColorB = newColor.b - firstColor.b;
                increaseR = difColorR / transitionTime;
                increaseG = difColorG / transitionTime;
                increaseB = difColorB / transitionTime;
                colorState = false;
            }

            if (countColor < transitionTime) {
                newR = firstColor.r + (increaseR * countColor);
                newG = firstColor.g + (increaseG * countColor);
                newB = firstColor.b + (increaseB * countColor);
                SwipeBrickBreakerBalls.backSprite.setColor(newR, newG, newB, 1.0f);
            } else if (countColor == transitionTime) {
                countColor = 0;
                newColor = blockColor;
                firstColor = new Color(newR, newG, newB, 1f);
                colorState = true;
            }
        }

        // With the camera back on the main view (x below 2.8), the back key exits. When rating is
        // enabled, a rate count divisible by 3 shows the dialog and resets the count to 1, and any
        // other count is raised by one and the app exits, so starting from 1 the dialog appears on
        // every third press.
        if(Gdx.input.isKeyJustPressed(Input.Keys.BACK)){    // tableti android ise programı kapatır
            Gdx.input.setCatchBackKey(true);
            if(camera.position.x<2.8f) {
                SwipeBrickBreakerBalls.stateBackButton=true;
                if(Database.getRateState()){        // yıldız rate alma sayısı kadar ekranı çıktıktan sonra appı kapat
                    if(Database.getRateCount()%3==0){
                        SwipeBrickBreakerBalls.handler.showDialog();
                        Database.setRateCount(1);
                    }else {
                        Database.setRateCount(Database.getRateCount() + 1);
                        System.out.println(" adet :.......... " + Database.getRateCount());
                        Gdx.app.exit();
                    }
                }else {
                    Gdx.app.exit();
                }
            }

            // Returns from a side menu to the main view. This block sets TopHud.toggle to false,
            // so the MenuHud variant below cannot also run on the same key press.
            if(TopHud.touchState ==false && TopHud.toggle==true && !MenuHud.toggle){ // önce ana ana menuyu geri aç
                Gdx.input.setCatchBackKey(true);
                GameScreen.bottomHud.visibleStorm=true;
                GameScreen.bottomHud.visibleMultiple=true;
                GameScreen.bottomHud.visibleBomb=true;
                GameScreen.bottomHud.visibleRestart=true;
                GameScreen.bottomHud.visibleBiyikli=true;

                // The camera moves back to x 2.7, and the stage actors are moved by the same
                // distance times 100. For example, a camera at 8.1 gives 5.4 world units and a
                // 540-unit stage move.
                float mesafeX=camera.position.x-2.7f;
                TopHud.toggle =false;
                camera.position.set(2.7f, camera.position.y, 0);
                stage.addAction(Actions.moveBy(100.0f * mesafeX, 0f, 0f));
                MenuHud.toggle=false;
                // Aiming is only re-enabled when no balls are in flight. Otherwise the shot in
                // progress resumes through actionStart and the reactivated bodies.
                if(ballActors.size<=0)
                touchControl =true;
                TopHud.touchState =true;
                showStoreHud=false;

                if(GameScreen.storeHud!=null)
                GameScreen.storeHud.remove();
                if(GameScreen.menuHud!=null)
                GameScreen.menuHud.remove();
                if(SwipeBrickBreakerBalls.backSprite!=null)
                    SwipeBrickBreakerBalls.backSprite.setPosition(0,0);

                if(ballActors.size>0){
                    GameScreen.bottomHud.visibleRestart=true;
                }
                if(visibleGulle && ballActors.size<=0)
                    touchControl =true;
                if(actionStart==false && ballActors.size>0)
                    actionStart=true;

                // Reactivates every ball body so that physics resumes for balls that were in
                // flight when the menu opened.
                for(BallActor bll:ballActors){
                    bll.body.setActive(true);
                }

            }
            if(TopHud.touchState ==false && TopHud.toggle==true && MenuHud.toggle==true){ // önce ana ana menuyu geri aç
                Gdx.input.setCatchBackKey(true);
                GameScreen.bottomHud.visibleStorm=true;
                GameScreen.bottomHud.visibleMultiple=true;
                GameScreen.bottomHud.visibleBomb=true;
                GameScreen.bottomHud.visibleRestart=true;
                GameScreen.bottomHud.visibleBiyikli=true;

                float mesafeX=camera.position.x-2.7f;
                TopHud.toggle =false;
                camera.position.set(2.7f, camera.position.y, 0);
                stage.addAction(Actions.moveBy(100.0f * mesafeX, 0f, 0f));
                MenuHud.toggle=false;
                if(ballActors.size<=0)
                    touchControl =true;
                TopHud.touchState =true;
                showStoreHud=false;

                if(GameScreen.storeHud!=null)
                    GameScreen.storeHud.remove();
                if(GameScreen.menuHud!=null)
                    GameScreen.menuHud.remove();
                if(SwipeBrickBreakerBalls.backSprite!=null)
                    SwipeBrickBreakerBalls.backSprite.setPosition(0,0);

                if(ballActors.size>0){
                    GameScreen.bottomHud.visibleRestart=true;
                }
                if(visibleGulle && ballActors.size<=0)
                    touchControl =true;
                if(actionStart==false && ballActors.size>0)
                    actionStart=true;

                for(BallActor bll:ballActors){
                    bll.body.setActive(true);
                }

            }
        }
        // Resets the countdown in memory and in Database, collects empty cells in rows 1 to 4,
        // shuffles them, and spawns the treasure animation at the first one.
        if (initialCountDown<=0) {  // geri sayım bitince yeni hazine çıkar
            emptyforTreasure.clear();
            initialCountDown=20 * 60;
            Database.setCountDown(20*60);

            Functions.emptyAreas(emptyforTreasure, 1, 4);
           Collections.shuffle(emptyforTreasure);
            TreasureAnimate treasureAnimate = new TreasureAnimate(emptyforTreasure.get(0).x, emptyforTreasure.get(0).y);
            stage.addActor(treasureAnimate);
        }

        // Subtracts one second once more than 1000 ms have passed since oldTime, then restarts the
        // measurement from now.
        if (startCountDown) {           // saniye hesaplamanın yapıldığı alan
            newTime = TimeUtils.nanoTime() - oldTime;
            if (newTime / 1000000 > 1000) {
                initialCountDown--;
                oldTime = TimeUtils.nanoTime();
            }
        }

        // Schedules a fresh GameScreen one second later and clears the flag straight away, so only
        // one replacement is scheduled.
        if (gameOverScreen !=null  && gameOverScreen.StateGameScreen ==true) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new GameScreen());
                }
            }, 1);
            gameOverScreen.StateGameScreen=false;
        }

        // startDeltaControl counts frames. On the eleventh render, when a saved shot is still
        // marked as playing, that shot is resumed with its stored angle instead of waiting for new
        // input.
        if(startDeltaState){
            if(startDeltaControl==10 && Database.getPlayGameState()){     // kayıtlı oyun varsa atışa kaldığı yerden devam eder
                GameScreenEvents.visibleRefencePoint=false;
                ballsCount =1;activeBall=1;
                newGullePosState=true;
                touchControl =false;
                clickActive =false;actionStart=true;
                degree=Database.getLastDegree();

                // Since degree is stored as 270 minus the drag angle, gulleDegree recovers the
                // drag angle, and the rotation 180 minus it matches what touchDragged sets. For
                // example, degree 300 gives -30 and a rotation of 210.
                int gulleDegree=(270-(int)degree);
                gulles.get(0).gulleSprite.setRotation((90-gulleDegree)+90);
                textInfoScreen=new TextInfoScreen("CONTINUE GAME");

                if(Database.getFirstRestartState())
                    pictureInfoScreen=new PictureInfoScreen(386);

            }
            startDeltaControl++;
        }

        newDelta=Gdx.graphics.getDeltaTime();
        InitDelta=1/30f;
        camera.update();
        // The world is stepped before the HUDs update and sprites draw, so everything drawn this
        // frame shows the positions after the step.
        world.step(InitDelta,8,3);

        update(deltaTime);
        Gdx.gl.glClearColor( 0.1f, 0.1f, 0.1f, 1 );
        // Also clears the coverage buffer when the back buffer uses coverage sampling.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling?GL20.GL_COVERAGE_BUFFER_BIT_NV:0));
        Gdx.gl.glEnable(GL20.GL_ALIASED_LINE_WIDTH_RANGE);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        // Both renderers use the same camera matrix, so shapes and sprites line up in world units.
        batch.setProjectionMatrix(camera.combined);
        shapeRenderer.setProjectionMatrix(camera.combined);
        batch.setColor(1,1,1,1);

        batch.begin();

        if(!Database.getBackScreen().equals("back")) {   // oyun geri açılıyor
            SwipeBrickBreakerBalls.backSprite.draw(batch);
            SwipeBrickBreakerBalls.backSquareSpr.draw(batch);
        }

        batch.end();

        // The sprite batch is ended before the shape pass and started again after it, because the
        // two renderers are never active at the same time here.
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        GameScreenEvents.RaycastDraw();
        shapeRenderer.end();
        batch.begin();

        // Each brick updates, moves, explodes and animates. The first brick found at row 2 or
        // lower requests the interstitial, and loadAdState stops any repeat.
        for(RectSquare rectSquare:rectSquares) {
            rectSquare.update(batch,1);
            rectSquare.ActionDown();
            rectSquare.ExplosionEffect();
            rectSquare.animationExplosion();
            if(rectSquare.PosY <=2 && !loadAdState) {       // hedef alana ulaşınca reklam yükleniyor
                SwipeBrickBreakerBalls.handler.showOrLoadInterstital();
                loadAdState = true;
            }
        }

        for(BallActor ballAct:ballActors) {
            ballAct.updateBall();
            ballAct.draw(batch);
            ballAct.scatterBall();
            ballAct.DestroyBall();          // smash Item
        }

        for(Treasure tre:treasures) {
            tre.update(batch);
            tre.treasureAction();
            tre.decreaseValue();
        }

        for(KuruKafa krKafa:kuruKafas) {
            krKafa.update(batch);
            krKafa.KuruKafaAction();
        }

        for(Simsek Sims:simseks) {
            Sims.update(batch);
            Sims.SimsekAction();
            Sims.decreaseValue();
        }

        for(Coin co:coins) {
            co.update(batch);
            co.coinAction();
            co.decreaseValue();
        }

        for(MultipleBall mulBall:multipleBalls) {
            mulBall.update(batch);
            mulBall.multipleAction();
            mulBall.decreaseValue();
        }

        for(Scatter scat:scatters) {
            if(scat.visible)
                scat.update(batch);
        }

        if(GameScreenEvents.visibleRefencePoint && refPoint!=null) {
            refPoint.update(batch, 1);
        }

        if(visibleGulle) {
            for (Gulle gll : gulles) {
                gll.update(batch);
                gll.GulleAction();
            }
        }

        bottomBlock.update(batch);
        topBlock.update(batch);

        for(Animate ani:animations) {
            ani.draw(batch);
        }

        // Any Sound objects collected in sounds are disposed and the list is emptied every frame.
        for(Sound sound:sounds)
            sound.dispose();

        sounds.clear();
        lineSprite.draw(batch);

        // Turns the bomb's grid cell into world coordinates. For column 3, row 2: BX = 5.77 + 2 ×
        // 66.77 = 139.31 → 1.3931 and BY = 155.77 + 66.77 = 222.54 → 2.2254. A 2×2 animation then
        // plays at 24 frames per second.
        if(bombExplosionState){             // içeriye bombayyı aktarır.
            float BX=5.77f+((bombPosX-1)*66.77f);
            float BY=155.77f+((bombPosY-1)*66.77f);
            Animate aniBombExplosion=new Animate(1/24f,SwipeBrickBreakerBalls.textureAtlasBombExp.getRegions(),BX/100f,BY/100f,2,2,0);
            animations.add(aniBombExplosion);
            bombExplosionState=false;
        }

        // Shows the slide hint while the first-open flag is set and the score is not zero.
        // elapsedTime / 50 picks sprite 0, 1 or 2, and resetting at 150 makes the hint loop until
        // the first touch clears the flag.
        if(Database.getFirstOpen() && Database.getPreScore()!=0){
            if(elapsedTime<150) {
                SwipeBrickBreakerBalls.newSprite[(elapsedTime/50)].draw(batch);
                elapsedTime++;
            }
            else if(elapsedTime==150){      // bu kısım eski oyuncular Şlide actionu oynasın diye
                elapsedTime=0;
           }
        }

        batch.end();

        if(dailyBonusScreen!=null)
            dailyBonusScreen.update();

        // While the cannon is hidden and the first scatter is not shown, a single ball that is not
        // in scatter state cancels the pending scatter placement.
        if(!visibleGulle && !scatters.get(0).visible && mainScatterState) {
            // scatter durumunda olmayan bir top varsa scatter iptal
            boolean stateSc=false;
            for(BallActor ballActor:ballActors){
                if(!ballActor.scatterState) {
                    stateSc = true;
                    break;
                }
            }

            if(stateSc)
                mainScatterState=false;
        }

        // Puts the first scatter back at scatterPos once the cannon is hidden, then clears the
        // request.
        if(mainScatterState && !visibleGulle){        // scatter yerine konuyor
            scatters.get(0).visible=true;
            scatters.get(0).setPosition(scatterPos.x,scatterPos.y);
            mainScatterState=false;
        }

        try{
            // Plays sounds only on every third frame. Hits flagged in between are merged into one
            // playback per sound type.
            if(soundCounter%3==0 && Database.getSoundState()) {     // sesleri sıra ile çıkarmak için kullanılıyor

                if (soundRect) {
                    SwipeBrickBreakerBalls.manager.get("sound/im_brick.wav", Sound.class).play(1.0f);
                    soundRect = false;
                }
                if (soundSimsek) {
                    SwipeBrickBreakerBalls.manager.get("sound/im_storm.mp3", Sound.class).play(0.5f);
                    soundSimsek = false;
                }
                if (soundCoin) {
                    SwipeBrickBreakerBalls.manager.get("sound/im_coin.mp3", Sound.class).play(0.5f);
                    soundCoin = false;
                }
                if (soundMultiple) {
                    SwipeBrickBreakerBalls.manager.get("sound/im_multiple.mp3", Sound.class).play(0.5f);
                    soundMultiple = false;
                }

                if (soundBomb) {
                    soundBomb = false;
                }
            }

            soundCounter++;
        }catch (Exception e){
            e.printStackTrace();
        }

        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        if(menuHud !=null)
            menuHud.drawLine();

        for(Simsek simsek:simseks)
            simsek.DrawLine();

        shapeRenderer.setColor(0.5f,0.5f,0.5f,1);
        shapeRenderer.end();

        // The stages are drawn before they act, so actor changes made in act show up on the next
        // frame.
        stage.draw();
        popUpStage.draw();
        stage.act(newDelta);

        if(actionStart){
            startCountDown=true;
            GameScreen.bottomHud.visibleRestart=true;
            int maxBallCount=0;
            // Limits how many balls one shot releases. With CANNONSPEED 50, a score of 120 allows
            // 50 balls, while a score of 30 uses the stored ball count.
            if(Database.getPreScore() > SwipeBrickBreakerBalls.CANNONSPEED)
                maxBallCount=SwipeBrickBreakerBalls.CANNONSPEED;
            else
                maxBallCount=Database.getBallCount();

            if (maxBallCount >= activeBall) {
                // ballsCount goes up every frame. With actionKts 6, balls leave on counts 6, 12,
                // 18 and so on, so one ball every six frames.
                if (ballsCount % actionKts == 0) {
                    createBall.createNewBall(world, createNewBall, activeBall, ballsCount, actionKts, SwipeBrickBreakerBalls.CANNONSPEED);
                    activeBall++;
                }
                ballsCount++;
            } else {                 // tüm toplar atıldı
                // All balls have been released, so the cannon and its count text are hidden and
                // launching stops.
                visibleGulle=false;
                gulles.get(0).GulleText.setText("");
                gulles.get(0).setRotation(0);
                actionStart=false;
            }

        }

        // No balls left and the cannon hidden while a game is marked as playing means the round
        // has ended, so the next-round setup below runs.
        if(ballActors.size==0 && visibleGulle==false && Database.getPlayGameState()){
            MyContactListener.startNewAction=true;
            startCountDown=false;
        }

        // Next-round setup: hides the item buttons, shows the cannon again, moves every scatter
        // off-screen to (-3, -3) and runs the KuruKafa step before the cannon is placed.
        if (MyContactListener.startNewAction){      // tüm ballaar yok edildiğinde true oluyor. cannonballs <=0
            GameScreen.bottomHud.visibleStorm=false;
            GameScreen.bottomHud.visibleMultiple=false;
            GameScreen.bottomHud.visibleBomb=false;
            GameScreen.bottomHud.visibleBiyikli=false;


            soundCounter=0;
            visibleGulle=true;

            mainScatterState=false;
            for (Scatter sct:scatters) {
                sct.setPosition(-3,-3);
            }

            GameScreenEvents.KuruKafaSystem();

            // Takes the lowest brick row, capped at 10. For example, bricks in rows 4 and 7 give
            // 4, so the candidates are columns 1–8 and rows 1–4, 32 cells in all.
            int minPosY=10;
            for (RectSquare rect:rectSquares) {     // yeni başlangıç için oluşan kareler dizileri birleşir ve en küçük yüksek değeri alınır
                if(rect.PosY <minPosY)
                    minPosY=rect.PosY;
            }

            gulleNewPosList.clear();

            for(int x=1;x<=8;x++) {
                for (int y = 1; y <= minPosY; y++) {
                    gulleNewPosList.add(new Vector2(x,y));
                }
            }
            Collections.shuffle(gulleNewPosList);

            // Picks the first shuffled cell that no brick occupies. If every candidate is taken,
            // gullePos stays null and the cannon keeps its position.
            for (Vector2 vcList:gulleNewPosList) {
                boolean exitFor=false;
                for (RectSquare rct:rectSquares) {
                    if(vcList.equals(new Vector2(rct.PosX,rct.PosY)))
                    {
                        exitFor=true;
                        break;
                    }
                }

                if(!exitFor) {
                    // Grid to world: column 3 gives (5.77 + 2 × 66.77) / 100 = 1.3931.
                    float x = 5.77f + ((vcList.x - 1) * 66.77f);
                    float y = 155.77f + ((vcList.y - 1) * 66.77f);
                    gullePos = new Vector2(x / 100, y / 100);
                    break;
                }
            }

            // Removes the cells occupied by pickups and treasures, and the cell (2, 1), from the
            // shared candidate list after the cannon cell has been chosen.
            for (MultipleBall mulball:multipleBalls)
                gulleNewPosList.remove(new Vector2(mulball.PosX,mulball.PosY));
            for (Simsek sims:simseks)
                gulleNewPosList.remove(new Vector2(sims.PosX,sims.PosY));
            for (Coin co:coins)
                gulleNewPosList.remove(new Vector2(co.PosX,co.PosY));
            for (Treasure tre:treasures)
                gulleNewPosList.remove(new Vector2(tre.PosX,tre.PosY));

            gulleNewPosList.remove(new Vector2(2.0f,1.0f)); // koseyi temizler

            moveActionState=true;       //gülleleri orta alana oynatır

            if(gullePos!=null) {
                gulles.get(0).setPosition(gullePos.x, gullePos.y);
                // Reverses the grid-to-world mapping. x = 1.3931 gives round((139.31 + 61) /
                // 66.77) = 3, and the -150 offset turns y = 1.5577 back into row 1.
                int GX = Math.round(((gullePos.x*100) + 66.77f - 5.77f) / 66.77f);
                int GY = Math.round(((gullePos.y*100) + 66.77f - 150 - 5.77f) / 66.77f);
                gulles.get(0).PosX = GX;
                gulles.get(0).PosY = GY;
                gullePos = null;
            }

            for (Simsek sims:simseks)
                sims.moveState=true;
            for (Coin co:coins)
                co.moveState=true;
            for (Treasure tre:treasures)
                tre.moveState=true;
            for (MultipleBall mulBall:multipleBalls)
                mulBall.moveState=true;

            // Columns 1 to 7 only. The loop stops before 8.
            simcoinPos.clear();     // 1 den 7 ye kadar pozisyonlar
            for(int i=1;i<8;i++)
                simcoinPos.add(i);

            int randomCount=10;
            int maxRandomCount=15;

            // Sets the odds by score. An item is drawn with chance 1 in randomCount, and
            // maxRandomCount limits how long no item can appear. Scores from 50000 up keep the
            // defaults of 10 and 15.
            if (Database.getPreScore() < 100) {
                randomCount=6;
                maxRandomCount=8;
            }else if (Database.getPreScore() >= 100 && Database.getPreScore() < 1000) {
                randomCount=6;
                maxRandomCount=9;
            }else if (Database.getPreScore() >= 1000 && Database.getPreScore() < 5000) {
                randomCount=7;
                maxRandomCount=9;
            }else if (Database.getPreScore() >= 5000 && Database.getPreScore() < 20000) {
                randomCount=7;
                maxRandomCount=10;
            }else if (Database.getPreScore() >= 20000 && Database.getPreScore() < 50000) {
                randomCount=8;
                maxRandomCount=10;
            }

            /// bu scorelara göre değişir
            Collections.shuffle(simcoinPos);
            rnd = new Random();
            int itemsOnOff=this.rnd.nextInt(randomCount);       // bu değeler puana göre değişir
            int itemValue=0;

            if(itemsOnOff==0){
                itemValue = this.rnd.nextInt(2)+1;
            }

            // Guaranteed item. Both the multiple and storm branches below add 1 to the counter
            // when nothing spawns, so an empty round adds 2. With a limit of 8 the counter reaches
            // 10 after five empty rounds, and the sixth round is forced.
            if(Database.getRandomCount() > maxRandomCount){  // uzun süre çıkmamışsa 1 ile 2 arası çıkar
                itemValue=this.rnd.nextInt(2)+1;
                Database.setRandomCount(0);
            }

            /// Multiple
            if(itemValue==1 && multipleBalls.size==0 && Database.getPreScore()>=10){

                int MX = simcoinPos.get(0);     int degerMultiple=0;
                // Value is between ballCount/3 and ballCount/3 + ballCount/6 - 1. With 60 balls
                // that is 20 to 29.
                degerMultiple=this.rnd.nextInt(Database.getBallCount()/6)+Database.getBallCount()/3;

                MultiplePos=new Vector2(MX,11);
                mulBall = new MultipleBall(world,MX, 11,degerMultiple);
                multipleBalls.add(mulBall);
                stage.addActor(mulBall);

                Collections.shuffle(scatterNum);
                Database.setRandomCount(0);
            }else {
                Database.setRandomCount(Database.getRandomCount()+1);
            }

            /// Simsek
            if(itemValue==2 && simseks.size==0 && Database.getPreScore()>=10){    // bu kısımda  sürekli randomdan gelen sayıyı al
                int SX = simcoinPos.get(1); int degerSimsek=0;
                // Value is between ballCount and ballCount + ballCount/2 - 1. With 60 balls that
                // is 60 to 89.
                degerSimsek=this.rnd.nextInt((Database.getBallCount()/2))+ Database.getBallCount();

                SimsekPos=new Vector2(SX,11);
                simsek = new Simsek(world,SX, 11,degerSimsek);
                simseks.add(simsek);
                stage.addActor(simsek);
                Database.setRandomCount(0);
            }else {
                Database.setRandomCount(Database.getRandomCount()+1);
            }

            // The coin's value is the number of blocks destroyed by bombs or the black box in the
            // last round. The counter is cleared right after.
            if(destroySquareCount!=0){      // ele gecen bomba yada black box varsa coin ekliyor
                int CX = simcoinPos.get(2);int degerCoin=0;

                degerCoin=destroySquareCount;
                CoinPos=new Vector2(CX,11);
                coin = new Coin(world,CX, 11,degerCoin);
                coins.add(coin);
                stage.addActor(coin);
            }

            destroySquareCount=0;

            ///-------------------------------------------------------------------------------
             moveGullState=true;

            ///-----------------------------------------------
            GameScreenEvents.horList();

            Collections.shuffle(typeofBlock);

            // Picks a type for each new brick position. Because the 1000–2500 band is tested
            // first, the +3 band with its 14→17 and 15→21 remaps only takes effect above 2500.
            for(int i = 0; i< newSquare.size; i++){             // yeni gelen blokların tipi ve değeri
                int getID=1;

                if(Database.getPreScore() <=100)
                    getID= typeofBlock.get(i);
                else if(Database.getPreScore() >100 && Database.getPreScore() <=1000)
                    getID= typeofBlock.get(i)+1;
                else if(Database.getPreScore() >1000 && Database.getPreScore() <=2500) {
                    getID = typeofBlock.get(i) + 2;

                     switch(getID) {
                         case 14:
                             getID=17;
                             break;
                         default:
                             break;
                     }
                }

                else if(Database.getPreScore() >2000) {
                    getID = typeofBlock.get(i) + 3;

                    switch(getID) {
                        case 14:
                            getID=17;
                            break;
                        case 15:
                            getID=21;
                            break;
                        default:
                            break;
                    }
                }

                // Score milestones override the type, and a later test wins. For example, 19 gives
                // 13, 149 gives 17, and 199 passes all three tests and ends with 21.
                if (Database.getPreScore()%10==9 && Database.getPreScore()>0)
                      getID=13;
                if( Database.getPreScore()%50==49 && Database.getPreScore()>0)
                    getID=17;
                if (Database.getPreScore()%100==99 && Database.getPreScore()>0)
                    getID=21;

                int deger=0;int ilkdeger=0;
                // (getID - 1) / 4 is integer division done before Math.ceil, so it selects a
                // multiplier of (ballCount + 1). For example, type 13 with 40 balls gives group 3
                // and 41 × 4 = 164, and type 21 gives 41 × 6 = 246.
                switch ((int)Math.ceil((getID-1)/4)){
                    case 0:deger=(Database.getBallCount()+1)*1;ilkdeger=(Database.getBallCount()+1)*1;break;
                    case 1:deger=(Database.getBallCount()+1)*2;ilkdeger=(Database.getBallCount()+1)*2;break;
                    case 2:deger=(Database.getBallCount()+1)*3;ilkdeger=(Database.getBallCount()+1)*3;break;
                    case 3:deger=(Database.getBallCount()+1)*4;ilkdeger=deger;break;
                    case 4:deger=(Database.getBallCount()+1)*5;ilkdeger=deger;break;
                    case 5:deger=(Database.getBallCount()+1)*6;ilkdeger=deger;break;
                }

                rectSquare = new RectSquare(this.world,(int)newSquare.get(i).x,(int)newSquare.get(i).y ,getID, Color.valueOf("#a82828"),deger,ilkdeger);
                rectSquares.add(rectSquare);
                stage.addActor(rectSquare);
            }

            // Every brick is marked to move down one step. The startNewAction reset below runs
            // once after the loop, not inside it.
            for (RectSquare rectSq:rectSquares)
                rectSq.moveSquareState=true;
                MyContactListener.startNewAction=false;
         }

        /// çok fazla top varsa ve kare yavaşlıyorsa topların yarısı birleştirilir
        if(InitDelta*1.5f<=deltaTime && InitDelta!=0 && ballActors.size>50 && counterUnion%7==0) {
            int ballco=ballActors.size/2;        // hesaplanacak ball count

           // Each pass removes ball i and adds its strength to the ball that shifts into slot i,
           // so balls are merged in pairs. With 60 balls, 30 merges leave 30 balls. The hue is
           // (strength % 18) × 20 degrees, so strength 5 gives 100 degrees.
           for(int i=0;i<ballco;i++){
               int oldStrength=ballActors.get(i).StrengthBall;
               ballActors.get(i).dispose();
               ballActors.removeValue(ballActors.get(i),true);

               int strength=ballActors.get(i).StrengthBall;
               strength=strength+oldStrength;
               ballActors.get(i).StrengthBall=strength;

                Color ballColor = ColorUtils.HSV_to_RGB((strength%18)*20, 50,100);

               ballActors.get(i).sprBall.setColor(ballColor.r, ballColor.g, ballColor.b, 1.0f);
           }

            counterUnion=0;
        }

        // Keeps the counter below 50, so the divisible-by-7 check keeps recurring.
        if(counterUnion>=50){       // sürekli birlesme için
          counterUnion=0;
        }
        counterUnion++;

        ///-------------------------------------
        if(gameOver){

            // Recomputes the restart level from the high score, then stores it as both the ball
            // count and the score.
            if (Database.getPreHighScore() < 100) {
                NEWGAMELEVEL = 0;
            }else if (Database.getPreHighScore() >= 100 && Database.getPreHighScore() < 500) {
                NEWGAMELEVEL = 100;
            }else if (Database.getPreHighScore() >= 500) {
                NEWGAMELEVEL = (int) Math.floor(Database.getPreHighScore() / 500) * 500;
            }

            Database.setBallCount(NEWGAMELEVEL);
            Database.setPreScore(NEWGAMELEVEL);
            stage.dispose();

            // Clears every saved cell of the 8 × 11 board: brick values, counts, states and types,
            // plus the storm, multiple and coin entries, so the next game starts empty.
            for(int x=1;x<=8;x++) {
                for (int y = 1; y <= 11; y++) {
                    Database.setSquareilkDeger(x+"-"+y,0);   // yeni oluysa zaten ilk değeri null olacak
                    Database.setSquareCount(x+"-"+y,0); // 0 1 olayları boş dolu durumu buradaki toplam yapının şeklini gösteriyor
                    Database.setSquareState(x+"-"+y,false);
                    Database.setSquareType(x+"-"+y,0);
                    Database.setSimsekState(x+"-"+y,false);
                    Database.setSimsekDeger(x+"-"+y,0);
                    Database.setMultipleState(x+"-"+y,false);
                    Database.setMultipleDeger(x+"-"+y,0);
                    Database.setCoinState(x+"-"+y,false);
                    Database.setCoinDeger(x+"-"+y,0);
                }
            }
            Database.setNewStartState(true);
            for(RectSquare rect:rectSquares){
                rect.deger=0;
            }
            coins.clear(); simseks.clear(); multipleBalls.clear();
            gameOver=false;
            // The end-game actor is added 2 seconds later, and gameOver is cleared first so this
            // block runs only once.
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    stage.addActor(endGameScreen);
                }
            },2);
        }
    }

    /**
     * Frame counter during a launch, reset to 1 whenever a shot starts. Its remainder by actionKts
     * times each ball release.
     */
    private int ballsCount =1;

    private boolean clickActive =false;
    private boolean firstGetActionKts =false;
    private boolean overExitState =false;
    /**
     * Origin for the aim angle, set together with referncePoint on touch down.
     */
    Vector2 firstPoint = new Vector2();

    /**
     * Aiming flow: touchDown stores the origin, touchDragged updates degree and the cannon
     * rotation, and touchUp starts the shot only if the drag left the 20-unit dead zone.
     */
    public void MainTableEvent(){
        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Only touches with stage y from 150 to 890 start aiming. The first touch also
                // clears the first-open flag, which stops the slide hint.
                if(y>=150 && y<=890) {
                    if (Database.getFirstOpen())
                        Database.setFirstOpen(false);

                    // No new aim can start while a saved or current shot is marked as playing.
                    if (!Database.getPlayGameState()) {
                        if (firstGetActionKts)
                            firstGetActionKts = false;
                        if (touchControl) {
                            referncePoint.set(x, y);
                            firstPoint.set(x, y);
                            clickActive = true;
                            System.out.println(" Click Active : " + clickActive);
                            refPoint = new ReferencePoint(referncePoint.x, referncePoint.y);
                            stage.addActor(refPoint);

                        }
                    }
                }
                // Returns true in every case, so the listener keeps receiving touchDragged and
                // touchUp for this pointer.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                if(clickActive && touchControl){
                    // Inside 20 units of the start point the aim marker is hidden and the angle is
                    // left unchanged.
                    if(Math.abs(x- referncePoint.x) >=20 || Math.abs(y-referncePoint.y)>=20) {
                        GameScreenEvents.visibleRefencePoint=true;
                        float disXX=x-referncePoint.x,disYY=y-referncePoint.y;
                        distanceCenter=(int)Math.sqrt((disXX*disXX)+(disYY*disYY));

                        // atan2(dx, dy) measures from the +y axis. A straight downward drag gives
                        // 180, so degree becomes 90 and the rotation 0, while an upward drag gives
                        // 0 and degree 270.
                        newDegree = (float) Math.toDegrees(Math.atan2(x- firstPoint.x, y- firstPoint.y));
                        // Drags within 3 degrees of horizontal are ignored, so the last valid
                        // angle stays in use.
                        if (!(newDegree >= -93 && newDegree <= -87) && !(newDegree <= 93 && newDegree >= 87) ){
                              if((int)newDegree % 1 == 0) {
                                  degree = (270 - (int) newDegree);
                                 gulles.get(0).gulleSprite.setRotation((90-(int)newDegree)+90);
                              }
                        }

                        System.out.println(" Dışında.....");
                    }else {
                            GameScreenEvents.visibleRefencePoint=false;
                        System.out.println(" içinde.....");
                    }

                }else{
                    GameScreenEvents.visibleRefencePoint=false;
                }

                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Fires the shot: saves the angle and the playing flag, resets the launch
                // counters, and turns off aiming until the round ends.
                if(touchControl && clickActive && GameScreenEvents.visibleRefencePoint) {
                    aniGullePos=new Vector2(gulles.get(0).getX(),gulles.get(0).getY());
                    Database.setLastDegree(GameScreen.degree);     // cıkısa basmadan sebebi günceli alıp kapandıdan sonraki moda gecmesi icin
                    Database.setPlayGameState(true);        // ilk attığında true yapıyor.
                    GameScreenEvents.visibleRefencePoint = false;
                    ballsCount = 1;activeBall=1;
                    newGullePosState = true;
                    actionStart = true;     // oynamaya başla tüm ballları scripti başlsın diye
                    touchControl = false;
                    clickActive = false;
                    GameScreenEvents.sprites.clear();
                    refPoint.dispose();
                }else {
                    clickActive = false;
                }

                // The reference marker is disposed after every release, whether or not a shot was
                // fired.
                if(refPoint!=null)
                 refPoint.dispose();
            }
        });
    }

    int soundCounter=0;
    /**
     * Updates the HUDs every frame. The store HUD is only updated while showStoreHud is set.
     */
    public void update(float delta){
        topHud.update(delta);
        if(this.menuHud!=null)
            this.menuHud.update(delta);

        bottomHud.update(delta);
        if(showStoreHud)
            storeHud.update();
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width,height);
    }

    @Override
    public void pause() {
        // Saves progress only when the score is above 100, saving is enabled, and the stored
        // account id is not the string "NULL".
        if(Database.getPreScore()> 100 && saveDataState && !Database.getFacebookId().equals("NULL")){    // eğer sonuna gelinip yeniden basladıktan sonra bir anda iptal ediyor diye
            Functions.writeData();
            System.out.println(" evet kayıt yapıldı...");
        }
        GameScreenEvents.visibleRefencePoint=false;

    }

    @Override
    public void resume() {
        // Re-enables saving so the next pause can write data again.
        saveDataState=true;     // yeniden busuna girdiginizde true yapıyor
        System.out.println("Devam edildi....");
    }

    @Override
    public void hide() {
        System.out.println(" Masaüstüne gitti........");
    }

    @Override
    public void dispose() {
        stage.dispose();
        popUpStage.dispose();
    }

    /**
     * Candidate cells for the next round, rebuilt at each round start. After the cannon is placed,
     * the cells under pickups and treasures are removed.
     */
    public static ArrayList<Vector2> gulleNewPosList;

    /**
     * Frame counter and flag behind the one-time resume of a saved shot on the eleventh render.
     */
    int startDeltaControl=0;
    boolean startDeltaState=true;

}
