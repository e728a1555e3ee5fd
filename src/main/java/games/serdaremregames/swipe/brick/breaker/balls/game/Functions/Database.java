/*
 * Keeps the game's settings, item counts and saved board in libGDX Preferences, with one named
 * store per kind of data, all held in static fields. Level() has to run first: it opens the
 * stores, writes defaults only for keys that are absent, converts saved integer block counts to
 * floats once, counts the standing blocks into squareCount and then sets
 * SwipeBrickBreakerBalls.finishDatabase. After that, the setters write their key and flush
 * straight away, and the getters read it back. Keys that were never written come back as libGDX's
 * 0, false or empty string. Board data uses "x-y" keys such as "3-7".
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

/**
 * Has no instances. Every member is static, so all callers share the same open Preferences objects
 * and the same squareCount.
 */
public class Database {
    public static Preferences pre;//gerekli degilse sil
    /**
     * Uses the "x-y" cell keys and holds floats. Older saves held integers here, which Level
     * converts once, guided by preConvSquare.
     */
    public static Preferences PreSquaresCount;//bloklarin kac kere vuruldugunu kaydeden data
    public static Preferences preSquaresState;//bloklarin yikilip yikilmadigini kaydeden data
    public static Preferences preSquaresType; //kafalarinin tiplerini tutan data
    public static Preferences preKuruKafaState; //kurukafa caginin secili olup olmadigini belirten data
    /**
     * Level writes no defaults into this store, so any id that was never set reads back as 0.
     */
    public static Preferences preKuruKafaID;//kaydedilen kurukafalarin idlerinin tutuldugu data
    public static Preferences preSqaresilkDeger;//bloklarin ilk degerlerinin belirten data
    public static Preferences preCoinDeger; //bloklarin ustunde coinin degerinin tutuldugu data
    public static Preferences preGullePos;//game boyunca gullenin bulundugu son pozisyonu kaydeden data
    public static Preferences preGameInfo;//oyun icerisinde kullanilan degiskenlerin tutuldugu data
    public static Preferences preBallWidthHeight;//toptun ozelliklerini tutan data
    public static Preferences preCannonProperty;//raket ozellelerini tutan data
    /**
     * Level stores true under "CONVSQUARE" only when the key is missing. After the first full run
     * it sets the key to false.
     */
    public static Preferences preConvSquare;// BLOK SAYILARINI BIR KERE INTEGER'DAN FLOAT'A CEVIRMEK ICIN GEREKLI SAVE DATASI
    public static Preferences preSimsekDeger;         // *  GEREKLI
    public static Preferences preSimsekState;         // *  GEREKLI
    public static Preferences preCoinState;           // *  GEREKLI
    public static Preferences preBallCount;           // *  GEREKLI
    public static Preferences preTotalCoin;           // *  GEREKLI TOTAL COINI TUTMAK İCİN
    public static Preferences preScore;               // *  LEVEL BASINA SCOREYU TUTAN DATA
    public static Preferences preHighScore;           // *  SCORE EN YÜKSEK DEGERI TUTAN DATA
    public static Preferences preBallItems;           // *  MAGAZA DA BALL ITEMLERINI TUTTUGUMUZ DATA
    public static Preferences preCannonItems;         // *  MAGAZA DA CANNON ITEMLERINI TUTTUGUMUZ DATA
    public static Preferences preMultipleBallState;   // *  ÇARPAN TOPUN VAR OLUP OLMADIGINI TANIMLAYAN STATE
    public static Preferences preMultipleBallDeger;   // *  ÇARPAN KAC TANE TOP VARSA ONUN DEGERINI TUTAN DATA
    /**
     * Holds the number of cells whose saved state is true. Level adds to it, and nothing else in
     * this class changes it.
     */
    public static int squareCount = 0;

    /**
     * Must complete before any other method here is called, because the store fields stay null
     * until they are assigned below and a call on null throws NullPointerException. It is safe to
     * run on every launch: each default is guarded by contains(), so values the player already
     * changed are never overwritten.
     */
    public static void Level() {
        // Gdx.app.getPreferences opens a store by its name, and the names must stay the same.
        // Renaming one would open a fresh, empty store, and the checks below would then fill it
        // with defaults.
        PreSquaresCount = Gdx.app.getPreferences("SQUARESCOUNT");
        preSquaresState = Gdx.app.getPreferences("SQUARESSTATE");
        preSquaresType = Gdx.app.getPreferences("SQUARETYPE");
        preSqaresilkDeger = Gdx.app.getPreferences("SQUAREILKDEGER");
        preBallCount = Gdx.app.getPreferences("BALLCOUNT"); //OYNANIŞ İCİN GEREKLİ DATA BALLCOUNT DATASI BALLCAĞA KAYDEDIYOR
        preGullePos = Gdx.app.getPreferences("GULLEPOS");
        preScore = Gdx.app.getPreferences("SCORE");
        preHighScore = Gdx.app.getPreferences("HIGHSCORE");
        preSimsekDeger = Gdx.app.getPreferences("SIMSEKDEGER");
        preSimsekState = Gdx.app.getPreferences("SIMSEKSTATE");
        preCoinDeger = Gdx.app.getPreferences("COINDEGER");
        preCoinState = Gdx.app.getPreferences("COINSTATE");
        preTotalCoin = Gdx.app.getPreferences("TOTALCOIN");
        preKuruKafaState = Gdx.app.getPreferences("KURUKAFASTATE");
        preKuruKafaID = Gdx.app.getPreferences("KURUKAFAID");
        preMultipleBallDeger = Gdx.app.getPreferences("MULTIPLEDEGER");
        preMultipleBallState = Gdx.app.getPreferences("MULTIPLESTATE");
        preBallWidthHeight = Gdx.app.getPreferences("BALLPROPERTY");
        preCannonProperty = Gdx.app.getPreferences("CANNONPROPERTY");
        preBallItems = Gdx.app.getPreferences("BALLITEMS");
        preCannonItems = Gdx.app.getPreferences("CANNONITEMS");
        preGameInfo = Gdx.app.getPreferences("GAMEINFO");
        preConvSquare = Gdx.app.getPreferences("CONVSQUARE");

        //initalise preferences

        if (!preGameInfo.contains("SOUND")) {
            // Every GAMEINFO default below is staged in memory this way. A single flush after the
            // last one writes them all to disk together.
            preGameInfo.putBoolean("SOUND", true);
        }

        if (!preGameInfo.contains("FACEBOOKID")) {
            preGameInfo.putString("FACEBOOKID", "NULL");
        }

        if (!preGameInfo.contains("USERNAME")) {
            preGameInfo.putString("USERNAME", "NULL");
        }

        if (!preGameInfo.contains("RANDOMCOUNT")) {
            preGameInfo.putInteger("RANDOMCOUNT", 0);
        }

        if (!preGameInfo.contains("COUNTDOWN")) {
            // The default is written as it stands. setCountDown overwrites it later and
            // getCountDown reads it.
            preGameInfo.putInteger("COUNTDOWN", 1200);
        }

        if (!preGameInfo.contains("GAMEOVER")) {
            preGameInfo.putBoolean("GAMEOVER", false);
        }

        if (!preGameInfo.contains("PLAYGAMESTATE")) {
            preGameInfo.putBoolean("PLAYGAMESTATE", false);
        }

        if (!preGameInfo.contains("NEWSTARTSTATE")) {
            preGameInfo.putBoolean("NEWSTARTSTATE", true);
        }

        if (!preGameInfo.contains("FIRSTHIGHSCORE")) {
            preGameInfo.putBoolean("FIRSTHIGHSCORE", true);
        }

        if (!preGameInfo.contains("FIRSTOPEN")) {
            preGameInfo.putBoolean("FIRSTOPEN", true);
        }

        if (!preGameInfo.contains("MULTIPLEITEM")) {
            preGameInfo.putInteger("MULTIPLEITEM", 3);
        }

        if (!preGameInfo.contains("BOMBITEM")) {
            preGameInfo.putInteger("BOMBITEM", 3);
        }

        if (!preGameInfo.contains("RATECOUNT")) {
            preGameInfo.putInteger("RATECOUNT", 0);
        }

        if (!preGameInfo.contains("RATESTATE")) {
            preGameInfo.putBoolean("RATESTATE", true);
        }

        if (!preGameInfo.contains("FIRSTRESTARTSTATE")) {
            preGameInfo.putBoolean("FIRSTRESTARTSTATE", true);
        }

        if (!preGameInfo.contains("FIRSTSPEEDSTATE")) {
            preGameInfo.putBoolean("FIRSTSPEEDSTATE", true);
        }

        if (!preGameInfo.contains("STORMITEM")) {
            preGameInfo.putInteger("STORMITEM", 3);
        }

        if (!preGameInfo.contains("RESTARTITEM")) {
            preGameInfo.putInteger("RESTARTITEM", 10);
        }

        if (!preGameInfo.contains("BIYIKLIITEM")) {
            preGameInfo.putInteger("BIYIKLIITEM", 1);
        }

        if (!preGameInfo.contains("BACKSCREEN")) {
            // The default background key is the string given here. setBackScreen replaces it and
            // getBackScreen returns it.
            preGameInfo.putString("BACKSCREEN", "back001");
        }

        if (!preGameInfo.contains("RESTARTCLICK")) {
            preGameInfo.putInteger("RESTARTCLICK", 0);
        }

        if (!preGameInfo.contains("STORECLICK")) {
            preGameInfo.putInteger("STORECLICK", 0);
        }

        if (!preGameInfo.contains("DAILYBONUSDATE")) {
            // This stores the four-letter text "null", not a Java null, so getDailyBonus returns a
            // non-null string on a fresh save. FACEBOOKID and USERNAME above work the same way,
            // with "NULL".
            preGameInfo.putString("DAILYBONUSDATE", "null");
        }

        if (!preGameInfo.contains("CURRENTDAY")) {
            preGameInfo.putInteger("CURRENTDAY", 1);
        }

        if (!preGameInfo.contains("CURRENTDATE")) {
            preGameInfo.putInteger("CURRENTDATE", 0);
        }

        // Nothing put into GAMEINFO above is saved until this flush runs.
        preGameInfo.flush();

        // Only a save without WIDTH gets the default size, path and type. A save that has them
        // but no POWER keeps them and gets POWER from the block below.
        if (!preBallWidthHeight.contains("WIDTH")) {
            preBallWidthHeight.putInteger("WIDTH", 20);
            preBallWidthHeight.putInteger("HEIGHT", 20);
            preBallWidthHeight.putString("PATH", "ball001");
            preBallWidthHeight.putString("TYPE", "CIRCLE");
            preBallWidthHeight.flush();
        }

        if (!preBallWidthHeight.contains("POWER")) {
            preBallWidthHeight.putFloat("POWER", 1.0f);
            preBallWidthHeight.putFloat("SPEED", 1.0f);
            preBallWidthHeight.putInteger("SPEEDKTS", 6);
            preBallWidthHeight.flush();
        }

        // Cannon defaults are written only as a pair: a save that already has SPEED keeps whatever
        // PATH it holds.
        if (!preCannonProperty.contains("SPEED")) {
            preCannonProperty.putInteger("SPEED", 300);
            preCannonProperty.putString("PATH", "top");
            preCannonProperty.flush();
        }

        // Only X is checked. A store that has X but no Y keeps it that way, and getPreGullePos
        // would then read Y as 0.
        if (!preGullePos.contains("X")) {
            preGullePos.putFloat("X", 2.35f);
            preGullePos.putFloat("Y", 1.45f);
            preGullePos.flush();
        }

        if (!preBallCount.contains("BALL_COUNT")) {
            preBallCount.putInteger("BALL_COUNT", 0);
            preBallCount.flush();
        }

        // If the key is missing, this sets it to true. That makes the grid loop below convert any
        // cell counts that already exist, and a fresh install has none.
        if (!preConvSquare.contains("CONVSQUARE")) {
            preConvSquare.putBoolean("CONVSQUARE", true);
            preConvSquare.flush();
        }

        if (!preScore.contains("SCORE")) {
            preScore.putInteger("SCORE", 0);
            preScore.flush();
        }

        if (!preHighScore.contains("HIGHSCORE")) {
            preHighScore.putInteger("HIGHSCORE", 0);
            preHighScore.flush();
        }

        if (!preTotalCoin.contains("TOTALCOIN")) {
            // A new save starts with 50 coins. Later changes go through setTotalCoin.
            preTotalCoin.putInteger("TOTALCOIN", 50);
            preTotalCoin.flush();
        }


        // Only column keys "1-1" to "8-1" get a default, eight keys in all. Other ids passed to
        // getKuruKafaState read as false.
        for (int x = 1; x <= 8; x++ ) {
            if (!preKuruKafaState.contains(x+"-"+1)) {
                preKuruKafaState.putBoolean(x +"-"+ 1, false);
            }
        }
        preKuruKafaState.flush();

        // Walks x from 1 to 8 and y from 1 to 11, which is 88 cells. For each cell it adds any
        // missing key to the ten per-cell stores. These puts stay in memory until the flushes that
        // follow the loop.
        for (int x = 1; x <= 8; x++) {
            for (int y = 1; y <= 11; y++) {
                if (!PreSquaresCount.contains(x + "-" + y)) {
                    PreSquaresCount.putFloat(x + "-" + y, 0f);
                }else{
                    // This runs only for cells that already exist and only while CONVSQUARE is
                    // true. Example: a cell "2-5" saved as the integer 4 is read with getInteger
                    // and put back as the float 4.0.
                    if (preConvSquare.getBoolean("CONVSQUARE")) {
                        PreSquaresCount.putFloat(x + "-" + y, PreSquaresCount.getInteger(x + "-" + y));
                    }
                }
                if (!preSimsekDeger.contains(x + "-" + y)) {
                    preSimsekDeger.putInteger(x + "-" + y, 0);
                }
                if (!preSimsekState.contains(x + "-" + y)) {
                    preSimsekState.putBoolean(x + "-" + y, false);
                }
                if (!preCoinDeger.contains(x + "-" + y)) {
                    preCoinDeger.putInteger(x + "-" + y, 0);
                }
                if (!preCoinState.contains(x + "-" + y)) {
                    preCoinState.putBoolean(x + "-" + y, false);
                }
                if (!preSqaresilkDeger.contains(x + "-" + y)) {
                    preSqaresilkDeger.putInteger(x + "-" + y, 0);
                }
                if (!preSquaresState.contains(x + "-" + y)) {
                    preSquaresState.putBoolean(x + "-" + y, false);
                }
                if (!preSquaresType.contains(x + "-" + y)) {
                    preSquaresType.putInteger(x + "-" + y, 0);
                }
                if (!preMultipleBallDeger.contains(x + "-" + y)) {
                    preMultipleBallDeger.putInteger(x + "-" + y, 0);
                }
                if (!preMultipleBallState.contains(x + "-" + y)) {
                    preMultipleBallState.putBoolean(x + "-" + y, false);
                }
            }
        }

        // Each grid store is flushed once, after all 88 cells, rather than once per key.
        PreSquaresCount.flush();
        preSimsekDeger.flush();
        preSimsekState.flush();
        preCoinDeger.flush();
        preCoinState.flush();
        preSqaresilkDeger.flush();
        preSquaresState.flush();
        preSquaresType.flush();
        preMultipleBallDeger.flush();
        preMultipleBallState.flush();
        // The flag is cleared only after PreSquaresCount has been flushed, so the conversion
        // counts as done only once its results are saved. From the next launch on, existing counts
        // are left as floats.
        if (preConvSquare.getBoolean("CONVSQUARE")){
            preConvSquare.putBoolean("CONVSQUARE",false);
            preConvSquare.flush();
        }

        // Counts the 88 cells whose saved state is true. Example: if only "1-1" and "4-9" are
        // true, squareCount goes up by 2.
        for (int x=1;x<=8;x++){
            for(int y=1;y<=11;y++){
                if (getSquareState(x+"-"+y)){
                    squareCount++;
                }
            }
        }
        // Set last, after every default and conversion has been flushed, so code that checks this
        // flag sees a fully prepared save.
        SwipeBrickBreakerBalls.finishDatabase = true;
    }

    /**
     * Writes the four block stores (state, count, first value and type) to disk together.
     */
    public static void fushSquare() {
        preSquaresState.flush();
        PreSquaresCount.flush();
        preSqaresilkDeger.flush();
        preSquaresType.flush();
    }

    /**
     * Replaces the background key set by default in Level and saves it immediately.
     */
    public static void setBackScreen(String back){
        preGameInfo.putString("BACKSCREEN", back);
        preGameInfo.flush();
    }

    public static String getBackScreen(){
        return preGameInfo.getString("BACKSCREEN");
    }

    /**
     * Despite its name, this stores both X and Y and flushes once for the pair.
     */
    public static void setPreGullePosX(float X,float Y) {
        preGullePos.putFloat("X", X);
        preGullePos.putFloat("Y", Y);
        preGullePos.flush();
    }

    /**
     * Builds a new Vector2 on every call. Callers can change it without touching the saved values.
     */
    public static Vector2  getPreGullePos() {
        return new Vector2(preGullePos.getFloat("X"), preGullePos.getFloat("Y"));
    }

    /**
     * Keeps the treasure position inside GAMEINFO as two floats. Level writes no default for these
     * keys.
     */
    public static void  setTreasurePos(float X,float Y) {
        preGameInfo.putFloat("TREAX", X);
        preGameInfo.putFloat("TREAY", Y);
        preGameInfo.flush();
    }

    /**
     * Returns (0, 0) if no position was ever set or if deleteTreasurePos has removed it, because a
     * missing float key reads as 0.
     */
    public static Vector2  getTreasurePos() {
        return new Vector2(preGameInfo.getFloat("TREAX"), preGameInfo.getFloat("TREAY"));
    }

    /**
     * Removes both keys and flushes, so getTreasurePos falls back to (0, 0) afterwards.
     */
    public static void  deleteTreasurePos() {
        preGameInfo.remove("TREAX");
        preGameInfo.remove("TREAY");
        preGameInfo.flush();
    }

    /**
     * Speed and texture path are always written together, as they are in the default set by Level.
     */
    public static void setPreCannonProperty(int speed, String texturePath) {
        preCannonProperty.putInteger("SPEED", speed);
        preCannonProperty.putString("PATH", texturePath);
        preCannonProperty.flush();
    }

    public static Integer getCannonSpeed() {
        return preCannonProperty.getInteger("SPEED");
    }

    public static String getCannonPath() {
        return preCannonProperty.getString("PATH");
    }

    /**
     * Overwrites all seven ball keys with one flush, so a save never holds a mix of old and new
     * ball settings from one call. The WIDTH and POWER checks in Level then leave these values
     * alone.
     */
    public static void setBallWidthHeight(int X, int Y, String texturePath, String type, float power, float speed, int speedKts) {
        preBallWidthHeight.putInteger("WIDTH", X);
        preBallWidthHeight.putInteger("HEIGHT", Y);
        preBallWidthHeight.putString("PATH", texturePath);
        preBallWidthHeight.putString("TYPE", type);
        preBallWidthHeight.putFloat("POWER", power);
        preBallWidthHeight.putFloat("SPEED", speed);
        preBallWidthHeight.putInteger("SPEEDKTS", speedKts);
        preBallWidthHeight.flush();
    }

    /**
     * Each ball getter reads one key from BALLPROPERTY and boxes the primitive, so it never
     * returns null.
     */
    public static Integer getBallWidth() {
        return preBallWidthHeight.getInteger("WIDTH");
    }

    public static Integer getBallHeight() {
        return preBallWidthHeight.getInteger("HEIGHT");
    }

    public static String getBallPath() {
        return preBallWidthHeight.getString("PATH");
    }

    public static String getBallType() {
        return preBallWidthHeight.getString("TYPE");
    }

    public static Float getBallPower() {
        return preBallWidthHeight.getFloat("POWER");
    }

    public static Float getBallSpeed() {
        return preBallWidthHeight.getFloat("SPEED");
    }

    public static Integer getBallSpeedKts() {
        return preBallWidthHeight.getInteger("SPEEDKTS");
    }

    /**
     * The item number becomes the key as text, for example item 4 is stored under "4". An item
     * that was never set reads back as 0.
     */
    public static void setPreBallItems(int value, int soldState) {
        preBallItems.putInteger(String.valueOf(value), soldState);
        preBallItems.flush();
    }

    public static Integer getPreBallItems(Integer value) {
        return preBallItems.getInteger(String.valueOf(value));
    }

    /**
     * Uses the same scheme as the ball items, in the separate CANNONITEMS store, so the same
     * number can stand for different ball and cannon items.
     */
    public static void setPreCannonItems(int value, int soldState) {
        preCannonItems.putInteger(String.valueOf(value), soldState);
        preCannonItems.flush();
    }

    public static Integer getPreCannonItems(Integer value) {
        return preCannonItems.getInteger(String.valueOf(value));
    }

    /**
     * Like the other item counts below, this overwrites the stored count rather than adding to it.
     * Callers have to pass the new total.
     */
    public static void setStormItem(int count) {
        preGameInfo.putInteger("STORMITEM", count);
        preGameInfo.flush();
    }

    public static Integer getStormItem() {
        return preGameInfo.getInteger("STORMITEM");
    }

    public static void setBiyikliItem(int count) {
        preGameInfo.putInteger("BIYIKLIITEM", count);
        preGameInfo.flush();
    }

    public static Integer getBiyikliItem() {
        return preGameInfo.getInteger("BIYIKLIITEM");
    }

    public static void setRestartClick(int count) {
        preGameInfo.putInteger("RESTARTCLICK", count);
        preGameInfo.flush();
    }

    public static Integer getRestartClick() {
        return preGameInfo.getInteger("RESTARTCLICK");
    }

    public static void setStoreClick(int count) {
        preGameInfo.putInteger("STORECLICK", count);
        preGameInfo.flush();
    }

    public static Integer getStoreClick() {
        return preGameInfo.getInteger("STORECLICK");
    }

    /**
     * CURRENTDAY starts at 1 and CURRENTDATE at 0 in Level. These methods only store and return
     * the ints they are given.
     */
    public static void setCurrentDay(int count) {
        preGameInfo.putInteger("CURRENTDAY", count);
        preGameInfo.flush();
    }

    public static Integer getCurrentDay() {
        return preGameInfo.getInteger("CURRENTDAY");
    }

    public static void setCurrentDate(int count) {
        preGameInfo.putInteger("CURRENTDATE", count);
        preGameInfo.flush();
    }

    public static Integer getCurrentDate() {
        return preGameInfo.getInteger("CURRENTDATE");
    }

    /**
     * Stores whatever text it receives. Until it is first called, getDailyBonus returns the
     * default text "null".
     */
    public static void setDailyBonus(String count) {
        preGameInfo.putString("DAILYBONUSDATE", count);
        preGameInfo.flush();
    }

    public static String getDailyBonus() {
        return preGameInfo.getString("DAILYBONUSDATE");
    }

    public static void setMultipleItem(int count) {
        preGameInfo.putInteger("MULTIPLEITEM", count);
        preGameInfo.flush();
    }

    public static Integer getMultipleItem() {
        return preGameInfo.getInteger("MULTIPLEITEM");
    }

    public static void setBombItem(int count) {
        preGameInfo.putInteger("BOMBITEM", count);
        preGameInfo.flush();
    }

    public static Integer getBombItem() {
        return preGameInfo.getInteger("BOMBITEM");
    }

    public static void setRestartItem(int count) {
        preGameInfo.putInteger("RESTARTITEM", count);
        preGameInfo.flush();
    }

    public static Integer getRestartItem() {
        return preGameInfo.getInteger("RESTARTITEM");
    }

    /**
     * Sound starts as true in Level, so a new save has sound on.
     */
    public static void setSoundState(boolean state) {
        preGameInfo.putBoolean("SOUND", state);
        preGameInfo.flush();
    }

    public static boolean getSoundState() {
        return preGameInfo.getBoolean("SOUND");
    }

    /**
     * Until this is called, getFacebookId returns the default text "NULL" rather than a null
     * reference.
     */
    public static void setFacebookId(String state) {
        preGameInfo.putString("FACEBOOKID", state);
        preGameInfo.flush();
    }

    public static String getFacebookId() {
        return preGameInfo.getString("FACEBOOKID");
    }

    public static void setUserName(String state) {
        preGameInfo.putString("USERNAME", state);
        preGameInfo.flush();
    }

    public static String getUserName() {
        return preGameInfo.getString("USERNAME");
    }

    public static void setRandomCount(int rndcount) {
        preGameInfo.putInteger("RANDOMCOUNT", rndcount);
        preGameInfo.flush();
    }

    public static Integer getRandomCount() {
        return preGameInfo.getInteger("RANDOMCOUNT");
    }

    public static void setCountDown(int rndcount) {
        preGameInfo.putInteger("COUNTDOWN", rndcount);
        preGameInfo.flush();
    }

    public static Integer getCountDown() {
        return preGameInfo.getInteger("COUNTDOWN");
    }

    /**
     * FIRSTOPEN and the other FIRST flags below start as true in Level and stay so until a caller
     * stores false.
     */
    public static void setFirstOpen(boolean state) {
        preGameInfo.putBoolean("FIRSTOPEN", state);
        preGameInfo.flush();
    }

    public static boolean getFirstOpen() {
        return preGameInfo.getBoolean("FIRSTOPEN");
    }

    public static void setRateCount(int state) {
        preGameInfo.putInteger("RATECOUNT", state);
        preGameInfo.flush();
    }

    public static Integer getRateCount() {
        return preGameInfo.getInteger("RATECOUNT");
    }

    public static void setRateState(boolean state) {
        preGameInfo.putBoolean("RATESTATE", state);
        preGameInfo.flush();
    }

    public static boolean getRateState() {
        return preGameInfo.getBoolean("RATESTATE");
    }

    public static void setFirstRestartState(boolean state) {
        preGameInfo.putBoolean("FIRSTRESTARTSTATE", state);
        preGameInfo.flush();
    }

    public static boolean getFirstRestartState() {
        return preGameInfo.getBoolean("FIRSTRESTARTSTATE");
    }

    public static void setFirstHighScore(boolean state) {
        preGameInfo.putBoolean("FIRSTHIGHSCORE", state);
        preGameInfo.flush();
    }

    public static boolean getFirstHighScore() {
        return preGameInfo.getBoolean("FIRSTHIGHSCORE");
    }

    public static void setFirstSpeedState(boolean state) {
        preGameInfo.putBoolean("FIRSTSPEEDSTATE", state);
        preGameInfo.flush();
    }

    public static boolean getFirstSpeedState() {
        return preGameInfo.getBoolean("FIRSTSPEEDSTATE");
    }

    public static void setGameOverState(boolean state) {
        preGameInfo.putBoolean("GAMEOVER", state);
        preGameInfo.flush();
    }

    public static boolean getGameOverState() {
        return preGameInfo.getBoolean("GAMEOVER");
    }

    public static void setNewStartState(boolean state) {
        preGameInfo.putBoolean("NEWSTARTSTATE", state);
        preGameInfo.flush();
    }

    public static boolean getNewStartState() {
        return preGameInfo.getBoolean("NEWSTARTSTATE");
    }

    public static void setPlayGameState(boolean state) {
        preGameInfo.putBoolean("PLAYGAMESTATE", state);
        preGameInfo.flush();
    }

    public static boolean getPlayGameState() {
        return preGameInfo.getBoolean("PLAYGAMESTATE");
    }

    /**
     * LASTDEGREE gets no default in Level, so getLastDegree returns 0f until this is called.
     */
    public static void setLastDegree(float state) {
        preGameInfo.putFloat("LASTDEGREE", state);
        preGameInfo.flush();
    }

    public static float getLastDegree() {
        return preGameInfo.getFloat("LASTDEGREE");
    }

    /**
     * Kept in its own BALLCOUNT store, separate from GAMEINFO. It starts at 0.
     */
    public static void setBallCount(int count) {
        preBallCount.putInteger("BALL_COUNT", count);
        preBallCount.flush();
    }

    public static Integer getBallCount() {
        return preBallCount.getInteger("BALL_COUNT");
    }

    /**
     * Replaces the coin total, which starts at 50, with the value given. Any sum has to be worked
     * out by the caller.
     */
    public static void setTotalCoin(int count) {
        preTotalCoin.putInteger("TOTALCOIN", count);
        preTotalCoin.flush();
    }

    public static Integer getTotalCoin() {
        return preTotalCoin.getInteger("TOTALCOIN");
    }

    /**
     * SCORE and HIGHSCORE live in separate stores and both start at 0. Nothing here compares them.
     */
    public static void setPreScore(int count) {
        preScore.putInteger("SCORE", count);
        preScore.flush();
    }

    public static Integer getPreScore() {
        return preScore.getInteger("SCORE");
    }

    public static void setPreHighScore(int count) {
        preHighScore.putInteger("HIGHSCORE", count);
        preHighScore.flush();
    }

    public static Integer getPreHighScore() {
        return preHighScore.getInteger("HIGHSCORE");
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException. Level
     * reads these states when it works out squareCount.
     */
    public static void setSquareState(String id, Boolean state) {   ////square state i setleme
        preSquaresState.putBoolean(id, state);
        preSquaresState.flush();
    }

    public static boolean getSquareState(String id) {
        return preSquaresState.getBoolean(id);
    }

    /**
     * Counts are stored as floats to match the one-time conversion in Level.
     */
    public static void setSquareCount(String id, float count) {///square in count'u setleme
        PreSquaresCount.putFloat(id, count);
        PreSquaresCount.flush();
    }

    public static Float getSquareCount(String id) {///squarein count i çekme
        return PreSquaresCount.getFloat(id);
    }

    /**
     * Reads the same key as getSquareCount, but as an integer.
     */
    public static Integer getSquareInt(String id) {///squarein count i çekme
        return PreSquaresCount.getInteger(id);
    }

    /**
     * Stored in its own store, apart from the float count, and defaults to 0 for the 88 grid
     * cells.
     */
    public static void setSquareilkDeger(String id, int count) {////square teki ilk degeri seti
        preSqaresilkDeger.putInteger(id, count);
        preSqaresilkDeger.flush();
    }

    public static Integer getSquareilkDeger(String id) { ////squareteki ilk degeri çekme
        return preSqaresilkDeger.getInteger(id);
    }

    /**
     * Types are plain ints with a default of 0 per grid cell. What each value means is up to the
     * callers.
     */
    public static void setSquareType(String id, int type) {///square type'i
        preSquaresType.putInteger(id, type);
        preSquaresType.flush();
    }

    public static Integer getSquareType(String id) {///squarein type nı geri çekme
        return preSquaresType.getInteger(id);
    }

    /**
     * The state and the value for a cell sit in two stores under the same "x-y" key. A null
     * Boolean state throws when it is unboxed.
     */
    public static void setSimsekState(String id, Boolean state) {
        preSimsekState.putBoolean(id, state);
        preSimsekState.flush();
    }

    public static boolean getSimsekState(String id) {
        return preSimsekState.getBoolean((id));
    }

    public static void setSimsekDeger(String id, int count) {
        preSimsekDeger.putInteger(id, count);
        preSimsekDeger.flush();
    }

    public static Integer getSimsekDeger(String id) {
        return preSimsekDeger.getInteger(id);
    }

    /**
     * Follows the same two-store pattern as the Simsek methods above: state in COINSTATE, value in
     * COINDEGER, both under the cell key.
     */
    public static void setCoinState(String id, Boolean state) {
        preCoinState.putBoolean(id, state);
        preCoinState.flush();
    }

    public static boolean getCoinState(String id) {
        return preCoinState.getBoolean((id));
    }

    public static void setCoinDeger(String id, int count) {
        preCoinDeger.putInteger(id, count);
        preCoinDeger.flush();
    }

    public static Integer getCoinDeger(String id) {
        return preCoinDeger.getInteger(id);
    }

    /**
     * State and value for a cell go to MULTIPLESTATE and MULTIPLEDEGER under the same key, with
     * defaults of false and 0 from Level.
     */
    public static void setMultipleState(String id, Boolean state) {
        preMultipleBallState.putBoolean(id, state);
        preMultipleBallState.flush();
    }

    public static boolean getMultipleState(String id) {
        return preMultipleBallState.getBoolean((id));
    }

    public static void setMultipleDeger(String id, int count) {
        preMultipleBallDeger.putInteger(id, count);
        preMultipleBallDeger.flush();
    }

    public static Integer getMultipleDeger(String id) {
        return preMultipleBallDeger.getInteger(id);
    }

    /**
     * Ids outside "1-1" to "8-1" have no default, so until set they read as false.
     */
    public static void setPreKuruKafaState(String id, Boolean state) {
        preKuruKafaState.putBoolean(id, state); //menu için kuru kafa state i
        preKuruKafaState.flush();
    }

    public static boolean getKuruKafaState(String id) {
        return preKuruKafaState.getBoolean((id));
    }

    public static void setPreKuruKafaID(String id, int count) { //menuden secilen kuru kafayi save data ya kaydeden square
        preKuruKafaID.putInteger(id, count);
        preKuruKafaID.flush();
    }

    /**
     * Returns 0 for any id not yet saved, because Level seeds no entries in KURUKAFAID.
     */
    public static Integer getKuruKafaID(String id) {
        return preKuruKafaID.getInteger(id);
    }
}
