/*
 * Builds the bottom bar of the game screen and keeps it in step with saved item counts. The bar
 * holds a speed button with its multiplier label, five item buttons whose numbers come from
 * Database, and a countdown beside a treasure image, all added straight to GameScreen.stage. The
 * constructor lays out the widgets at fixed coordinates and attaches touch listeners that change
 * static state shared with GameScreen, TopHud, MenuHud and Database. Tapping an item either opens
 * SelectItemScreen, fires the item's effect, or, when its count is below 1, slides the view to the
 * store. update reloads the counts, refreshes labels, blinks the speed button and dims items that
 * cannot be used.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener.FontGenerator;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BiyikliExplosion;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class BottomHud {

    private static Vector2 GRID;
    private static float GRID_X, GRID_Y, SET_GRID_X, SET_GRID_Y;

    /**
     * Atlas regions are looked up in the constructor. Each item has a normal and a "Passive"
     * region, and update switches between them to show whether the item can be used.
     */
    public static TextureRegion biyikliTex, speedTexActive, speedTexPassive, stormTex, multipleTex,biyikliTexPassive;
    public static TextureRegion bombTex, restartTex, treasureTex, stormTexPassive, multipleTexPassive,bombTexPassive,restartTexPassive;
    public static Image stormImage,multipleImage, speedImage;
    private static BitmapFont font, smallFont, bottomSmall;
    private OrthographicCamera camera;
    public static BiyikliExplosion biyikliExplosion;
    public static boolean toggle = false;
    /**
     * The biyikli listener sets activeBiyikli to true and resets countBiyikli to 10 on each use;
     * nothing in this class reads them or sets them back.
     */
    public static boolean activeBiyikli = false;
    /**
     * Speed multiplier, always a power of two: 1, 2, 4, 8, 16, 32. Both the speed listener and
     * update treat 32 as the cap.
     */
    public static int speedKts = 1;
    public static int countBiyikli = 10;
    private Viewport viewport;
    private Label Score,  TopScore, TopScoreText, PauseMenu, menuButton;
    private static FontGenerator fontGenerator;
    private static Table stormTable,multipleTable, bombTable, restartTable, counterTable, biyikliTable;
    private static Label stormText,multipleText, bombText, restartText,countDownText, biyikliText;
    private Label speedText;
    /**
     * Usable flags for the item buttons. They start true, and nothing in this class sets them back
     * to true. Opening an item selection clears all five, and update clears each one whose count
     * drops below 1.
     */
    public static boolean visibleStorm = true, visibleMultiple = true, visibleBomb = true, visibleRestart = true,visibleBiyikli = true;

    public BottomHud(SpriteBatch sb) {

        // The 540 width of this layout is the same distance the store branches below shift the
        // stage left.
        viewport = new FitViewport(540,960, new OrthographicCamera());

        GRID = new Vector2(0,0);
        font = SwipeBrickBreakerBalls.fontMeduimSize;
        smallFont = SwipeBrickBreakerBalls.fontSmallX;
        bottomSmall = SwipeBrickBreakerBalls.bottomSmallFont;

        Table table = new Table();
        table.bottom();
        table.align(Align.bottomLeft);

        stormTable = new Table();
        multipleTable = new Table();
        bombTable = new Table();
        restartTable = new Table();
        counterTable= new Table();
        biyikliTable = new Table();

        table.setPosition(0,95);
        // Item buttons sit in one row at y=95, with left edges 65 apart (135, 200, 265, 330, 395).
        // Each is 44 wide, which leaves a 21-pixel gap. The countdown group starts at 460.
        biyikliTable.setBounds(135,95,44,55);
        stormTable.setBounds(200,95,44,55);
        multipleTable.setBounds(265,95,44,55);
        bombTable.setBounds(330,95,44,55);
        restartTable.setBounds(395,95,44,55);
        counterTable.setBounds(460,95,54,44);
        table.setFillParent(true);

        //get Item Image
        biyikliTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("biyikli");
        biyikliTexPassive = SwipeBrickBreakerBalls.textureAtlas.findRegion("biyikliPassive");
        speedTexActive = SwipeBrickBreakerBalls.textureAtlas.findRegion("speedButton");
        speedTexPassive = SwipeBrickBreakerBalls.textureAtlas.findRegion("speedButtonOff");
        stormTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("stormItem");
        multipleTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("multipleItem");
        stormTexPassive = SwipeBrickBreakerBalls.textureAtlas.findRegion("stormItemPassive");
        multipleTexPassive = SwipeBrickBreakerBalls.textureAtlas.findRegion("multipleItemPassive");
        bombTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("bomb");
        bombTexPassive = SwipeBrickBreakerBalls.textureAtlas.findRegion("bombPassive");
        restartTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("restart");
        restartTexPassive = SwipeBrickBreakerBalls.textureAtlas.findRegion("restartPassive");
        treasureTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("treasure");

        speedImage = new Image(speedTexPassive);
        // The "1" is only a placeholder, because update overwrites it with
        // Database.getBiyikliItem() on its first call.
        biyikliText = new Label("1", new Label.LabelStyle(bottomSmall, Color.WHITE));
        biyikliTable.setBackground(new SpriteDrawable(new Sprite(biyikliTex)));
        biyikliTable.top().right();
        biyikliText.setAlignment(Align.topRight);
        biyikliTable.add(biyikliText).width(44).height(50).padRight(0).padTop(5);

        stormText = new Label(""+Database.getStormItem(), new Label.LabelStyle(bottomSmall, Color.WHITE));
        stormTable.setBackground(new SpriteDrawable(new Sprite(stormTex)));
        stormTable.top().right();
        stormText.setAlignment(Align.topRight);
        stormTable.add(stormText).width(44).height(44).padRight(0).padTop(5);

        multipleText = new Label(""+Database.getMultipleItem(), new Label.LabelStyle(bottomSmall, Color.WHITE));
        multipleTable.setBackground(new SpriteDrawable(new Sprite(multipleTex)));
        multipleTable.top().right();
        multipleText.setAlignment(Align.topRight);
        multipleTable.add(multipleText).width(44).height(44).padRight(0).padTop(5);

        bombText = new Label(""+Database.getBombItem(), new Label.LabelStyle(bottomSmall, Color.WHITE));
        bombTable.setBackground(new SpriteDrawable(new Sprite(bombTex)));
        bombTable.top().right();
        bombText.setAlignment(Align.topRight);
        bombTable.add(bombText).width(44).height(44).padRight(0).padTop(5);

        restartText = new Label(""+Database.getRestartItem(), new Label.LabelStyle(bottomSmall, Color.WHITE));
        restartTable.setBackground(new SpriteDrawable(new Sprite(restartTex)));
        restartTable.top().right();
        restartText.setAlignment(Align.topRight);
        restartTable.add(restartText).width(44).height(55).padRight(0).padTop(5);

        Image timerImage = new Image(treasureTex);
        // initialCountDown is split into zero-padded minutes and seconds, so 125 becomes "02:05".
        // update repeats the same formatting on every call.
        countDownText = new Label(
                String.format("%02d",GameScreen.initialCountDown / 60)+":"+
                        String.format("%02d",GameScreen.initialCountDown % 60), new Label.LabelStyle(smallFont, Color.WHITE));

        counterTable.add(timerImage).width(44).height(44).pad(0);
        counterTable.add(countDownText).width(20).height(44).padLeft(2);

        speedImage.setWidth(50);
        speedImage.setHeight(44);

        speedText = new Label(speedKts+" X", new Label.LabelStyle(font, Color.WHITE));
        speedText.setAlignment(Align.right);

        speedImage.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so scene2d delivers the matching touchUp to
                // this listener. The item listeners below rely on the same rule.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Each accepted tap doubles the multiplier, so five taps go 1→2→4→8→16→32, and at
                // 32 further taps do nothing. No taps are accepted while GameScreen.visibleGulle
                // is set.
                if (speedKts < 32 && !GameScreen.visibleGulle){
                    for (BallActor ball : GameScreen.ballActors){
                        // The velocity of every live ball is scaled by 2, so balls already in
                        // flight speed up at once. After five taps a ball runs at 32 times the
                        // velocity it had at 1X, if nothing else changed it.
                        ball. body.setLinearVelocity(ball. body.getLinearVelocity().scl(2));
                    }
                    speedKts = speedKts * 2;
                }
            }
        });

        stormTable.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
               return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Opening the selection overlay clears every item flag and TopHud.touchState, so
                // no second item or top-bar action can start while it is up. Ball bodies are then
                // deactivated so the balls freeze in place.
                if (visibleStorm) {
                    visibleStorm = false;
                    visibleMultiple = false;
                    visibleBomb = false;
                    TopHud.touchState = false;
                    visibleRestart = false;
                    visibleBiyikli = false;
                    // The argument picks which item the overlay handles: 0 here, 1 for multiple, 2
                    // for bomb.
                    GameScreen.selectItemScreen = new SelectItemScreen(0);
                    GameScreen.stage.addActor(GameScreen.selectItemScreen);
                    GameScreen.touchControl = false;
                    if (GameScreen.actionStart) {
                        GameScreen.actionStart = false;
                    }
                    for (BallActor bll : GameScreen.ballActors) {
                        bll.body.setActive(false);
                    }
                }
                // This check is separate from the one above, so both could run on one tap. update
                // already clears visibleStorm whenever the count is below 1, so with no items left
                // normally only this store branch runs. The TopHud.toggle guard stops a second tap
                // from shifting the view twice.
                if (Database.getStormItem()<1 && !TopHud.toggle){
                    // The camera moves 5.4 units right and the stage moves 540 left with zero
                    // duration, so both jump at once. A new StoreHud and MenuHud are created, and
                    // the toggles mark the store as open.
                    GameScreen.camera.position.set(GameScreen.camera.position.x+5.4f,GameScreen.camera.position.y,0);
                    GameScreen.stage.addAction(Actions.moveBy(-540,0,0));
                    GameScreen.storeHud = new StoreHud();
                    GameScreen.showStoreHud = true;
                    GameScreen.menuHud = new MenuHud();
                    GameScreen.touchControl = false;
                    TopHud.toggle = true;
                    MenuHud.toggle = true;
                    GameScreen.touchControl = false;
                    if (GameScreen.actionStart) {
                        GameScreen.actionStart = false;
                    }
                    for (BallActor bll : GameScreen.ballActors) {
                        bll.body.setActive(false);
                    }
                }
            }
        });
        multipleTable.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Same flow as the storm button: freeze the game and open SelectItemScreen, this
                // time with index 1.
                if (visibleMultiple) {
                    visibleStorm = false;
                    visibleMultiple = false;
                    visibleBomb = false;
                    visibleRestart = false;
                    visibleBiyikli = false;
                    TopHud.touchState = false;
                    GameScreen.selectItemScreen = new SelectItemScreen(1);
                    GameScreen.stage.addActor(GameScreen.selectItemScreen);
                    GameScreen.touchControl = false;
                    if (GameScreen.actionStart) {
                        GameScreen.actionStart = false;
                    }
                    for (BallActor bll : GameScreen.ballActors) {
                        bll.body.setActive(false);
                    }
                }
                // The store fallback is the same as the storm button's, keyed on the multiple-item
                // count.
                if (Database.getMultipleItem()<1 && !TopHud.toggle){
                    GameScreen.camera.position.set(GameScreen.camera.position.x+5.4f,GameScreen.camera.position.y,0);
                    GameScreen.stage.addAction(Actions.moveBy(-540,0,0));
                    GameScreen.storeHud = new StoreHud();
                    GameScreen.showStoreHud = true;
                    GameScreen.menuHud = new MenuHud();
                    GameScreen.touchControl = false;
                    TopHud.toggle = true;
                    MenuHud.toggle = true;
                    GameScreen.touchControl = false;
                    if (GameScreen.actionStart) {
                        GameScreen.actionStart = false;
                    }
                    for (BallActor bll : GameScreen.ballActors) {
                        bll.body.setActive(false);
                    }
                }
            }
        });
        bombTable.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Same flow again, opening SelectItemScreen with index 2 for the bomb.
                if (visibleBomb) {
                    visibleStorm = false;
                    visibleMultiple = false;
                    visibleBomb = false;
                    visibleRestart = false;
                    visibleBiyikli = false;
                    TopHud.touchState = false;
                    GameScreen.selectItemScreen = new SelectItemScreen(2);
                    GameScreen.stage.addActor(GameScreen.selectItemScreen);
                    GameScreen.touchControl = false;
                    if (GameScreen.actionStart) {
                        GameScreen.actionStart = false;
                    }
                    for (BallActor bll : GameScreen.ballActors) {
                        bll.body.setActive(false);
                    }
                }
                // The store fallback is keyed on the bomb count.
                if (Database.getBombItem()<1 && !TopHud.toggle){
                    GameScreen.camera.position.set(GameScreen.camera.position.x+5.4f,GameScreen.camera.position.y,0);
                    GameScreen.stage.addAction(Actions.moveBy(-540,0,0));
                    GameScreen.storeHud = new StoreHud();
                    GameScreen.showStoreHud = true;
                    GameScreen.menuHud = new MenuHud();
                    GameScreen.touchControl = false;
                    TopHud.toggle = true;
                    MenuHud.toggle = true;
                    GameScreen.touchControl = false;
                    if (GameScreen.actionStart) {
                        GameScreen.actionStart = false;
                    }
                    for (BallActor bll : GameScreen.ballActors) {
                        bll.body.setActive(false);
                    }
                }
            }
        });
        restartTable.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Unlike the other store fallbacks, this one also clears TopHud.touchState, and it
                // sets the toggles before moving the view.
                if (Database.getRestartItem()<1 && !TopHud.toggle){
                    TopHud.touchState = false;
                    TopHud.toggle = true;
                    MenuHud.toggle = true;
                    GameScreen.camera.position.set(GameScreen.camera.position.x+5.4f,GameScreen.camera.position.y,0);
                    GameScreen.stage.addAction(Actions.moveBy(-540,0,0));
                    GameScreen.storeHud = new StoreHud();
                    GameScreen.showStoreHud = true;
                    GameScreen.menuHud = new MenuHud();
                    GameScreen.touchControl = false;
                    if (GameScreen.actionStart) {
                        GameScreen.actionStart = false;
                    }
                    for (BallActor bll : GameScreen.ballActors) {
                        bll.body.setActive(false);
                    }
                }else {
                    // This branch runs when at least one restart item is left, or when the store
                    // is already open (TopHud.toggle is true). The countdown is stopped either
                    // way, even if the gate below fails.
                    GameScreen.startCountDown = false;
                    // A restart only happens while a game is being played and the restart flag is
                    // still set.
                    if (Database.getPlayGameState() && visibleRestart) {
                        // The click counter runs in a cycle from 1 to 20. Any value below 20 is
                        // incremented; 20 wraps back to 1. For example, 18 becomes 19, then 20,
                        // then 1.
                        if (Database.getRestartClick() < 20) {
                            Database.setRestartClick(Database.getRestartClick() + 1);
                        } else {
                            Database.setRestartClick(1);
                        }
                        // The handler is called at two fixed points in each 20-click cycle:
                        // showOrLoadInterstital at 19, and at 20 saveDataState is cleared before
                        // showInsAd.
                        if (Database.getRestartClick() == 19) {
                            SwipeBrickBreakerBalls.handler.showOrLoadInterstital();
                        } else if (Database.getRestartClick() == 20) {
                            GameScreen.saveDataState = false;
                            SwipeBrickBreakerBalls.handler.showInsAd();
                        }
                        //Baştan oyna butona tıklandıktan sonra bilgilendirme ikonunu sileriz
                        if (GameScreen.pictureInfoScreen != null) {
                            GameScreen.pictureInfoScreen.remove();
                            Database.setFirstRestartState(false);
                        }
                        // These values prepare state that the GameScreen constructed below reads:
                        // the ball count is copied into gulleBallCount and the game is marked as
                        // no longer playing.
                        GameScreen.visibleGulle = true;
                        GameScreen.startCountDown = false;
                        GameScreen.gulleBallCount = Database.getBallCount();
                        Database.setPlayGameState(false);
                        // One restart item is used up before the screen is replaced, so the new
                        // screen's bottom bar shows the lower count.
                        Database.setRestartItem(Database.getRestartItem() - 1);
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new GameScreen());
                    }
                }
            }
        });
        biyikliTable.addListener( new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Here the store fallback is checked first, before the item effect below.
                if (Database.getBiyikliItem()<1 && !TopHud.toggle){
                    GameScreen.camera.position.set(GameScreen.camera.position.x+5.4f,GameScreen.camera.position.y,0);
                    GameScreen.stage.addAction(Actions.moveBy(-540,0,0));
                    GameScreen.storeHud = new StoreHud();
                    GameScreen.showStoreHud = true;
                    GameScreen.menuHud = new MenuHud();
                    GameScreen.touchControl = false;
                    TopHud.toggle = true;
                    MenuHud.toggle = true;
                    GameScreen.touchControl = false;
                    if (GameScreen.actionStart) {
                        GameScreen.actionStart = false;
                    }
                    for (BallActor bll : GameScreen.ballActors) {
                        bll.body.setActive(false);
                    }
                }
                // visibleBiyikli is only true while the count is at least 1, because update clears
                // it otherwise. A new explosion actor is added to the stage and touch input is
                // turned off.
                if (visibleBiyikli){
                    biyikliExplosion = new BiyikliExplosion();
                    GameScreen.stage.addActor(biyikliExplosion);
                    activeBiyikli = true;
                    countBiyikli = 10;
                    GameScreen.touchControl = false;
                    // The decrement is guarded so the saved count never goes below zero.
                    if (Database.getBiyikliItem() > 0) {
                        Database.setBiyikliItem(Database.getBiyikliItem() - 1);
                    }
                    // Every current ball gets contactThis set to true, and actionStart is cleared
                    // after the loop.
                    for (BallActor ball : GameScreen.ballActors){
                        ball.contactThis = true;
                    }
                    GameScreen.actionStart = false;

                }
            }
        });

        // The full-parent table aligned to the bottom left holds only the speed label and the
        // speed button. The item buttons are positioned by their own bounds.
        table.add(speedText).width(50).height(44).left().padLeft(0).padRight(5);
        table.add(speedImage).width(60).height(44).left();

        // Actors are added in this order, so the later ones draw over the earlier ones; the speed
        // table is added last.
        GameScreen.stage.addActor(multipleTable);
        GameScreen.stage.addActor(stormTable);
        GameScreen.stage.addActor(bombTable);
        GameScreen.stage.addActor(counterTable);
        GameScreen.stage.addActor(restartTable);
        GameScreen.stage.addActor(biyikliTable);
        GameScreen.stage.addActor(table);
    }
    /**
     * Frame counter for the speed-button blink. The inactive branch of update does not reset it,
     * so when blinking resumes it picks up mid-cycle.
     */
    int counter = 0;
    /**
     * Every counter and flag is read fresh from Database and the static fields on each call, so a
     * change made anywhere shows up on the next call.
     */
    public void update( float delta){

        // Labels are rebuilt from the saved counts on every call rather than only when a count
        // changes.
        stormText.setText(""+Database.getStormItem());
        multipleText.setText(""+Database.getMultipleItem());
        bombText.setText(""+Database.getBombItem());
        restartText.setText(""+Database.getRestartItem());
        biyikliText.setText(""+Database.getBiyikliItem());
        countDownText.setText(String.format("%02d",GameScreen.initialCountDown / 60)
                +":"+String.format("%02d", GameScreen.initialCountDown % 60));
        // The speed button blinks only while at least one ball exists, visibleGulle is off and the
        // 32X cap is not reached.
        if (GameScreen.ballActors.size > 0 && !GameScreen.visibleGulle && speedKts<32) {
            speedText.setColor(1f,1f,1f,1f);
            counter++;
            // One cycle lasts 40 calls. At count 1 the active texture is shown, at 30 the passive
            // one, and at 40 the counter returns to 0. So the button stays lit for 29 calls and
            // dark for 11 before repeating.
            if (counter == 1) {
                speedImage.setDrawable(new SpriteDrawable(new Sprite(speedTexActive)));
                System.out.println("1. adım");
            } else if (counter == 30) {
                speedImage.setDrawable(new SpriteDrawable(new Sprite(speedTexPassive)));
                System.out.println("2. adım");
            } else if (counter >= 40) {
                counter = 0;
                System.out.println("3. adım");
            }
        }else{
            // While the button cannot be used, the label drops to 0.3 alpha and the passive
            // texture is kept.
            speedText.setColor(1f,1f,1f,0.3f);
            speedImage.setDrawable(new SpriteDrawable(new Sprite(speedTexPassive)));
        }

        // An item shows its normal texture at full alpha only when its count is at least 1 and its
        // flag is set. Otherwise the flag is cleared, which also stops the listener from firing
        // the effect, and the item is drawn passive at half alpha.
        if (Database.getBiyikliItem()>=1 && visibleBiyikli) {
            biyikliTable.background(new SpriteDrawable(new Sprite(biyikliTex)));
            biyikliText.setColor(biyikliText.getColor().r, biyikliText.getColor().g, biyikliText.getColor().b, 1f);
        }else {
            visibleBiyikli = false;
            biyikliTable.background(new SpriteDrawable(new Sprite(biyikliTexPassive)));
            biyikliText.setColor(biyikliText.getColor().r, biyikliText.getColor().g, biyikliText.getColor().b, 0.5f);
        }
        // Restart also requires a game in progress. Unlike the other items, its else branch does
        // not clear visibleRestart.
        if (Database.getRestartItem()>=1 && Database.getPlayGameState() && visibleRestart) {
            restartTable.background(new SpriteDrawable(new Sprite(restartTex)));
            // The RGB values are taken from stormText, so only the alpha differs between the two
            // states.
            restartText.setColor(stormText.getColor().r, stormText.getColor().g, stormText.getColor().b, 1f);
        }else {
            restartTable.background(new SpriteDrawable(new Sprite(restartTexPassive)));
            restartText.setColor(stormText.getColor().r, stormText.getColor().g, stormText.getColor().b, 0.5f);
        }
        // Once visibleStorm is cleared here, restocking alone does not bring the button back,
        // because nothing in this class sets the flag to true again.
        if (Database.getStormItem()>=1 && visibleStorm) {
            stormTable.background(new SpriteDrawable(new Sprite(stormTex)));
            stormText.setColor(stormText.getColor().r, stormText.getColor().g, stormText.getColor().b, 1f);
        }else {
            visibleStorm = false;
            stormTable.background(new SpriteDrawable(new Sprite(stormTexPassive)));
            stormText.setColor(stormText.getColor().r, stormText.getColor().g, stormText.getColor().b, 0.5f);
        }
        if (Database.getMultipleItem()>=1 && visibleMultiple) {
            multipleTable.background(new SpriteDrawable(new Sprite(multipleTex)));
            multipleText.setColor(stormText.getColor().r, stormText.getColor().g, stormText.getColor().b, 1f);
        }else {
            visibleMultiple = false;
            multipleTable.background(new SpriteDrawable(new Sprite(multipleTexPassive)));
            multipleText.setColor(stormText.getColor().r, stormText.getColor().g, stormText.getColor().b, 0.5f);
        }
        if (Database.getBombItem()>=1 && visibleBomb) {
            bombTable.background(new SpriteDrawable(new Sprite(bombTex)));
            bombText.setColor(stormText.getColor().r, stormText.getColor().g, stormText.getColor().b, 1f);
        }else {
            visibleBomb = false;
            bombTable.background(new SpriteDrawable(new Sprite(bombTexPassive)));
            bombText.setColor(stormText.getColor().r, stormText.getColor().g, stormText.getColor().b, 0.5f);
        }

        // The multiplier label is refreshed last, so it picks up any doubling from a speed tap
        // since the previous call.
        speedText.setText(speedKts+" X");
    }
}
