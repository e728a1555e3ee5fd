/*
 * Static helpers for the game screens. getDate asks a time service for the current minute and
 * grants a daily bonus on the render thread; multipleNewBall spawns an extra ball at a
 * MultipleBall pickup at a given angle; writeData collects stored progress and passes it to the
 * platform handler; emptyAreas lists free grid cells; getR scales a color channel. They share
 * state through static fields of GameScreen, BottomHud and Database.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.BottomHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.DailyBonusScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Coin;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.MultipleBall;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Simsek;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Functions {

    /**
     * Holds the most recently spawned ball; each multipleNewBall call overwrites it.
     */
    private static BallActor newBall;
    private static GameScreen gameScreen;

    /**
     * Sends a GET request and returns at once; the listener runs later on the network thread. The
     * URL can be replaced through the system property "date.service.url".
     */
    public static void getDate(){

        // A one-element array lets the anonymous listener write a value while the local stays
        // final.
        final String getDateInfo[] = new String[1];

        Net.HttpRequest httpRequest =new Net.HttpRequest(Net.HttpMethods.GET);
        httpRequest.setUrl(System.getProperty("date.service.url", "https://currentmillis.com/time/minutes-since-unix-epoch.php"));


        Net.HttpResponseListener request = new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {

                InputStream resultAsStream = httpResponse.getResultAsStream();
                // At most 8 bytes are read; they are parsed as minutes since the epoch and
                // converted to milliseconds.
                byte[] b = new byte[8];

                try {
                    resultAsStream.read(b);
                    System.out.println(" milisaniye tarih : "+ TimeUnit.MINUTES.toMillis(Long.parseLong(new String(b))));

                    long militarih = TimeUnit.MINUTES.toMillis(Long.parseLong(new String(b)));
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    Date resultdate = new Date(militarih);
                    getDateInfo[0] = sdf.format(resultdate);

                    // The day is formatted year, month, day and parsed as an int, so a later day
                    // always gives a larger number and the comparison below works.
                    int currentDate = Integer.parseInt(sdf.format(resultdate));
                    System.out.println(" yeni tarih "+currentDate);

                    // Grants the daily bonus only when the fetched day is later than the stored
                    // one. It blocks touches on the main stage while the popup is open. This runs
                    // on the net thread, so the stages are changed on the render thread.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (Database.getCurrentDate()<currentDate){
                                // The popup is built with the stored day before that day advances.
                                DailyBonusScreen dailyBonusScreen = new DailyBonusScreen(Database.getCurrentDay());
                                GameScreen.popUpStage.addActor(dailyBonusScreen);
                                GameScreen.stage.getRoot().setTouchable(Touchable.disabled);
                                System.out.println(" şimdiki tarih "+currentDate);
                                Database.setCurrentDate(currentDate);
                                // The day runs 1 to 7; after day 7 it wraps back to 1.
                                if (Database.getCurrentDay()<7){
                                    Database.setCurrentDay(Database.getCurrentDay()+1);
                                }else{
                                    Database.setCurrentDay(1);
                                }
                            }
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }
                System.out.println("ok");
            }

            @Override
            public void failed(Throwable t) {
                System.out.println("Bağlı değil.."+t.toString());
            }

            @Override
            public void cancelled() {
                System.out.println("internete bağlı değil..");
            }
        };

        Gdx.net.sendHttpRequest(httpRequest, request);
    }

    /**
     * The ball starts at the pickup's position times 100. The velocity is the unit vector for
     * degree times GameScreen.speed times BottomHud.speedKts; for example, degree 90 gives about
     * (0, speed × speedKts). The id is the list size plus one, taken before the ball is added, and
     * alpha 0.4 makes it semi-transparent.
     */
    public static void multipleNewBall(World world, int scatterBallCount, MultipleBall multipleBall, int degree) {
        newBall = new BallActor(world, multipleBall.getX() * 100, multipleBall.getY() * 100, scatterBallCount);
        newBall.id = gameScreen.ballActors.size + 1;
        newBall.sprBall.setAlpha(0.4f);
        newBall.collisionState = true;
        newBall.newBallActor = true;
        gameScreen.ballActors.add(newBall);
        GameScreen.stage.addActor(newBall);
        newBall.body.setLinearVelocity(new Vector2((float) Math.cos(Math.toRadians(degree)) * GameScreen.speed * BottomHud.speedKts, (float) Math.sin(Math.toRadians(degree)) * GameScreen.speed * BottomHud.speedKts));
    }

    /**
     * Runs only when the stored id is not the text "NULL". It gathers cannon items 1 to 4, ball
     * items 1 to 11, the item counts, scores, coins and today's local date as yyyy/MM/dd, and
     * passes them all to handler.writeNewUser.
     */
    public static void writeData() {

        System.out.println(" Get Facebook ID : "+ Database.getFacebookId());

        if (!Database.getFacebookId().equals("NULL")) {
            String Id = Database.getFacebookId();
            String UserName = Database.getUserName();
            int getPreHighScore = Database.getPreHighScore();
            int getPreScore = Database.getPreScore();
            int getGold = Database.getTotalCoin();
            Array<Integer> cannons = new Array<Integer>();

            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Date date = new Date();
            String setDate = dateFormat.format(date);

            for (int i = 1; i <= 4; i++) {
                cannons.add(Database.getPreCannonItems(i));
            }

            Array<Integer> balls = new Array<Integer>();
            for (int i = 1; i <= 11; i++) {
                balls.add(Database.getPreBallItems(i));
            }
            SwipeBrickBreakerBalls.handler.writeNewUser(Id, UserName, getPreHighScore, getPreScore, getGold, cannons, Database.getBiyikliItem(), Database.getStormItem(), Database.getMultipleItem(), Database.getRestartItem(), Database.getBombItem(), balls, setDate);
        }
    }


    /**
     * Appends cells from column startX to 8 and row startY to 10 to array, keeping whatever it
     * already holds; startX 1 and startY 2 add 8 × 9 = 72 cells. It then removes each cell holding
     * a square, coin, lightning or extra-ball item. Each inner loop breaks right after remove,
     * because iterating on after changing the list would throw ConcurrentModificationException;
     * only the first matching cell is removed.
     */
    public static void emptyAreas(ArrayList<Vector2> array, int startX, int startY) {

        for (int col = startX; col <= 8; col++) {
            for (int row = startY; row < 11; row++) {
                array.add(new Vector2(col, row));
            }
        }

        for (RectSquare rct : GameScreen.rectSquares) {
            for (Vector2 empty : array) {
                if (empty.equals(new Vector2(rct.PosX, rct.PosY))) {
                    array.remove(empty);
                    break;
                }
            }
        }

        for (Coin co : GameScreen.coins) {
            for (Vector2 empty : array) {
                if (empty.equals(new Vector2(co.PosX, co.PosY))) {
                    array.remove(empty);
                    break;
                }
            }
        }

        for (Simsek rct : GameScreen.simseks) {
            for (Vector2 empty : array) {
                if (empty.equals(new Vector2(rct.PosX, rct.PosY))) {
                    array.remove(empty);
                    break;
                }
            }
        }

        for (MultipleBall rct : GameScreen.multipleBalls) {
            for (Vector2 empty : array) {
                if (empty.equals(new Vector2(rct.PosX, rct.PosY))) {
                    array.remove(empty);
                    break;
                }
            }
        }
    }

    /**
     * Computes firstColor × (1 − firstKts × kts); for 0.8, 2 and 0.25 this gives 0.8 − 0.4 = 0.4.
     */
    public static float getR(float firstColor, int firstKts, float kts){
        return firstColor- (firstKts*firstColor*kts);
    }

}
