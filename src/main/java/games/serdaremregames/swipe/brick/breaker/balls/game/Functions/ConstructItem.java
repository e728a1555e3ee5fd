/*
 * Looks up one of five power-up items by number: it reads the player's stored count of that item
 * from Database, sets the item's price, and returns its preview region from the shared atlas.
 * Values outside 1 to 5 return null and leave countItem and buyValue unchanged.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class ConstructItem
{
    public static int buyValue,countItem;
    public static String texturePath;
    public static Vector2 sizeBall;
    public static String type;
    public ConstructItem(){

    }
    public static TextureRegion ItemPiecesTexture(int value) {

        TextureRegion textureRegion = null;
        switch (value) {
            case 1:
                // countItem is read from Database on each call, so it reflects the stored count at
                // the moment of the lookup.
                countItem = Database.getBiyikliItem();
                buyValue = 2000;
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("preBiyikli");
                break;
            case 2:
                countItem = Database.getStormItem();
                buyValue = 400;
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("preStormItem");
                break;
            case 3:
                countItem = Database.getMultipleItem();
                buyValue = 250;
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("preMultipleItem");
                break;

            case 4:
                countItem = Database.getBombItem();
                buyValue = 500;
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("preBomb");
                break;

            case 5:
                countItem = Database.getRestartItem();
                // Restart costs 5, far below the others, which range from 250 up to 2000 for the
                // Biyikli item.
                buyValue = 5;
                textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion("preRestart");
                break;
        }
        return textureRegion;
    }
}
