/*
 * Shows a full-screen white text message that slides down, waits, slides right and then removes
 * itself from GameScreen.stage. Adding itself to the stage in the constructor means creating one
 * is enough to show it, and it behaves the same as LoadingPageScreen.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class TextInfoScreen extends Table {
    private static BitmapFont font, smallFont;

    public TextInfoScreen(String text) {
        // The bounds span the whole area so center() and the bottom padding of 200 put the text
        // above the middle.
        setBounds(0, 0, 540, 960);

        smallFont = SwipeBrickBreakerBalls.fontTophud;
        center();
        Label infoText = new Label("" + text, new Label.LabelStyle(smallFont, Color.WHITE));
        infoText.setAlignment(Align.center);
        add(infoText).padBottom(200).center();
        // The steps take 1s, then 1s, then 0.3s, so remove() runs about 2.3s after construction.
        addAction(Actions.sequence(Actions.moveBy(0,-100,1), Actions.delay(1f), Actions.moveBy(300,0,0.3f),  Actions.run(new Runnable() {
            @Override
            public void run() {
                remove();
            }
        })));
        // The chain only runs while the actor is on a stage.
        GameScreen.stage.addActor(this);
    }

    public static boolean StateGameScreen = false;
    public static boolean openGameOverScreen = false;
    TextButton chanceButton;
    private Label chanceText;
    TextButton endButton;
    private Label endGame;
  
}
