/*
 * Builds the game-over overlay with two stacked buttons that act on touch press. EARN EXTRA CHANCE
 * clears GameScreen.saveDataState, asks the platform handler for an interstitial ad, and 0.1
 * seconds later sets a new GameScreen as the application's screen. END GAME detaches the shared
 * GameScreen.gameOverScreen and sets GameScreen.gameOver. The overlay starts offset and slides
 * into place over 0.4 seconds.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Timer;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class GameOverScreen extends Table {

    /**
     * Static and overwritten by each constructor call, so all instances share the last font set.
     */
    private static BitmapFont font,smallFont;

    private Label chanceText;


    public static boolean StateGameScreen = false;
    public static boolean openGameOverScreen = false;
    private Label endGame;

    TextButton chanceButton ;
    TextButton endButton;


    Dialog dialog;

    public GameOverScreen() {

        final Skin skin = SwipeBrickBreakerBalls.backSkin;

        setBackground(skin.getDrawable("backTable"));
        // Starts at -200,-200 with a size of 740 by 1160, and the move action below brings it to
        // -100,-100, where it spans -100 to 640 across and -100 to 1060 up: 100 units past each
        // edge of a 540 by 960 area.
        setBounds(-200,-200,740,1160);

        smallFont = SwipeBrickBreakerBalls.fontTophud;
        center();

        TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.font = smallFont;
        textButtonStyle.up = skin.getDrawable("button");

        textButtonStyle.fontColor = Color.YELLOW;

        TextButton.TextButtonStyle textButtonStyleExit = new TextButton.TextButtonStyle();
        textButtonStyleExit.font = smallFont;
        textButtonStyleExit.up = skin.getDrawable("button");

        textButtonStyleExit.fontColor =  Color.RED;
        // The doubled newlines put a blank line between the two words of each label.
        chanceButton = new TextButton("EARN EXTRA\n\nCHANCE",textButtonStyle);
        chanceButton.setColor(Color.YELLOW);
        chanceButton.setWidth(350);
        chanceButton.setHeight(160);
        endButton = new TextButton("END\n\nGAME",textButtonStyleExit);
        endButton.setColor(Color.RED);
        endButton.setWidth(350);
        endButton.setHeight(160);

        chanceButton.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The screen change runs 0.1 seconds later, after saveDataState has been cleared
                // and the ad requested in this same touchDown.
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // start new GameScreen
                        ((Game)Gdx.app.getApplicationListener()).setScreen(new GameScreen());
                    }
                } , 0.1f );

                GameScreen.saveDataState = false;
                SwipeBrickBreakerBalls.handler.showInsAd();
                // Claiming the touch routes its touchUp here, where it is ignored, so the action
                // happens on press rather than on release.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }


        });

        endButton.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Detaches the game-over overlay held by GameScreen before setting
                // GameScreen.gameOver to true.
                GameScreen.gameOverScreen.removeActor(GameScreen.gameOverScreen,true);
                if(GameScreen.gameOverScreen!=null) {
                    GameScreen.gameOverScreen.remove();

                }

                GameScreen.gameOver = true;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {


            }
        });

        // Both buttons get the same 350 by 160 cells with 30 units of top padding, one above the
        // other.
        add(chanceButton).width(350).height(160).padTop(30).center();
        row();
        add(endButton).width(350).height(160).padTop(30).center();

        addAction(Actions.sequence(Actions.moveTo(-100, -100, 0.4f), Actions.run(new Runnable() {
            @Override
            public void run() {

            }
        })));

    }


    public void update(){

    }

}
