/*
 * Builds the in-game top bar as two full-screen tables added to GameScreen.stage, which drop 100
 * units into place with a bounce. The left table shows the score, best score and coin count, plus
 * three icon buttons for sharing, sound and a popup; the right table holds the menu button. The
 * menu button opens or closes the menu by shifting the camera and stage sideways, freezing or
 * releasing play through GameScreen's static fields. Static flags toggle and touchState carry this
 * state between the listener and other code. update() reloads scores, coins and sound state from
 * Database on every call.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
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
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class TopHud {

    /**
     * This is true while the menu is open; the menu listener reads it to decide whether to open or
     * close.
     */
    public static boolean toggle = false;
    /**
     * Gates the menu button: the listener clears it after every open or close, so further presses
     * do nothing until it is set true again.
     */
    public static boolean touchState = true;
    public static Image volOnImage, highscoreImage;
    public static boolean visibleBackScreen = true;
    public static ChangeBackScreen changeBackScreen;
    public static boolean checkHighScoreState = false;
    public static boolean firstFaceLoginState = true;
    public static TextureRegion highscoreTex;
    private static BitmapFont font, smallFont, meduimFont;
    private static FontGenerator fontGenerator;
    private static TextureRegion volOnTex, volOffTex;
    private OrthographicCamera camera;
    private Viewport viewport = new FitViewport(540, 960, new OrthographicCamera());
    private Label menuButton;
    private TextureRegion menuButtonTex;
    private TextureRegion highAlfa;
    private TextureRegion screenTex;
    private Label ScoreText;
    private Label TopScoreText;
    private Label Score;
    private Label TopScore;
    private Label PauseMenu;
    private Label coinText;


    /**
     * Fonts are written to static fields through this, so each construction replaces them for
     * every instance. GameScreen.stage and the game's atlas and fonts must already exist.
     */
    public TopHud(SpriteBatch sb) {

        this.font = SwipeBrickBreakerBalls.fontTophud;
        this.smallFont = SwipeBrickBreakerBalls.fontTopHudSmall;
        this.meduimFont = SwipeBrickBreakerBalls.fontMeduimSize;

        Table buttonTable = new Table();
        Table rightTable = new Table();
        rightTable.top();
        rightTable.right();
        // Both tables start 100 units above their resting place; the moveBy actions at the end of
        // the constructor bring them down by 100.
        rightTable.setPosition(0, 100);
        rightTable.setFillParent(true);

        Table leftTable = new Table();
        leftTable.top();
        leftTable.left();
        leftTable.setPosition(0, 100);
        leftTable.setFillParent(true);


        menuButtonTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("menuButoon");
        highscoreTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("highscoreicon");
        highAlfa = SwipeBrickBreakerBalls.textureAtlas.findRegion("highscoreiconAlfa");
        screenTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("faceShare");

        ScoreText = new Label("SCORE", new Label.LabelStyle(smallFont, Color.WHITE));
        TopScoreText = new Label("BEST", new Label.LabelStyle(smallFont, Color.WHITE));
        // The score is padded to three digits at construction, so 7 shows as 007.
        Score = new Label(String.format("%03d", Database.getPreScore()), new Label.LabelStyle(font, Color.WHITE));
        TopScore = new Label(Database.getPreHighScore() + "", new Label.LabelStyle(meduimFont, Color.WHITE));
        PauseMenu = new Label("PAUSE", new Label.LabelStyle(meduimFont, Color.WHITE));

        Image menuImage = new Image(menuButtonTex);
        highscoreImage = new Image(highscoreTex);
        Image changeScreen = new Image(screenTex);
        volOnTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("smallVolOn");
        volOffTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("smallVolOff");
        volOnImage = new Image(volOnTex);
        // The icon is picked from the stored sound setting so it is already correct before the
        // first update().
        if (Database.getSoundState())
            volOnImage.setDrawable(new SpriteDrawable(new Sprite(volOnTex)));
        else
            volOnImage.setDrawable(new SpriteDrawable(new Sprite(volOffTex)));


        TextureRegion coinTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin");
        Image coinImage = new Image(coinTex);
        coinImage.setWidth(20);
        coinImage.setHeight(20);

        coinText = new Label(Database.getTotalCoin() + " ", new Label.LabelStyle(smallFont, Color.WHITE));
        coinText.setAlignment(Align.left);


        Score.setAlignment(Align.center);
        TopScore.setAlignment(Align.center);
        ScoreText.setAlignment(Align.center);
        TopScoreText.setAlignment(Align.center);
        PauseMenu.setAlignment(Align.bottom | Align.right);
        coinText.setAlignment(Align.right);



        PauseMenu.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Returning true from touchDown makes scene2d deliver the matching touchUp to this
                // listener; the other buttons return true for the same reason.
                return true;
            }


            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        });


        //Action For Menu Button
        menuImage.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }


            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // To open the menu, the listener builds a new MenuHud, hides the five bottom-bar
                // buttons, clears actionStart, deactivates every ball body, disables touch, and
                // then pans the camera and stage.
                if (touchState) {
                    float git = 1.4f;
                    if (!toggle) {

                        GameScreen.menuHud = new MenuHud();
                        GameScreen.bottomHud.visibleStorm = false;
                        GameScreen.bottomHud.visibleMultiple = false;
                        GameScreen.bottomHud.visibleBomb = false;
                        GameScreen.bottomHud.visibleRestart = false;
                        GameScreen.bottomHud.visibleBiyikli = false;
                        if (GameScreen.actionStart) {
                            GameScreen.actionStart = false;
                        }

                        for (BallActor bll : GameScreen.ballActors)
                            bll.body.setActive(false);

                        GameScreen.touchControl = false;
                        // The camera moves right by git (1.4), while a zero-duration stage action
                        // moves the actors left by git * 100 = 140. The background sprite, when
                        // present, moves by the same 1.4 as the camera.
                        GameScreen.camera.position.set(GameScreen.camera.position.x + git, GameScreen.camera.position.y, 0);
                        GameScreen.stage.addAction(Actions.moveBy(-git * 100, 0, 0));
                        if (SwipeBrickBreakerBalls.backSprite != null)
                            SwipeBrickBreakerBalls.backSprite.setPosition(SwipeBrickBreakerBalls.backSprite.getX() + git, SwipeBrickBreakerBalls.backSprite.getY());

                        toggle = true;

                    } else {
                        // Closing reverses the camera and stage shifts. Touch is given back only
                        // when GameScreen.ballActors is empty, so closing while balls remain
                        // leaves touch off.
                        if (GameScreen.ballActors.size == 0)
                            GameScreen.touchControl = true;
                        GameScreen.camera.position.set(GameScreen.camera.position.x - git, GameScreen.camera.position.y, 0);
                        GameScreen.stage.addAction(Actions.moveBy(git * 100, 0, 0));
                        toggle = false;
                    }

                    touchState = false;

                }

            }
        });


        //On Off Sound Button

        volOnImage.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }




            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {


                // The stored value before the flip chooses the branch, and the icon and the stored
                // setting always change together.
                if (Database.getSoundState()) {
                    volOnImage.setDrawable(new SpriteDrawable(new Sprite(volOffTex)));
                    Database.setSoundState(false);
                } else {
                    volOnImage.setDrawable(new SpriteDrawable(new Sprite(volOnTex)));
                    Database.setSoundState(true);
                }
            }
        });


        changeScreen.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                return true;
            }



            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Sharing is passed to the platform handler when the button is released.
                SwipeBrickBreakerBalls.handler.shareFacebook();
            }
        });



        highscoreImage.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The popup opens on press rather than release; touchUp does nothing.
                SwipeBrickBreakerBalls.handler.openPopup();

                return true;
            }



            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }


        });


        // Each of the two score columns is 150 wide.
        float widthTable = 150;
        buttonTable.add(changeScreen).width(33).height(33).right().padTop(0).padRight(15);
        buttonTable.add(volOnImage).width(33).height(33).right().padTop(0).padRight(15);
        buttonTable.add(highscoreImage).width(33).height(33).right().padTop(0).padRight(5);

        leftTable.add(TopScoreText).width(widthTable).height(23).center();
        leftTable.add(ScoreText).width(widthTable).height(23).left();
        // The coin count and coin icon take the third and fourth cells of the first row; the
        // button table below them spans both through colspan(2).
        leftTable.add(coinText).width(130).height(23).padTop(2).padBottom(5).right();
        leftTable.add(coinImage).width(23).height(23).padTop(2).padBottom(5).padRight(10);

        leftTable.row();
        leftTable.add(TopScore).width(widthTable).height(33).center().padTop(0).padLeft(0);
        leftTable.add(Score).width(widthTable).height(33).left().padTop(0).padLeft(0);
        leftTable.add(buttonTable).height(33).right().padTop(0).padRight(5).colspan(2);


        rightTable.add(menuImage).width(60).height(60).right().padTop(2).padRight(10);
        // Each table moves down 100 over 1 second with a bounce ease, which cancels the +100
        // starting offset.
        rightTable.addAction(Actions.moveBy(0, -100, 1, Interpolation.bounceOut));
        leftTable.addAction(Actions.moveBy(0, -100, 1, Interpolation.bounceOut));


        GameScreen.stage.addActor(rightTable);
        GameScreen.stage.addActor(leftTable);

    }

    public void update(float delta) {


        // A new drawable is set on every call, so the icon follows the stored sound state even
        // when another screen changed it.
        if (Database.getSoundState())
            volOnImage.setDrawable(new SpriteDrawable(new Sprite(volOnTex)));
        else
            volOnImage.setDrawable(new SpriteDrawable(new Sprite(volOffTex)));

        // No %03d padding is used here, so a score of 7 becomes 7 after the first update.
        Score.setText(Database.getPreScore() + "");
        TopScore.setText(Database.getPreHighScore() + "");
        // The PAUSE label's text is replaced by the number of entries in GameScreen.rectSquares.
        PauseMenu.setText(GameScreen.rectSquares.size + "");
        coinText.setText(Database.getTotalCoin() + " ");
    }


}
