/*
 * Animates a treasure icon from the fixed point (372, 98) to the center of grid cell (x, y) over
 * one second with sine easing. It then replaces itself with a live Treasure, registered with the
 * physics world, the stage, GameScreen.treasures and the Database.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class TreasureAnimate extends Table {
    public TreasureAnimate(final float x, final float y) {
        // Uses the same cell formula as Treasure, but in pixel units without the /100. Column 3
        // gives 5.77 + 2*66.77 + 13 = 152.31.
        final float xx = 5.77f + ((x - 1) * 66.77f) + 13f;
        final float yy = 155.77f + ((y - 1) * 66.77f) + 13f;
        setBounds(372f, 98f, 44f, 44f);
        final TextureRegion treasureTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("treasure");
        final Image treasureImg = new Image(treasureTex);
        add(treasureImg).width(44f).height(44f).pad(0);
        addAction(Actions.sequence(
                Actions.moveTo(xx, yy, 1f, Interpolation.sine),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Removing this table first leaves only the new Treasure on the stage.
                        remove();
                        Treasure treasure = new Treasure(GameScreen.world, x, y);
                        GameScreen.stage.addActor(treasure);
                        GameScreen.treasures.add(treasure);
                        Database.setTreasurePos(x, y);
                    }
                })));
    }
}
