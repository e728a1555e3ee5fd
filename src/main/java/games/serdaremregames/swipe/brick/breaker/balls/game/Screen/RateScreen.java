/*
 * Shows a 320×200 rating panel with two text buttons on the rate background, and slides it up 100
 * units over 0.4 seconds. The left button dismisses the panel and resumes play by restoring the
 * bottom-HUD flags, touch input and ball physics on GameScreen. The right button clears the same
 * shared flags, removes any store panel, requests application exit and then calls the handler's
 * showRate. All the shared game state it changes is static on GameScreen and its HUDs.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class RateScreen extends Table{
    private static BitmapFont font,smallFont;

    private Label chanceText;
    private Label endGame;

    TextButton chanceButton,endButton;

    Dialog dialog ;

    public static boolean StateGameScreen = false;
    public static boolean openGameOverScreen = false;


    public RateScreen(){

        Skin skin = SwipeBrickBreakerBalls.backSkin;

        TextureRegion rateTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("rate");
        setBackground(new SpriteDrawable(new Sprite(rateTex)));

        // Starts at y = 270. After the 0.4-second moveBy in the constructor it settles at y = 370.
        setBounds(110f,270f,320f,200f);

        smallFont = SwipeBrickBreakerBalls.fontTophud;

        center();

        TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.font = smallFont;
        textButtonStyle.fontColor = Color.YELLOW;

        TextButton.TextButtonStyle textButtonStyleExit = new TextButton.TextButtonStyle();
        textButtonStyleExit.font = smallFont;
        textButtonStyleExit.fontColor = Color.RED;

        // The buttons carry no text, so only the panel background shows what each one means. Their
        // colours and sizes set here are overridden by the table cell sizes below.
        chanceButton = new TextButton("",textButtonStyle);
        chanceButton.setColor(Color.YELLOW);
        chanceButton.setWidth(160);
        chanceButton.setHeight(55);

        endButton = new TextButton("",textButtonStyleExit);
        endButton.setColor(Color.RED);
        endButton.setWidth(160);
        endButton.setHeight(55);

            // Returning true from touchDown is what makes scene2d deliver touchUp to this
            // listener.
            chanceButton.addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                    return true;
                }
                public void touchDragged (InputEvent event, float x, float y, int pointer) {
                    super.touchDragged(event, x, y, pointer);

                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    // Removes the panel first, then restores the bottom-HUD flags that are shown
                    // again after the dialog.
                    remove();

                    GameScreen.bottomHud.visibleStorm = true;
                    GameScreen.bottomHud.visibleMultiple = true;
                    GameScreen.bottomHud.visibleBomb = true;
                    GameScreen.bottomHud.visibleBiyikli = true;
                    GameScreen.topHud.touchState = true;
                    // Re-enables touch input whether or not balls are in flight. Only actionStart
                    // depends on balls existing.
                    GameScreen.touchControl = true;
                    if(!GameScreen.actionStart && GameScreen.ballActors.size>0){
                        GameScreen.actionStart = true;
                    }

                    // Reactivates every ball body so that any paused movement continues.
                    for(BallActor bll:GameScreen.ballActors){
                        bll.body.setActive(true);
                    }

                }
            });

            endButton.addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                    return true;
                }
                public void touchDragged (InputEvent event, float x, float y, int pointer) {
                    super.touchDragged(event, x, y, pointer);

                }
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    GameScreen.topHud.toggle = false;
                    GameScreen.bottomHud.visibleStorm = true;
                    GameScreen.bottomHud.visibleMultiple = true;
                    GameScreen.bottomHud.visibleBomb = true;
                    GameScreen.bottomHud.visibleBiyikli = true;
                    GameScreen.menuHud.toggle = false;
                    if(GameScreen.ballActors.size<=0) {
                        GameScreen.touchControl = true;
                    }
                    GameScreen.topHud.touchState = true;

                    remove();
                    GameScreen.showStoreHud = false;
                    if(GameScreen.storeHud!=null){
                        GameScreen.storeHud.remove();
                    }
                    GameScreen.actionStart = false;
                    // The exit request is made first, and showRate is called right after it in the
                    // same handler.
                    Gdx.app.exit();
                    SwipeBrickBreakerBalls.handler.showRate();
                }
            });

        // An empty 320×145 spacer spans both columns, and the 55-high button row fills the
        // remaining height. 145 + 55 = 200 matches the panel height set in setBounds.
        add().width(320f).height(145f).pad(0f).colspan(2);
        row();
        add(chanceButton).width(160f).pad(0f).height(55f);
        add(endButton).width(160f).pad(0f).height(55);




        // The Runnable in the sequence has an empty body, so the sequence amounts to the slide
        // alone.
        addAction(Actions.sequence(
                Actions.moveBy(0,100f,0.4f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {

                    }
                })
        ));

    }


    public void update(){

    }




}
