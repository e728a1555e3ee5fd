/*
 * Shows an arrow image at the given x and a fixed y of 140 that bobs up and down without end. The
 * constructor adds it to GameScreen.stage, and it has no removal step, so it stays until whoever
 * holds it removes it.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class PictureInfoScreen extends Table {

    public PictureInfoScreen(int X) {
        setBackground(new SpriteDrawable(new Sprite(new TextureRegion(SwipeBrickBreakerBalls.textureAtlas.findRegion("arrow")))));
        setBounds(X, 140, 60, 83);
        top();
        center();
        // The arrow rises 50 over 0.5s and drops 50 over 0.2s. Each cycle nets to zero, so it
        // returns to y 140 each time instead of drifting.
        addAction(Actions.forever(Actions.sequence(Actions.moveBy(0f,50f, 0.5f), Actions.moveBy(0f,-50f, 0.2f) ) ));

        GameScreen.stage.addActor(this);
    }
  
}
