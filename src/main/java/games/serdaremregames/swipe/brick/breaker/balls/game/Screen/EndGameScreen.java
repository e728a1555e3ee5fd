/*
 * Builds an end-of-game overlay from a label and a NEW GAME button on a background that covers the
 * whole stage. Each time the overlay joins a stage, setStage refreshes the text and slides it into
 * place. The button hands control back to GameScreen through the static
 * GameOverScreen.StateGameScreen flag and takes the overlay off the stage.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

/**
 * Overlay shown after END GAME: the high score, the level the new game starts from, and a button
 * that starts it. The values are read each time the overlay is added to a stage.
 */
public class EndGameScreen extends Table {

    /**
     * Left empty until setStage fills it in.
     */
    private Label endGame;
    TextButton newGameButton;

    public EndGameScreen() {

        final Skin skin = SwipeBrickBreakerBalls.backSkin;

        setBackground(skin.getDrawable("backTable"));
        // The table starts 100 units below and to the left of where it ends up. At (-100, -100),
        // 740 by 1160 covers the 540 by 960 stage with 100 to spare on every side.
        setBounds(-200,-200,740,1160);
        center();

        endGame = new Label("", new Label.LabelStyle(SwipeBrickBreakerBalls.fontTophud, Color.WHITE));

        TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.font = SwipeBrickBreakerBalls.fontTophud;
        textButtonStyle.up = skin.getDrawable("button");
        textButtonStyle.fontColor = Color.YELLOW;

        newGameButton = new TextButton("NEW\n\nGAME", textButtonStyle);

        newGameButton.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // GameScreen.render turns this flag into a new GameScreen.
                GameOverScreen.StateGameScreen = true;
                remove();
                // Returning true claims the touch, so the stage sends the rest of this touch only
                // to this listener.
                return true;
            }
        });

        add(endGame).center();
        row();
        add(newGameButton).width(350).height(160).padTop(30).center();
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        // Removing the overlay also calls setStage, with null, so the guard skips the refresh
        // then. Adding it again restarts the slide from wherever it was left.
        if (stage != null) {
            // Values are read now rather than in the constructor, so a reused overlay shows the
            // current high score and GameScreen.NEWGAMELEVEL.
            endGame.setText("GAME OVER\n\nHIGH SCORE " + Database.getPreHighScore() + "\n\nNEW GAME FROM " + GameScreen.NEWGAMELEVEL);
            addAction(Actions.moveTo(-100, -100, 0.4f));
        }
    }
}
