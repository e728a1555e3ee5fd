/*
 * Shows the daily bonus popup: a full-screen 540 by 960 table holding a panel with the picture for
 * the given day and a close area at its top right. Closing, through that close area or through a
 * tap outside the panel band, detaches the popup, makes GameScreen.stage's root touchable again,
 * disposes GameScreen.popUpStage and adds the day's coins through Database. Days 1 to 7 give 50,
 * 100, 150, 250, 500, 750 and 1000 coins; any other day value adds nothing and leaves the picture
 * unset.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.badlogic.gdx.utils.async.AsyncResult;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class DailyBonusScreen extends Table {

    /**
     * Static, so each new popup overwrites the font that every instance shares.
     */
    private static BitmapFont font,smallFont;

    private Label chanceText;


    public static boolean StateGameScreen = false;
    public static boolean openGameOverScreen = false;
    private Label endGame;

    TextButton chanceButton ;
    TextButton endButton;


    AsyncResult<Void> task;
    AsyncExecutor asyncExecutor = new AsyncExecutor(100);
    Table listeTable;
    boolean start = false;

    int i = 0;

    Label.LabelStyle labelStyle ;

    Dialog dialog;

    public DailyBonusScreen(final int currentDay) {


        smallFont = SwipeBrickBreakerBalls.storeItemfont;

        setBackground(SwipeBrickBreakerBalls.backSkin.getDrawable("backTable"));
        // Covers the whole 540 by 960 design area, so the table's listener sees taps anywhere and
        // not only on the panel.
        setBounds(0,0,540,960);

        setTouchable(Touchable.enabled);
        center();
        final Table mainTable = new Table();
        mainTable.setWidth(540);
        mainTable.setHeight(330);
        mainTable.top();
        mainTable.setBackground(new SpriteDrawable(new Sprite(SwipeBrickBreakerBalls.dailyBack)));
        mainTable.setTouchable(Touchable.enabled);

        // The style sets no drawables, so the exit button draws nothing and acts as an invisible
        // 50 by 50 hit area at the right of the panel's top row.
        final Button.ButtonStyle textButtonStyle = new Button.ButtonStyle();
        Button  exitButton = new Button(textButtonStyle);
        exitButton.setWidth(40);
        exitButton.setHeight(40);
        exitButton.setTouchable(Touchable.enabled);

        final int day = currentDay;
        exitButton.addListener(new InputListener(){

            // Returning true claims the touch, which scene2d needs before it delivers the matching
            // touchUp to this listener; the reward is granted on release.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Restores touch on GameScreen.stage's root and disposes GameScreen.popUpStage, so
                // that stage must not be drawn or given input again after the popup closes.
                remove();
                GameScreen.stage.getRoot().setTouchable(Touchable.enabled);
                GameScreen.popUpStage.dispose();

                // Same day-to-coin table as the outside-tap path below, so a changed amount has to
                // be changed in both switches; for example, day 4 adds 250 to the stored total.
                switch (day){
                    case 1:
                        Database.setTotalCoin(Database.getTotalCoin() + 50);
                        break;
                    case 2:
                        Database.setTotalCoin(Database.getTotalCoin() + 100);
                        break;
                    case 3:
                        Database.setTotalCoin(Database.getTotalCoin() + 150);
                        break;
                    case 4:
                        Database.setTotalCoin(Database.getTotalCoin() + 250);
                        break;
                    case 5:
                        Database.setTotalCoin(Database.getTotalCoin() + 500);
                        break;
                    case 6:
                        Database.setTotalCoin(Database.getTotalCoin() + 750);
                        break;
                    case 7:
                        Database.setTotalCoin(Database.getTotalCoin() + 1000);
                        break;
                }

                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Stays null for a day outside 1 to 7.
        Image img = null;
        switch (currentDay){
            case 1:
                img = new Image(SwipeBrickBreakerBalls.day1);
                break;
            case 2:
                img = new Image(SwipeBrickBreakerBalls.day2);
                break;
            case 3:
                img = new Image(SwipeBrickBreakerBalls.day3);
                break;
            case 4:
                img = new Image(SwipeBrickBreakerBalls.day4);
                break;
            case 5:
                img = new Image(SwipeBrickBreakerBalls.day5);
                break;
            case 6:
                img = new Image(SwipeBrickBreakerBalls.day6);
                break;
            case 7:
                img = new Image(SwipeBrickBreakerBalls.day7);
                break;
        }

        Table rewardTable = new Table();
        rewardTable.setWidth(540);
        rewardTable.setHeight(330);

        rewardTable.add().width(70).height(220);
        rewardTable.add().width(70).height(220);
        rewardTable.add().width(70).height(220);
        rewardTable.add().width(70).height(220);
        rewardTable.add().width(70).height(220);
        rewardTable.debug();

        // Top row: a 490-wide spacer plus the 50-wide exit cell makes 540, the same width as the
        // picture below, which spans both columns.
        mainTable.add().width(490).height(50);
        mainTable.add(exitButton).right().width(50).height(50).padRight(0);

        mainTable.row();
        mainTable.add(img).width(540).height(280).top().colspan(2);

        SwipeBrickBreakerBalls.textureAtlas.findRegion("backTitle");
        labelStyle    = new Label.LabelStyle(smallFont, Color.WHITE);

        // Table-wide listener that closes the popup on taps outside the panel band.
        addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // y is in this table's local units, and the table sits at 0,0 with a height of
                // 960, so y between 320 and 650 is a 330-high band across the middle; y = 400
                // keeps the popup open, while y = 100 or y = 800 closes it and pays out.
                if(y > 320 && y < 650 || event.isTouchFocusCancel()){
                    // taps on the bonus panel itself keep it open
                    // (and so does the touch that remove() cancels)
                }else{
                    remove();
                    GameScreen.stage.getRoot().setTouchable(Touchable.enabled);
                    GameScreen.popUpStage.dispose();

                    // Second copy of the reward table; day 7 here adds 1000, as in the exit button
                    // path.
                    switch (day){
                        case 1:
                            Database.setTotalCoin(Database.getTotalCoin() + 50);
                            break;
                        case 2:
                            Database.setTotalCoin(Database.getTotalCoin() + 100);
                            break;
                        case 3:
                            Database.setTotalCoin(Database.getTotalCoin() + 150);
                            break;
                        case 4:
                            Database.setTotalCoin(Database.getTotalCoin() + 250);
                            break;
                        case 5:
                            Database.setTotalCoin(Database.getTotalCoin() + 500);
                            break;
                        case 6:
                            Database.setTotalCoin(Database.getTotalCoin() + 750);
                            break;
                        case 7:
                            Database.setTotalCoin(Database.getTotalCoin() + 1000);
                            break;
                    }

                }

                super.touchUp(event, x, y, pointer, button);
            }

        });

        add(mainTable).center();
        start = true;
    }

    public void update(){

    }
}
