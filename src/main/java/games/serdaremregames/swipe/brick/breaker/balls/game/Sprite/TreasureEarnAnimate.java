/*
 * Shows the reward for a collected treasure. The item value chooses among a storm, multiple or
 * bomb item, or a coin banner. The reward image pops to double size while its table rises from the
 * grid cell to a central point, pauses, then flies to a fixed target. Only when that flight
 * finishes is the matching Database counter incremented, and for items a BottomHud visibility flag
 * is raised.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.BottomHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class TreasureEarnAnimate extends Table {
    /**
     * Both fields hold the image and region of the chosen reward, and they are set only inside the
     * switch.
     */
    Image treasureImg;
    TextureRegion treasureTex;

    /**
     * item 0 is storm, 1 is multiple, 2 is bomb and 3 is coin. Any other value leaves the table
     * empty, with no actions.
     */
    public TreasureEarnAnimate(final float x, final float y, int item) {
        // Start point is the cell formula from Treasure in pixel units, so the reward appears
        // where the treasure sat.
        final float xx = 5.77f + ((x - 1) * 66.77f) + 13f;
        final float yy = 155.77f + ((y - 1) * 66.77f) + 13f;
        switch (item) {
            case 0:
                /*stormItem*/
                setBounds(xx, yy, 44f, 55f);
                treasureTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("stormItem");
                treasureImg = new Image(treasureTex);
                add(treasureImg).width(44f).height(55f).pad(0);
                // The image grows, holds, and shrinks over 0.5 + 0.5 + 1 seconds, the same timing
                // as the table's path, so both finish together.
                treasureImg.addAction(Actions.sequence(
                        Actions.scaleTo(2, 2, 0.5f),
                        Actions.delay(0.5f),
                        Actions.scaleTo(1, 1, 1f)
                ));
                // Rises to the shared point (248, 518), pauses, then flies to (200, 98).
                addAction(Actions.sequence(
                        Actions.moveTo(248f, 518f, 0.5f),
                        Actions.delay(0.5f),
                        Actions.moveTo(200f, 98f, 1f, Interpolation.sine),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                remove();
                                // Credit is applied only when the flight ends, by reading the
                                // stored count and writing back one more.
                                Database.setStormItem(Database.getStormItem() + 1);
                                // Raises BottomHud's storm visibility flag.
                                BottomHud.visibleStorm = true;
                            }
                        })
                ));
                break;
            case 1:
            /*multipleItem*/
                setBounds(xx, yy, 44f, 55f);
                treasureTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("multipleItem");
                treasureImg = new Image(treasureTex);
                add(treasureImg).width(44f).height(55f).pad(0);
                treasureImg.addAction(Actions.sequence(
                        Actions.scaleTo(2, 2, 0.5f),
                        Actions.delay(0.5f),
                        Actions.scaleTo(1, 1, 1f)
                ));
                // Follows the same path as the storm case, ending 65 units further right at (265,
                // 98).
                addAction(Actions.sequence(
                        Actions.moveTo(248f, 518f, 0.5f),
                        Actions.delay(0.5f),
                        Actions.moveTo(265f, 98f, 1f, Interpolation.sine),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                remove();
                                Database.setMultipleItem(Database.getMultipleItem() + 1);
                                // Raises BottomHud's multiple visibility flag.
                                BottomHud.visibleMultiple = true;
                            }
                        })
                ));
                break;
            case 2:
            /*bomb*/
                setBounds(xx, yy, 44f, 55f);
                treasureTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("bomb");
                treasureImg = new Image(treasureTex);
                add(treasureImg).width(44f).height(55f).pad(0);
                treasureImg.addAction(Actions.sequence(
                        Actions.scaleTo(2, 2, 0.5f),
                        Actions.delay(0.5f),
                        Actions.scaleTo(1, 1, 1f)
                ));
                // Ends at (330, 98), another 65 units to the right.
                addAction(Actions.sequence(
                        Actions.moveTo(248f, 518f, 0.5f),
                        Actions.delay(0.5f),
                        Actions.moveTo(330f, 98f, 1f, Interpolation.sine),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                remove();
                                Database.setBombItem(Database.getBombItem() + 1);
                                // Raises BottomHud's bomb visibility flag.
                                BottomHud.visibleBomb = true;
                            }
                        })
                ));
                break;
            case 3:
            /*coin*/
                setBounds(xx, yy, 69f, 23f);
                treasureTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("earnCoin");
                treasureImg = new Image(treasureTex);
                treasureImg.setWidth(69);
                treasureImg.setHeight(23);
                add(treasureImg).width(69f).height(23f).pad(0);
                treasureImg.addAction(Actions.sequence(
                        Actions.scaleTo(2, 2, 0.5f),
                        Actions.delay(0.5f),
                        Actions.scaleTo(1, 1, 1f)
                ));
                // Moves to (201, 520), pauses, then flies to (380, 935), far above the item
                // targets.
                addAction(Actions.sequence(
                        Actions.moveTo(201f, 520f, 0.5f),
                        Actions.delay(0.5f),
                        Actions.moveTo(380f, 935f, 1f, Interpolation.sine),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                remove();
                                // A coin reward adds a fixed 500 and sets no BottomHud flag.
                                Database.setTotalCoin(Database.getTotalCoin() + 500);
                            }
                        })
                ));
                break;
            // For an unknown item, nothing is drawn or credited.
            default:
                break;

        }
    }
}
