/*
 * Builds the pause side-menu: a single column of six icon buttons (store, sound, share, ads,
 * return, exit) that attaches itself to GameScreen.stage when constructed. Opening the store
 * shifts GameScreen.camera right by 4 world units and the stage left by 400 units, and sets the
 * shared static toggle. Return reverses that shift, puts the game back into play and removes the
 * menu and any store panel. The sound state lives in Database: the volume button flips it, and
 * update redraws the icon from it. Most of the state it touches is static on GameScreen, TopHud
 * and SwipeBrickBreakerBalls.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import games.serdaremregames.swipe.brick.breaker.balls.game.ActionResolver.ActionResolver;
import games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener.FontGenerator;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class MenuHud extends Table{

    private static BitmapFont font,smallFont;
    private static FontGenerator fontGenerator;
    private OrthographicCamera camera;
    private Viewport viewport = new FitViewport(540f,960f,new OrthographicCamera());

    /**
     * Static and shared by every instance: it is true while the store view is open. Store touchUp
     * sets it, and return or exit clears it. While it is set, further store presses do nothing
     * beyond the touchDown call.
     */
    public static boolean toggle = false;

    private Label ScoreText,Score,TopScoreText,TopScore,PauseMenu;
    private static int coinCount = 0;

    private static TextureRegion volOnTex;
    private static TextureRegion volOffTex;

    /**
     * Static and reassigned on each construction, so update and the volume listener always act on
     * the image of the most recently built menu.
     */
    public static Image volOnImage;

    ActionResolver actionResolver;



    /**
     * Expects SwipeBrickBreakerBalls.textureAtlas, its fonts and GameScreen.stage to exist
     * already, because it reads them directly and ends by adding itself to that stage.
     */
    public MenuHud(){

        font = SwipeBrickBreakerBalls.fontTophud;
        smallFont = SwipeBrickBreakerBalls.fontTopHudSmall;

            top();
            left();
            setFillParent(true);
            // With fill-parent and left alignment, the 540 left pad starts the icon column at x =
            // 540, which matches the 540-unit width used by the viewport field.
            padLeft(540f);

            TextureRegion textureSepet = SwipeBrickBreakerBalls.textureAtlas.findRegion("sepet");
            Image imageStore = new Image(textureSepet);

            volOnTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("volume-high");
            volOffTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("volume-off");
            volOnImage = new Image(volOnTex);

            TextureRegion returnEx = SwipeBrickBreakerBalls.textureAtlas.findRegion("return");
            Image returnImage = new Image(returnEx);

            TextureRegion textureExit = SwipeBrickBreakerBalls.textureAtlas.findRegion("exit");
            Image imageExit = new Image(textureExit);

            TextureRegion adsShow = SwipeBrickBreakerBalls.textureAtlas.findRegion("ads");
            Image imageAds = new Image(adsShow);

            TextureRegion share = SwipeBrickBreakerBalls.textureAtlas.findRegion("share");
            Image shareImg = new Image(share);

            imageStore.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Runs on every press, before the toggle check, so the handler is told to hide
                    // even when the store is already open.
                    SwipeBrickBreakerBalls.handler.setInVisible();
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Shift in world units. The camera moves +4, and the stage moves -100 × 4 =
                    // -400, so one world unit is treated as 100 stage units.
                    float git = 4f;

                    if(!toggle){

                            // A count below 10 is incremented and anything else restarts at 1.
                            if(Database.getStoreClick().intValue()<10) {
                                Database.setStoreClick(1+Database.getStoreClick());
                            }else{
                                Database.setStoreClick(1);
                            }

                            // The check runs on the already updated count. For example, 8 becomes
                            // 9 and loads or shows an interstitial, 9 becomes 10 and shows the
                            // other ad with saving disabled, and 10 wraps to 1 with no ad.
                            if(Database.getStoreClick().intValue() == 9){
                                SwipeBrickBreakerBalls.handler.showOrLoadInterstital();
                            }else if(Database.getStoreClick().intValue()==10){
                                GameScreen.saveDataState = false;
                                SwipeBrickBreakerBalls.handler.showInsAd();
                            }

                        GameScreen.storeHud = new StoreHud();
                        GameScreen.showStoreHud = true;

                        GameScreen.camera.position.set(GameScreen.camera.position.x+git, GameScreen.camera.position.y, 0);
                        // A zero-duration moveBy is applied on the stage's next act, not
                        // immediately.
                        GameScreen.stage.addAction(Actions.moveBy(-100f*git,0,0));

                        if(SwipeBrickBreakerBalls.backSprite!=null){
                            // Moves the background sprite by the same 4 units so it stays aligned
                            // with the shifted camera.
                            SwipeBrickBreakerBalls.backSprite.setPosition(SwipeBrickBreakerBalls.backSprite.getX()+git,SwipeBrickBreakerBalls.backSprite.getY());
                        }

                        toggle = true;
                    }

                }
            });

            shareImg.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    SwipeBrickBreakerBalls.handler.ShareGame();
                }
            });

            returnImage.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    // Runs on press. It pairs with the setInVisible call made when the store is
                    // pressed.
                    SwipeBrickBreakerBalls.handler.setVisible();
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    GameScreen.bottomHud.visibleStorm = true;
                    GameScreen.bottomHud.visibleMultiple = true;
                    GameScreen.bottomHud.visibleBomb = true;
                    GameScreen.bottomHud.visibleRestart = true;
                    GameScreen.bottomHud.visibleBiyikli = true;

                    if(GameScreen.ballActors.size>0) {
                        GameScreen.bottomHud.visibleRestart = true;
                    }

                    // Touch input comes back here only when no balls are in flight. While balls
                    // exist, the action instead resumes on the next line.
                    if(GameScreen.visibleGulle && GameScreen.ballActors.size<=0){
                        GameScreen.touchControl = true;
                    }
                    if(!GameScreen.actionStart && GameScreen.ballActors.size>0){
                        GameScreen.actionStart = true;
                    }

                    // Re-enables the physics bodies of all balls so that a paused shot continues.
                    for(BallActor bll:GameScreen.ballActors){
                        bll.body.setActive(true);
                    }

                    // Measures how far the camera sits from its home x of 2.7. For example, after
                    // one store open the camera is at 6.7, so mesafeX = 4 and the stage moves
                    // +400, which undoes the earlier -400.
                    float mesafeX = GameScreen.camera.position.x-2.7f;

                    TopHud.toggle = false;
                    GameScreen.camera.position.set(2.7f, GameScreen.camera.position.y, 0);
                    GameScreen.stage.addAction(Actions.moveBy(100f*mesafeX,0,0));

                    if(SwipeBrickBreakerBalls.backSprite!=null){
                        // Resets the background to x = 0 rather than subtracting the shift, so it
                        // ends up aligned with the reset camera however many shifts happened.
                        SwipeBrickBreakerBalls.backSprite.setPosition(0,SwipeBrickBreakerBalls.backSprite.getY());
                    }

                    toggle = false;
                    TopHud.touchState = true;

                    GameScreen.showStoreHud = false;
                    if(GameScreen.storeHud!=null){
                        GameScreen.storeHud.remove();
                    }

                    // Detaches this menu from the stage. A new MenuHud must be built to show it
                    // again.
                    remove();

                }
            });

            imageExit.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    // Clears the same shared flags and panels as return before requesting
                    // application exit.
                    TopHud.toggle = false;
                    toggle = false;
                    if(GameScreen.ballActors.size<=0) {
                        GameScreen.touchControl = true;
                    }
                    TopHud.touchState = true;

                    remove();
                    GameScreen.showStoreHud = false;
                    if(GameScreen.storeHud!=null){
                        GameScreen.storeHud.remove();
                    }
                    GameScreen.actionStart = false;

                    Gdx.app.exit();
                }
            });

            imageAds.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Clears GameScreen.saveDataState before asking for a rewarded ad, as the
                    // store path does before its ad. All the work happens on press, and touchUp is
                    // empty.
                    GameScreen.saveDataState = false;
                    SwipeBrickBreakerBalls.handler.LoadRewardAd();
                    return  true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {


                }
            });

            volOnImage.addListener(new ClickListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    // Flips the persisted sound flag and shows the icon for the new state. A fresh
                    // Sprite is wrapped each time, but both textures come from the same atlas
                    // regions.
                    if(Database.getSoundState()) {

                        volOnImage.setDrawable(new SpriteDrawable(new Sprite(volOffTex)));
                        Database.setSoundState(false);

                    } else {

                        volOnImage.setDrawable(new SpriteDrawable(new Sprite(volOnTex)));
                        Database.setSoundState(true);

                    }
                }
            });

            // Each icon is 100×100 with 20 padding on every side, so each row takes 140 units and
            // the six rows take 840.
            float widthTable = 100f;
            add(imageStore).width(widthTable).height(widthTable).pad(widthTable*2/10f).center();
            row();
            add(volOnImage).width(widthTable).height(widthTable).pad(widthTable*2/10f).center();
            row();
            add(shareImg).width(widthTable).height(widthTable).pad(widthTable*2/10f).center();
            row();
            add(imageAds).width(widthTable).height(widthTable).pad(widthTable*2/10f).center();
            row();
            add(returnImage).width(widthTable).height(widthTable).pad(widthTable*2/10f).center();
            row();
            add(imageExit).width(widthTable).height(widthTable).pad(widthTable*2/10f).center();

            GameScreen.stage.addActor(this);



    }


    /**
     * Re-syncs the volume icon with Database on every call. The delta argument is not used.
     */
    public void update(float delta){

        if(Database.getSoundState()) {

            volOnImage.setDrawable(new SpriteDrawable(new Sprite(volOnTex)));

        } else {

            volOnImage.setDrawable(new SpriteDrawable(new Sprite(volOffTex)));

        }

    }

    /**
     * Draws two full-height white lines at x = 5.4 and x = 6.8 only while TopHud.toggle is set.
     * The 5.4 corresponds to 540 stage units at 100 per world unit. It must be called while
     * GameScreen.shapeRenderer is between begin and end.
     */
    public void drawLine(){
       if(TopHud.toggle) {
           GameScreen.shapeRenderer.line(5.4f,0, 5.4f, 9.6f, Color.WHITE, Color.WHITE);
           GameScreen.shapeRenderer.line(6.8f,0, 6.8f, 9.6f, Color.WHITE, Color.WHITE);
       }
    }


}
