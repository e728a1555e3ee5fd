/*
 * An on-screen speed control: the constructor puts a 120 by 66 image at (210, 450) inside a table
 * added to GameScreen.stage, and a touch listener on this actor doubles every ball's velocity on
 * each release. The image and the listener sit on two different actors that share the same bounds.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;

public class SpeedButton extends Actor {

    public SpeedButton() {

        // These bounds match the table's, so the listener's hit area lines up with the drawn
        // image.
        setBounds(210,450,120,66);

        Table main = new Table();
        main.setBounds(210,450,120,66);

        Texture backTex = new Texture(Gdx.files.internal("img/speedButton.png"));
        Image backButton = new Image(backTex);
        backButton.setBounds(0, 0, 120, 66);

        main.add(backButton);

        GameScreen.stage.addActor(main);

        addListener(new InputListener() {
            // Claiming the touch is what brings its touchUp here.
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            // Each release doubles every ball's current velocity and keeps its direction: (3, 4)
            // becomes (6, 8), and a second tap gives (12, 16).
            public void touchUp (InputEvent event,
                                 float x,
                                 float y,
                                 int pointer,
                                 int button){

                for (BallActor ball : GameScreen.ballActors) {
                    ball.body.setLinearVelocity(ball.body.getLinearVelocity().scl(2));
                }
            }});
       }
}
