/*
 * Pops a coloured label up over a square and, once it has faded, applies that square's explosion
 * to its stored count. The constructor adds itself to GameScreen.stage, so creating one is enough
 * to show it. The timed action chain then changes the RectSquare fields, writes the new count to
 * Database, removes the label and calls SelectItemActor.startAction, in that order.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.SelectItemActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class ExplosionInfoScreen extends Table {
    private static BitmapFont font, smallFont;

    public ExplosionInfoScreen(String text, float x, float y, final RectSquare rectSquare, Color color) {
        // The label is centred inside this fixed 61 by 61 box whose lower-left corner is at (x,
        // y).
        setBounds(x, y, 61, 61);

        smallFont = SwipeBrickBreakerBalls.fontSquare;
        center();
        Label infoText = new Label("" + text, new Label.LabelStyle(smallFont, color));
        infoText.setAlignment(Align.center);
        add(infoText).padBottom(0).center();
        // The label rises 20 units over 0.4s, holds for 1s, then fades over 0.3s, so the callback
        // runs about 1.7s after construction, once the label is already invisible.
        addAction(Actions.sequence(Actions.moveBy(0,20,0.4f), Actions.delay(1), Actions.alpha(0f, 0.3f),  Actions.run(new Runnable() {
            @Override
            public void run() {
                rectSquare.resetAlpha = true;
                // The count drops by countExplosion, for example deger 5 with countExplosion 2
                // gives 3.
                rectSquare.deger = rectSquare.deger - rectSquare.countExplosion;
               // The key joins PosX and PosY with a hyphen, for example "3-4". It runs after the
               // subtraction so the saved value is the reduced count.
               Database.setSquareCount(rectSquare.PosX+"-"+rectSquare.PosY,rectSquare.deger);
                remove();
                SelectItemActor.startAction();
            }
        })));
        // The chain is only advanced while the actor is on a stage, so without this the label
        // would never show and the callback would never run.
        GameScreen.stage.addActor(this);
    }

    public static boolean StateGameScreen = false;
    public static boolean openGameOverScreen = false;
    TextButton chanceButton;
    private Label chanceText;
    TextButton endButton;
    private Label endGame;
    public boolean countDown = false;
}
