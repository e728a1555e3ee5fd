/*
 * Checks the daily bonus popup that shows when the stored date is before today. openBonus stores
 * an old CURRENTDATE and a CURRENTDAY before startGame, waits until a DailyBonusScreen is the only
 * popUpStage actor and the day has moved on, and returns the coins read on the render thread.
 * Closing day 3 with the exit button pays 150 coins. Closing day 7 with a tap outside pays 1000
 * and wraps the day to 1.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import org.junit.Test;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.GameTest;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DailyBonusTest extends GameTest {

    /**
     * Starts on a day after the stored date and waits for the popup and the next bonus day;
     * returns the coins before the bonus.
     */
    private int openBonus(int day, int nextDay) throws Exception {
        // The stored date is an integer in yyyyMMdd form that is earlier than today, so starting
        // counts as a new bonus day.
        savePreference("GAMEINFO", "CURRENTDATE", 20000101);
        savePreference("GAMEINFO", "CURRENTDAY", day);
        startGame();
        waitFor("the daily bonus", () -> game.getScreen() instanceof GameScreen
                && GameScreen.popUpStage.getActors().size == 1
                && GameScreen.popUpStage.getActors().first() instanceof DailyBonusScreen
                && Database.getCurrentDay() == nextDay);
        return onRenderThread(Database::getTotalCoin);
    }

    @Test
    public void theExitButtonPaysTheDayAndTheNextDayComes() throws Exception {
        int coins = openBonus(3, 4);
        // Opening the popup replaces the stored date with today's in the same yyyyMMdd integer
        // form.
        assertEquals(Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())), (int) Database.getCurrentDate());

        Table panel = (Table) GameScreen.popUpStage.getActors().first();
        // The exit button is the first child of the panel's first child Table, so changing that
        // layout would move it.
        Actor exitButton = ((Table) panel.getChildren().first()).getChildren().first();
        tap(exitButton);
        waitFor("the popup to close", () -> GameScreen.popUpStage.getActors().size == 0);
        assertEquals(coins + 150, (int) Database.getTotalCoin());
        // Once the popup closes, the main stage's root takes touches again.
        assertEquals(Touchable.enabled, GameScreen.stage.getRoot().getTouchable());
    }

    @Test
    public void aTapOutsideClosesDaySevenAndTheDaysStartAgain() throws Exception {
        int coins = openBonus(7, 1);
        // A press and release at the same point (270, 100) acts as a tap outside the panel.
        drag(270, 100, 270, 100);
        waitFor("the popup to close", () -> GameScreen.popUpStage.getActors().size == 0);
        assertEquals(coins + 1000, (int) Database.getTotalCoin());
    }
}
