/*
 * Builds, restores and aims the brick-breaking board, working entirely through static state held
 * on GameScreen, BottomHud and Database. InitCamera creates the batch, cameras, viewports, Box2D
 * world, stages and HUDs, and InitVariable creates the shared lists; both must run before
 * NewGameStart, which reads GameScreen.world, stage and those lists. NewGameStart either lays out
 * a fresh board (KuruKafa pieces on row 1, one ball at a fixed cell, a fixed set of blocks) or
 * hands off to getDatabase, which rebuilds every piece from saved per-cell keys. horList decides
 * how many new blocks go on row 11 and in which shuffled columns, skipping the columns of the
 * coin, Simsek and multiple-ball positions. RaycastReference casts three parallel rays from the
 * first ball along GameScreen.degree, and RaycastDraw turns them into guide lines while
 * visibleRefencePoint is set.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener.MyContactListener;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.BottomHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.TopHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Coin;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Gulle;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.KuruKafa;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.MultipleBall;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Simsek;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Treasure;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class GameScreenEvents {
    /**
     * Holds the most recent Gulle created here; NewGameStart and getDatabase each replace it and
     * then add it to GameScreen.gulles and the stage.
     */
    public static Gulle gulle;
    static KuruKafa kuruKafa;
    static Simsek simsek;
    static Coin coin;
    static MultipleBall mulBall;
    static RectSquare rectSquare;
    static GameScreen gameScreen;
    static Random rnd;
    /**
     * Copy of Database.getPreScore() taken by horList, which uses it to pick the count of new
     * blocks.
     */
    private static int score;
    /**
     * Hit points written by the three ray callbacks in RaycastReference and read by RaycastDraw; a
     * callback overwrites its point only when its ray reports a non-sensor fixture.
     */
    static Vector2 intersection= new Vector2();
    static Vector2 intersectionright= new Vector2();
    static Vector2 intersectionleft= new Vector2();
    /**
     * Ray start points; RaycastReference replaces all three on each call so RaycastDraw can draw
     * from the same positions the rays used.
     */
    static Vector2 startPoint = new Vector2();
    static Vector2 startPointRight = new Vector2();
    static Vector2 startPointLeft = new Vector2();
    /**
     * Gate for RaycastDraw; while false no rays are cast and nothing is drawn.
     */
    public static boolean  visibleRefencePoint=false;
    public static Array<Sprite> sprites= new Array<>();
    float closestFraction = 0 ;
    float clFracLeft = 0 ;
    float clFracRig = 0 ;

    /**
     * The saved new-start flag chooses the branch: true builds a fresh board and clears the
     * game-over flag, false restores the last board from Database.
     */
    public static void NewGameStart(){
        //Yeni oyun için ilk önce database'e bakılması yerinde olacaktır.
        if (Database.getNewStartState()){
            //Aksiyon aktif
            GameScreen.moveActionState=true;
            GameScreen.moveGullState=true;
            // Runs before horList because it reads GameScreen.numbers in its current shuffled
            // order, and horList clears and refills that list.
            KuruKafaSystem();
            Database.setGameOverState(false);
            rnd = new Random();
            int XX = 4;
            int YY = 2;
            // x = 5.77 + 66.77*3 = 206.08 and y = 155.77 + 66.77*1 = 222.54; the next lines pair
            // this spot with grid cell PosX 4, PosY 2, which fits a 66.77 step per cell counted
            // from column 1 and row 1.
            gulle = new Gulle(GameScreen.world, 5.77f + 66.77f*3,  155.77f+ 66.77f*1);
            //1.Nolu topun alacağı yeni pozisyon
            GameScreen.aniGullePos = new Vector2(gulle.getX(), gulle.getY());
            gulle.PosX=XX;
            gulle.PosY=YY;
            //Burdan eklenen gulle farmlanacak
            GameScreen.gulles.add(gulle);
            GameScreen.stage.addActor(gulle);
            //Kare Üretimi
            horList();
            if (GameScreen.newSquare.size!=0){
                for (int i=0;i<GameScreen.newSquare.size;i++){
                }
            }
            // Starting block values scale with the ball count
            int ballcount = Database.getBallCount()+1;

            // Each block takes column, row, a type number, a fixed colour, then the same figure as
            // current and initial value. The 20 blocks come in mirrored column pairs (4/5, 3/6,
            // 2/7, 1/8) across rows 6 to 11. Each is added to both GameScreen.rectSquares and the
            // stage, so skipping either call leaves it missing from that list or never drawn.
            rectSquare = new RectSquare(GameScreen.world,4,6,3,Color.valueOf("#760a02"),ballcount,ballcount);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,5,6,1,Color.valueOf("#760a02"),ballcount,ballcount);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,4,7,5,Color.valueOf("#760a02"),ballcount*2,ballcount*2);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,5,7,6,Color.valueOf("#760a02"),ballcount*2,ballcount*2);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,3,8,10,Color.valueOf("#760a02"),ballcount*3,ballcount*3);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,6,8,12,Color.valueOf("#760a02"),ballcount*3,ballcount*3);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,4,8,3,Color.valueOf("#760a02"),ballcount*1,ballcount*1);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,5,8,1,Color.valueOf("#760a02"),ballcount*1,ballcount*1);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,2,9,13,Color.valueOf("#760a02"),ballcount*4,ballcount*4);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,7,9,13,Color.valueOf("#760a02"),ballcount*4,ballcount*4);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,4,9,7,Color.valueOf("#760a02"),ballcount*2,ballcount*2);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,5,9,8,Color.valueOf("#760a02"),ballcount*2,ballcount*2);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,1,10,8,Color.valueOf("#760a02"),ballcount*2,ballcount*2);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,8,10,7,Color.valueOf("#760a02"),ballcount*2,ballcount*2);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,3,10,4,Color.valueOf("#760a02"),ballcount*1,ballcount*1);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,6,10,4,Color.valueOf("#760a02"),ballcount*1,ballcount*1);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,2,11,11,Color.valueOf("#760a02"),ballcount*3,ballcount*3);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,7,11,11,Color.valueOf("#760a02"),ballcount*3,ballcount*3);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,4,11,13,Color.valueOf("#760a02"),ballcount*4,ballcount*4);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
            rectSquare = new RectSquare(GameScreen.world,5,11,13,Color.valueOf("#760a02"),ballcount*4,ballcount*4);
            GameScreen.rectSquares.add(rectSquare);
            GameScreen.stage.addActor(rectSquare);
        }else {
            //Aksiyon durdu
            GameScreen.actionStart=false;
            //Gulle göster
            GameScreen.visibleGulle=true;
            // Speed goes back to 1 for the restored turn.
            BottomHud.speedKts = 1;
            GameScreen.moveActionState=false;
            //Veritabanından al
            getDatabase();
        }
    }

    /**
     * Disposes and drops the existing KuruKafa pieces, then picks a count from the previous score:
     * 0–99 gives 4, 100–999 gives 3, 1000–9999 gives 2, 10000–49999 gives 1, and 50000 or more
     * gives 0; a negative score also leaves 0. For example, a score of 250 places 3 pieces.
     */
    public static void KuruKafaSystem(){
        Collections.shuffle(GameScreen.numbers);
        for (KuruKafa krKafa: GameScreen.kuruKafas){
            krKafa.dispose();
        }
        GameScreen.kuruKafas.clear();
        int kurukafaCount=0;
        if (Database.getPreScore()>=0 && Database.getPreScore()<100){
            kurukafaCount=4;
        }else if (Database.getPreScore()>=100 && Database.getPreScore()<1000){
            kurukafaCount=3;
        }else if (Database.getPreScore()>=1000 && Database.getPreScore()<10000){
            kurukafaCount=2;
        }else if (Database.getPreScore()>=10000 && Database.getPreScore()<50000){
            kurukafaCount=1;
        }else if (Database.getPreScore()>=50000){
            kurukafaCount=0;
        }
        int posKur=0;
        for(int i=0; i<kurukafaCount; i++){
            // With four pieces the columns are fixed at 2, 4, 5 and 7. Otherwise the first
            // kurukafaCount entries of the shuffled numbers list are used, and these are distinct
            // whenever horList has filled that list with 1 to 8.
            if (kurukafaCount==4){
                switch (i){
                    case 0:
                        posKur=2;
                        break;
                    case 1:
                        posKur=4;
                        break;
                    case 2:
                        posKur=5;
                        break;
                    case 3:
                        posKur=7;
                        break;
                }
            }else {
                posKur = GameScreen.numbers.get(i);
            }
            // Every piece goes on row 1; PosX and PosY repeat the constructor's cell so other code
            // can read the grid cell directly.
            kuruKafa = new KuruKafa(GameScreen.world,posKur,1);
            kuruKafa.PosX = posKur;
            kuruKafa.PosY = 1;
            GameScreen.kuruKafas.add(kuruKafa);
            GameScreen.stage.addActor(kuruKafa);
        }

    }
    /**
     * Empties the piece lists before rebuilding so restored pieces are not added alongside earlier
     * ones in those lists.
     */
    public static void getDatabase(){
        //Oyun için gerekli ortam temizleniyor
        GameScreen.rectSquares.clear();
        GameScreen.gulles.clear();
        GameScreen.kuruKafas.clear();
        GameScreen.simseks.clear();
        GameScreen.coins.clear();
        GameScreen.multipleBalls.clear();
        // A Treasure is built only when the saved info string contains either of the two treasure
        // keys.
        if (Database.preGameInfo.contains("TREAX") || Database.preGameInfo.contains("TREAY")) {
            Treasure treasure = new Treasure(GameScreen.world, Database.getTreasurePos().x, Database.getTreasurePos().y);
            GameScreen.treasures.add(treasure);
            GameScreen.stage.addActor(treasure);
        }
        //Gulle Farmlanma
        gulle = new Gulle(GameScreen.world,Database.getPreGullePos().x*100,Database.getPreGullePos().y*100);
        // The animation target is reset to the restored spot so the ball starts at rest.
        GameScreen.aniGullePos = new Vector2(gulle.getX(),gulle.getY());
        GameScreen.gulles.add(gulle);
        GameScreen.stage.addActor(gulle);
        // Scans columns 1–8 and reads each cell under a key of the form column-row, such as "3-7".
        // KuruKafa is checked only on row 1, while blocks, Simsek, coins and multiple balls are
        // checked on rows 1–11.
        for (int x=1;x<=8;x++){
            if (Database.getKuruKafaState(x+"-"+1)) {
                kuruKafa = new KuruKafa(GameScreen.world,x,1);
                kuruKafa.PosX = x;
                kuruKafa.PosY = 1;
                // The value comes from the current ball count rather than from a saved per-cell
                // figure.
                kuruKafa.deger = Database.getBallCount();
                GameScreen.kuruKafas.add(kuruKafa);
                GameScreen.stage.addActor(kuruKafa);
            }
            for (int y=1;y<=11;y++) {
                if (Database.getSquareState(x+"-"+y)) {
                    // The current value and the initial value come from separate saved keys and
                    // are passed to the block separately.
                    float deger = Database.getSquareCount(x + "-" + y);
                    int ilkdeger = Database.getSquareilkDeger(x + "-" + y);
                    rectSquare = new RectSquare(GameScreen.world, x, y, Database.getSquareType(x + "-" + y), Color.valueOf("#760a02"), deger, ilkdeger);
                    GameScreen.rectSquares.add(rectSquare);
                    GameScreen.stage.addActor(rectSquare);
                }
                if (Database.getSimsekState(x+"-"+y)){
                    int simsekDeger=Database.getSimsekDeger(x + "-" + y);
                    simsek = new Simsek(GameScreen.world,x,y,simsekDeger);
                    GameScreen.simseks.add(simsek);
                    GameScreen.stage.addActor(simsek);
                }
                if (Database.getCoinState(x+"-"+y)){
                    int CoinDeger = Database.getCoinDeger(x + "-" + y);
                    coin = new Coin(GameScreen.world,x,y,CoinDeger);
                    GameScreen.coins.add(coin);
                    GameScreen.stage.addActor(coin);
                }
                if (Database.getMultipleState(x+"-"+y)){
                    int multipleDeger = Database.getMultipleDeger(x + "-" + y);
                    mulBall = new MultipleBall(GameScreen.world,x,y,multipleDeger);
                    GameScreen.multipleBalls.add(mulBall);
                    GameScreen.stage.addActor(mulBall);
                }
            }
        }
    }

    /**
     * Chooses how many new blocks to add, shuffles the eight columns, removes the columns held by
     * the coin, Simsek and multiple-ball positions, and writes the result to GameScreen.newSquare.
     */
    public static void horList() {
        rnd = new Random();
        int countRect =0;
        int ballcount = Database.getBallCount();

        //Üretilecek square adetinin alt sınırı, tahtadaki square sayısına göre belirlenir.
        int countMinRect = 1;
        if (GameScreen.rectSquares.size==0){
            countMinRect=4;
        }else if (GameScreen.rectSquares.size<=8 && GameScreen.rectSquares.size>0){
            countMinRect=6;
        }else if (GameScreen.rectSquares.size>8 && GameScreen.rectSquares.size<=12){
            countMinRect=4;
        }else if (GameScreen.rectSquares.size>12 && GameScreen.rectSquares.size<=18){
            countMinRect=4;
        }else if (GameScreen.rectSquares.size>18 && GameScreen.rectSquares.size<=24){
            countMinRect=4;
        }else if (GameScreen.rectSquares.size>24){
            countMinRect=5;
        }
        score = Database.getPreScore();
        // Listed scores ending in 9 use fixed ranges: nextInt(3)+3 gives 3–5 up to 139,
        // nextInt(3)+4 gives 4–6 from 149 to 289, and nextInt(3)+5 gives 5–7 at 299, 349, 399 and
        // 449.
        if (score == 9 || score == 19 || score == 29 || score == 39){
            countRect =rnd.nextInt(3)+3;
        }else if (score == 49){
            countRect =rnd.nextInt(3)+3;
        }else if (score == 59 || score == 69 || score == 79 || score == 89){
            countRect =rnd.nextInt(3)+3;
        }else if (score == 99){
            countRect =rnd.nextInt(3)+3;
        }else if (score == 109 || score == 119 || score == 129 || score == 139){
            countRect =rnd.nextInt(3)+3;
        }else if (score == 149){
            countRect =rnd.nextInt(3)+4;
        }else if (score == 159 || score == 169 || score == 179 || score == 189){
            countRect =rnd.nextInt(3)+4;
        }else if (score == 199){
            countRect =rnd.nextInt(3)+4;
        }else if (score == 209 || score == 219 || score == 229 || score == 239){
            countRect =rnd.nextInt(3)+4;
        }else if (score == 249){
            countRect =rnd.nextInt(3)+4;
        }else if (score == 259 || score == 269 || score == 279 || score == 289){
            countRect =rnd.nextInt(3)+4;
        }else if (score == 299){
            countRect =rnd.nextInt(3)+5;
        }else if (score == 349){
            countRect =rnd.nextInt(3)+5;
        }else if (score == 399){
            countRect =rnd.nextInt(3)+5;
        }else if (score == 449){
            countRect =rnd.nextInt(3)+5;
        }else if (score == 499){
            countRect =rnd.nextInt(2)+6;
        }else if (score%50==49 && score>500){
            countRect =rnd.nextInt(2)+6;
        }else if (score%100==99 && score>550){
            countRect =rnd.nextInt(2)+6;
        }else if (score%10==9 && score>300 && score<600){
            countRect =rnd.nextInt(4)+4;
        }else if (score%10==9 && score>600 && score<1000){
            countRect =rnd.nextInt(3)+5;
        }else if (score%10==9 && score>1000){
            countRect =rnd.nextInt(2)+6;
        }else {
            countRect = rnd.nextInt((8-countMinRect))+countMinRect;
        }
        //Numaraları ALIYORUZ
        // fill the numbers into an ArrayList
        GameScreen.numbers.clear();
        for (int x = 1; x <=8; x++) {
            GameScreen.numbers.add(x);
        }
        Collections.shuffle(GameScreen.numbers);
        //Listeyi güncelliyoruz.
        GameScreen.horSquareList.clear();
        for (int hor : GameScreen.numbers){
            GameScreen.horSquareList.add(hor);
        }
        //Eğer Coin varsa onun üzerine kare koymayacağız.
        if (GameScreen.CoinPos!=null) {
            for (int hor : GameScreen.horSquareList) {
                if (hor == (int)GameScreen.CoinPos.x ){
                    GameScreen.horSquareList.removeValue(hor,true);
                    break;
                }
            }
        }
        if (GameScreen.SimsekPos!=null) {
            for (int hor : GameScreen.horSquareList) {
                if (hor == (int)GameScreen.SimsekPos.x ){
                    GameScreen.horSquareList.removeValue(hor,true);
                    break;
                }
            }
        }
        if (GameScreen.MultiplePos!=null) {
            for (int hor : GameScreen.horSquareList) {
                if (hor == (int)GameScreen.MultiplePos.x ){
                    GameScreen.horSquareList.removeValue(hor,true);
                    break;
                }
            }
        }
        //NewSquareList için ArrayVector liste yenileniyoy
        GameScreen.newSquare.clear();
        // Only min(countRect, columns left) cells are added, all on row 11; if three distinct
        // columns were removed, a count of 7 yields 5 blocks.
        for (int j = 0; j < countRect; j++) {
            //Listede yeterli sütun kalmadıysa eklemiyoruz.
            if (j < GameScreen.horSquareList.size) {
                GameScreen.newSquare.add(new Vector2(GameScreen.horSquareList.get(j), 11));
            }
        }
    }

    /**
     * Creates every shared list on GameScreen plus the ShapeRenderer, so it must run before any
     * method here that reads them.
     */
    public static void InitVariable(){
        GameScreen.numbers = new ArrayList<Integer>();
        //Baloncukların id değerlerini almak için
        GameScreen.scatterNum = new ArrayList<>();
        GameScreen.typeofBlock = new ArrayList<>();
        //Blokların Kaydedildiği Liste
        GameScreen.rectSquares = new Array<>();
        // Top Listesi
        GameScreen.ballActors = new Array<>();
        //Yatay Square listesi Görünür
        GameScreen.horSquareList = new Array<>();
        //Top listesi
        GameScreen.newBall = new Array<>();
        //Yatay Eksende giden toplar
        GameScreen.leftRightBall = new Array<>();
        // Yok edilmiş boş kare alanları
        GameScreen.emptyAreas = new Array<>();
        //GüncelKordinatlarının değerleri
        GameScreen.newSquare = new Array<>();
        GameScreen.shapeRenderer = new ShapeRenderer();
        //Kuru Kafalarımız
        GameScreen.kuruKafas = new Array<>();
        //Gülleyi yerleştireceğimiz liste
        GameScreen.gulleNewPosList = new ArrayList<>();
        //Görünür Gullelerimiz
        GameScreen.gulles = new Array<>();
        GameScreen.simseks = new Array<>();
        GameScreen.coins = new Array<>();
        GameScreen.scatters = new Array<>();
        GameScreen.multipleBalls = new Array<>();
        //animasyon
        GameScreen.animations = new Array<>();
        GameScreen.sounds = new Array<>();
        GameScreen.simcoinPos = new ArrayList<>();
        GameScreen.emptyforTreasure = new ArrayList<>();
        GameScreen.treasures = new Array<>();
        GameScreen.typeofBlock.clear();
        GameScreen.emptyforTreasure.clear();
        GameScreen.treasures.clear();
        GameScreen.multipleBalls.clear();
        GameScreen.coins.clear();
        GameScreen.simseks.clear();
        GameScreen.gulles.clear();
        GameScreen.rectSquares.clear();
        GameScreen.ballActors.clear();
        GameScreen.horSquareList.clear();
        GameScreen.newBall.clear();
        GameScreen.leftRightBall.clear();
        GameScreen.emptyAreas.clear();
        GameScreen.newSquare.clear();
        GameScreen.kuruKafas.clear();
        GameScreen.gulleNewPosList.clear();

        // The count of destroyed blocks starts at zero for the session.
        GameScreen.destroySquareCount=0;
        //Gülle toplayacağımız position buradadır.
        for(int y=1; y<8; y++){
            for (int x=1; x<=8; x++){
                GameScreen.gulleNewPosList.add(new Vector2(x,y));
            }
        }
        // Block type numbers 1 to 12.
        for (int i = 1 ;i <=12 ;i++){
            GameScreen.typeofBlock.add(i);
        }
    }


    /**
     * Casts three rays 30 units long in the aiming direction GameScreen.degree: one from the
     * ball's offset point and one from each side, ballRadi apart perpendicular to the aim. It
     * needs at least one entry in GameScreen.gulles. Dividing by 100 matches the 540×960 stage to
     * the 5.4×9.6 world set in InitCamera.
     */
    public static void RaycastReference(){
         float ballRadi= SwipeBrickBreakerBalls.BALL_WIDTH/2f/100f;

        // Sensor fixtures are ignored; the closest solid hit is kept
        RayCastCallback rayCallBack = new RayCastCallback() {
            @Override
            public float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
                if (fixture.isSensor()) return -1;
                intersection.set(point);
                return fraction;
            }
        };

        // Starts 0.305 units along both axes from the first ball's position; the side rays use the
        // same base.
        startPoint = new Vector2(0.305f+GameScreen.gulles.get(0).getX(),GameScreen.gulles.get(0).getY()+0.305f);
                 // The 30-unit length is longer than the 9.6-unit-high view, so the ray can reach
                 // any wall; at degree 90, cos is about 0 and sin is 1, so the end is straight up.
                 float XX = GameScreen.gulles.get(0).getX() + 0.305f +  (float)Math.cos(Math.toRadians(GameScreen.degree)) * 30;
                 float YY = GameScreen.gulles.get(0).getY() + 0.305f +  (float)Math.sin(Math.toRadians(GameScreen.degree)) * 30;
        Vector2 endPoint = new Vector2(XX,YY);
        GameScreen.world.rayCast(rayCallBack, startPoint, endPoint);

        RayCastCallback rayCallBackright = new RayCastCallback() {
            @Override
            public float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
                if (fixture.isSensor()) return -1;
                intersectionright.set(point);
                return fraction;
            }
        };
        // Right edge of the ball, perpendicular to the aiming direction
        startPointRight = new Vector2(0.305f+GameScreen.gulles.get(0).getX() + (float)Math.cos(Math.toRadians(GameScreen.degree-90)) * ballRadi,GameScreen.gulles.get(0).getY()+0.305f + (float)Math.sin(Math.toRadians(GameScreen.degree-90)) * ballRadi);

        // Same direction and length as the centre ray, so all three rays stay parallel.
        float XXR = startPointRight.x + (float)Math.cos(Math.toRadians(GameScreen.degree)) * 30;
        float YYR = startPointRight.y + (float)Math.sin(Math.toRadians(GameScreen.degree)) * 30;
        Vector2 endPointRight = new Vector2(XXR,YYR);
        GameScreen.world.rayCast(rayCallBackright, startPointRight, endPointRight);

        RayCastCallback rayCallBackleft = new RayCastCallback() {
            @Override
            public float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
                if (fixture.isSensor()) return -1;
                intersectionleft.set(point);
                return fraction;
            }
        };
        // Left edge of the ball, perpendicular to the aiming direction
        startPointLeft = new Vector2(0.305f+GameScreen.gulles.get(0).getX() + (float)Math.cos(Math.toRadians(GameScreen.degree+90)) * ballRadi,GameScreen.gulles.get(0).getY()+0.305f + (float)Math.sin(Math.toRadians(GameScreen.degree+90)) * ballRadi);

        float XXL = startPointLeft.x + (float)Math.cos(Math.toRadians(GameScreen.degree)) * 30;
        float YYL = startPointLeft.y + (float)Math.sin(Math.toRadians(GameScreen.degree)) * 30;
        Vector2 endPointLeft = new Vector2(XXL,YYL);

        GameScreen.world.rayCast(rayCallBackleft, startPointLeft, endPointLeft);
    }
    /**
     * Casts fresh rays each call, then draws three lines from each start point to its hit point.
     * ShapeRenderer.line needs begin() to be active, so the caller has to wrap this call in begin
     * and end.
     */
    public static void RaycastDraw(){
        if (visibleRefencePoint) {
            sprites.clear();
            RaycastReference();
            // rgba8888(0,0,0,0) is fully transparent black, so the centre line fades from
            // invisible at the ball to white at the hit, while the side lines start from opaque
            // black.
            Color black = new Color(Color.rgba8888(0, 0, 0, 0));
            float width= SwipeBrickBreakerBalls.BALL_WIDTH/100f;

            GameScreen.shapeRenderer.line(startPoint.x,startPoint.y,intersection.x,intersection.y,black,Color.WHITE);
            GameScreen.shapeRenderer.line(startPointRight.x,startPointRight.y,intersectionright.x,intersectionright.y,Color.BLACK,Color.WHITE);
            GameScreen.shapeRenderer.line(startPointLeft.x,startPointLeft.y,intersectionleft.x,intersectionleft.y,Color.BLACK,Color.WHITE);
        }
    }

    /**
     * Builds the rendering, physics and input setup that every other method here relies on, so it
     * must run first.
     */
    public static void InitCamera() {
        GameScreen.batch = new SpriteBatch();
        // Catching these keys keeps the platform from handling Back and Menu by default, which
        // leaves them to the game.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setCatchMenuKey(true);
        GameScreen.camera = new OrthographicCamera();
        // The world view is 5.4×9.6 units, stretched to fill the screen.
        GameScreen.viewport = new StretchViewport( 5.4F, 9.6F, GameScreen.camera);
        GameScreen.viewport.apply();
        //create our box2d world, setting no gravity in X,Y and allowing bodies to sleep
        GameScreen.world = new World(new Vector2(0, 0), true);
        GameScreen.world.setContactListener(new MyContactListener());
        // A zero threshold makes Box2D apply restitution at any impact speed, so even slow
        // contacts bounce.
        World.setVelocityThreshold(0);
        GameScreen.b2dr = new Box2DDebugRenderer();
        // The stage view is 540×960, exactly 100 times the world view; both stages share this
        // viewport and the app's batch.
        GameScreen.stageViewport = new StretchViewport(540f, 960f, new OrthographicCamera());
        GameScreen.stage = new Stage( GameScreen.stageViewport, SwipeBrickBreakerBalls.batch);
        GameScreen.popUpStage = new Stage( GameScreen.stageViewport, SwipeBrickBreakerBalls.batch);
        // Centring the camera on half the viewport puts the world origin at the bottom-left
        // corner.
        GameScreen.camera.position.set( GameScreen.camera.viewportWidth / 2,  GameScreen.camera.viewportHeight / 2, 0);
        GameScreen.topHud = new TopHud( SwipeBrickBreakerBalls.batch);
        GameScreen.bottomHud = new BottomHud( SwipeBrickBreakerBalls.batch);
        // Resets the HUD buttons: restart hidden, the four power buttons shown.
        BottomHud.visibleRestart=false;
        BottomHud.visibleStorm=true;
        BottomHud.visibleMultiple=true;
        BottomHud.visibleBomb=true;
        BottomHud.visibleBiyikli=true;
        // The multiplexer offers each event to the main stage first and passes it to popUpStage
        // only when the main stage does not handle it.
        InputMultiplexer temp = new InputMultiplexer();
        temp.addProcessor(GameScreen.stage);
        temp.addProcessor(GameScreen.popUpStage);
        Gdx.input.setInputProcessor(temp);

    }
}
