/*
 * Looks up one of four cannon types by number, storing its price, sendBallCount and texture name
 * in static fields and returning the matching atlas region. Higher numbers cost more and have a
 * smaller sendBallCount, from 300 for type 1 down to 150 for type 4. Any other value returns null
 * and leaves the fields as they were.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class ConstructCannon
{
    public static int buyValue,sendBallCount;
    public ConstructCannon(){

    }
    public static String texturePath;
    public  static TextureRegion CannonTexture(int value)
    {
        TextureRegion textureRegion = null;
        switch (value)
        {
            case 1:
                buyValue = 1000;
                sendBallCount = 300;
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("top");
                // Here texturePath matches the name of the region just requested from the atlas,
                // which holds for all four cases.
                texturePath = "top";
            break;
            case 2:
                buyValue = 5000;
                sendBallCount = 250;
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("topCopper");
                texturePath = "topCopper";
            break;

            case 3:
                buyValue = 10000;
                sendBallCount = 200;
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("topGold");
                texturePath = "topGold";
            break;

            case 4:
                buyValue = 20000;
                sendBallCount = 150;
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("topKirmizi");
                texturePath = "topKirmizi";
                break;
        }
      return textureRegion;

    }
}
