/*
 * Acts as a catalog of purchasable ball types. BallItemTexture takes a ball number, writes that
 * ball's price, power, speed, ballSpeedKts, size, shape tag and texture name into shared static
 * fields, and returns the atlas region shown for it. Because results live in statics, a caller
 * must read the fields right after the call, before another lookup overwrites them. Cases 12 to 20
 * set only price, size, texture and shape, so power, speed and ballSpeedKts keep whatever an
 * earlier call left. SwipeBrickBreakerBalls.textureAtlas must be loaded before any call.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class Construct {

    /**
     * Name of the ball texture, which often differs from the region returned; case 6 returns
     * region preSpin but sets ball60mm here.
     */
    public static String texturePath;
    /**
     * Price of the ball chosen by the latest call, from 500 to 7500.
     */
    public static int buyValue;
    /**
     * Case 1 sets both to 1; cases 2 to 11 put power between 1.10 and 1.25 and speed between 0.90
     * and 1.6.
     */
    public static float ballPower,ballSpeed;
    /**
     * Integer set with ballSpeed for balls 1 to 11, ranging from 3 to 7; cases 12 to 20 leave it
     * as it was.
     */
    public static int ballSpeedKts;
    /**
     * Width and height of the ball; square in every case except 7, which is 12 by 30. Each call
     * allocates a new vector, so a reference kept from an earlier call still holds the old size.
     */
    public static Vector2 sizeBall;
    /**
     * Shape tag: CIRCLE for every case except 7, which sets SQUARE.
     */
    public static String type;
    /**
     * Does nothing; the lookup and all its results are static, so no instance is needed.
     */
    public Construct(){

    }
    public static TextureRegion BallItemTexture(int value) {

        // Stays null for any value outside 1 to 20, and then no static field is touched, so
        // callers still see the previous ball's data.
        TextureRegion textureRegion = null;
        switch (value) {
            case 1:
                buyValue = 1000;
                ballPower = 1f;
                ballSpeed = 1f;
                ballSpeedKts = 6;
                sizeBall = new Vector2(20,20);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball20mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 2:
                buyValue = 7500;
                ballPower = 1f;
                ballSpeed = 1.6f;
                ballSpeedKts = 3;
                // Case 2 is the smallest ball at 3 by 3, with the highest speed, 1.6, and the
                // lowest ballSpeedKts, 3.
                sizeBall = new Vector2(3,3);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball6mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 3:
                buyValue = 5000;
                ballPower = 1.10f;
                ballSpeed = 1.4f;
                ballSpeedKts = 6;
                sizeBall = new Vector2(5,5);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball10mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 4:
                buyValue = 2500;
                ballPower = 1.15f;
                ballSpeed = .95f;
                ballSpeedKts = 6;
                sizeBall = new Vector2(30,30);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball30mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 5:
                buyValue = 3000;
                ballPower = 1.25f;
                ballSpeed = .90f;
                ballSpeedKts = 7;
                // Case 5 is the largest sized ball in cases 1 to 11 at 50 by 50 and the slowest at
                // 0.90, with the highest power, 1.25.
                sizeBall = new Vector2(50,50);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball50mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 6:
                buyValue = 7500;
                ballPower = 1.2f;
                ballSpeed = 1.3f;
                ballSpeedKts = 4;
                // Region preSpin is used for display while texturePath points to ball60mm.
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("preSpin");
                sizeBall = new Vector2(24,24);
                texturePath = "ball60mm";
                type = "CIRCLE";

                break;
            case 7:
                buyValue = 7500;
                ballPower = 1.2f;
                ballSpeed = 1.5f;
                ballSpeedKts = 4;
                // The only non-square entry: 12 by 30 with shape SQUARE, shown with prefuze and
                // drawn with fuze.
                sizeBall = new Vector2(12,30);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("prefuze");
                texturePath = "fuze";
                type = "SQUARE";
                break;
            case 8:
                buyValue = 3000;
                ballPower = 1.15f;
                ballSpeed = 1.1f;
                ballSpeedKts = 6;
                // Cases 8 to 11 show star preview regions prestar001 to prestar004 and use
                // distinct textures ball003 to ball006, all 20 by 20.
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("prestar001");
                sizeBall = new Vector2(20,20);
                texturePath = "ball003";
                type = "CIRCLE";
                break;
            case 9:
                buyValue = 3500;
                ballPower = 1.10f;
                ballSpeed = 1.3f;
                ballSpeedKts = 5;
                sizeBall = new Vector2(20,20);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("prestar002");
                texturePath = "ball004";
                type = "CIRCLE";
                break;
            case 10:
                buyValue = 3000;
                ballPower = 1.20f;
                ballSpeed = 1.10f;
                ballSpeedKts = 6;
                sizeBall = new Vector2(20,20);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("prestar003");
                texturePath = "ball005";
                type = "CIRCLE";
                break;
            case 11:
                buyValue = 3000;
                ballPower =  1.10f;
                ballSpeed = 1.35f;
                ballSpeedKts = 4;
                sizeBall = new Vector2(20,20);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("prestar004");
                texturePath = "ball006";
                type = "CIRCLE";
                break;
            case 12:
                // Cases 12 to 20 share the 60 by 60 size, region ball60mm and texture ball001,
                // differing only in price: 2000, then 1000 for 13 to 15, then 500 for 16 to 20.
                buyValue = 2000;
                sizeBall = new Vector2(60,60);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball60mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 13:
                buyValue = 1000;
                sizeBall = new Vector2(60,60);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball60mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;

            case 14:
                buyValue = 1000;
                sizeBall = new Vector2(60,60);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball60mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 15:
                buyValue = 1000;
                sizeBall = new Vector2(60,60);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball60mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 16:
                buyValue = 500;
                sizeBall = new Vector2(60,60);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball60mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 17:
                buyValue = 500;
                sizeBall = new Vector2(60,60);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball60mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 18:
                buyValue = 500;
                sizeBall = new Vector2(60,60);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball60mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 19:
                buyValue = 500;
                sizeBall = new Vector2(60,60);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball60mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
            case 20:
                buyValue = 500;
                sizeBall = new Vector2(60,60);
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("ball60mm");
                texturePath = "ball001";
                type = "CIRCLE";
                break;
        }
        // Returns the region found for the case, or null when no case matched.
        return textureRegion;
    }
}
