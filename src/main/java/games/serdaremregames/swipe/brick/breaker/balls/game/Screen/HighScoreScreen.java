/*
 * Builds a full-screen libGDX panel that shows high-score rows in a vertically scrolling list. The
 * constructor sets up the background, a scroll pane wrapping an inner row table, and a touch
 * listener. It then turns on the start flag. Each later call to update() adds one
 * HighScoreListItem to the inner table, so rows appear one per call when update() is driven
 * repeatedly, for example once per frame.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.badlogic.gdx.utils.async.AsyncResult;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.HighScoreListItem;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class HighScoreScreen extends Table {

    private static BitmapFont font;
    private static BitmapFont smallFont;
    public static boolean StateGameScreen = false;
    public static boolean openGameOverScreen = false;
    TextButton chanceButton;
    private Label chanceText;

    Dialog dialog;

    TextButton endButton;
    private Label endGame;
    AsyncResult<Void> task;
    AsyncExecutor asyncExecutor = new AsyncExecutor(100);
    /**
     * Gates update(); set true at the end of the constructor and cleared once the row count
     * reaches the size of the shared user list.
     */
    boolean start = false;
    /**
     * Index of the next row to build; it also counts the rows added so far.
     */
    int i = 0;
    Table listeTable;
    Label.LabelStyle labelStyle;
    public HighScoreScreen() {
        setBackground(SwipeBrickBreakerBalls.backSkin.getDrawable("backTable"));
        setBounds(0, 0, 540, 960);
        // The font field is static, so each new instance overwrites it for every instance.
        smallFont = SwipeBrickBreakerBalls.storeItemfont;
        top().padTop(50);
        setTouchable(Touchable.enabled);


        listeTable = new Table();
        listeTable.top().padTop(0);
        TextureRegion backTexture = SwipeBrickBreakerBalls.textureAtlas.findRegion("backTitle");

        labelStyle = new Label.LabelStyle(smallFont, Color.WHITE);


        final TextureRegion scrollTexture = new TextureRegion(SwipeBrickBreakerBalls.textureAtlas.findRegion("scroll"));
        // The 2-pixel borders on each side keep the knob's edges unscaled while its middle
        // stretches to the knob length.
        final NinePatch scrollNine = new NinePatch(scrollTexture, 2, 2, 2, 2);

        ScrollPane.ScrollPaneStyle scrollStyle = new ScrollPane.ScrollPaneStyle();
        scrollStyle.vScrollKnob = new NinePatchDrawable(scrollNine);

        final ScrollPane scrollPane = new ScrollPane(listeTable, scrollStyle);
        scrollPane.layout();
        // Only vertical scrolling stays enabled, so the list can't be dragged sideways.
        scrollPane.setScrollingDisabled(true,false);

        scrollPane.setSmoothScrolling(true);
        this.add(scrollPane).width(540).height(850).padTop(0).colspan(4).top();


        // Returning true from touchDown marks the press as handled and makes this listener receive
        // the matching touchUp.
        this.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println(" Tıklandı....");
                return true;

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        });
        start = true;
    }

    // Adds one list row per call until every entry has been shown
    public void update() {

        if (start) {

            HighScoreListItem highScoreListItem = new HighScoreListItem(labelStyle,i);
            listeTable.add(highScoreListItem);
            listeTable.row();
            i++;
            // With a list of 3 users, calls build rows 0, 1 and 2; after the third call i is 3,
            // start turns false and later calls do nothing.
            if(i >= SwipeBrickBreakerBalls.facebookUsersArray.size())
                start = false;

        }
    }
}
