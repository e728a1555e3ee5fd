/*
 * Drives the running game by taps through the menu into the store, then checks each purchase's
 * effect through Database. Only the Ads interstitial state and the saved coin and click counts are
 * set up front. A ball, a cannon and a boost item are bought in turn. Then a too-dear ball is
 * refused, and a coin pack is asked for while billing answers unpaid. One running coin total
 * carries across all the checks. The image helper finds a menu button by the atlas region it
 * draws.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.GameTest;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallItem;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.CannonTable;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.ItemsTable;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import standins.Ads;
import standins.Billing;

public class StoreHudTest extends GameTest {

    @Test
    public void buyingTakesThePriceAndStoresTheChoiceAndTooFewCoinsBuyNothing() throws Exception {
        savePreference("TOTALCOIN", "TOTALCOIN", 10000);
        // the tenth opening of the store shows the ad loaded at the ninth
        savePreference("GAMEINFO", "STORECLICK", 9);
        Ads.interstitialLoaded = true;
        // The count is read first so the assertion after opening the store expects exactly one
        // more; Ads.showInterstitial counts only while interstitialLoaded is true, which is why it
        // is set above.
        final int ads = Ads.interstitialsShown;
        startGame();
        waitFor("the board", () -> game.getScreen() instanceof GameScreen);
        tap(onRenderThread(() -> image(GameScreen.stage.getRoot(), "menuButoon")));
        // The wait needs the root's x at -140 as well as menuHud existing, so the next lookup runs
        // only once the stage has reached that position.
        waitFor("the menu", () -> GameScreen.menuHud != null && GameScreen.stage.getRoot().getX() == -140);
        tap(onRenderThread(() -> image(GameScreen.menuHud, "sepet")));
        waitFor("the store", () -> GameScreen.storeHud != null && GameScreen.stage.getRoot().getX() == -540);
        assertEquals(ads + 1, Ads.interstitialsShown);

        // List index 3 is checked as ball item 4: the bought item must read 2, item 1 must read 1,
        // and the coins drop by buyBallValue, e.g. 10000 - buyBallValue.
        BallItem ball = StoreHud.ballItems.get(3);
        tap(ball.getChildren().first());
        assertEquals(2, (int) Database.getPreBallItems(4));
        assertEquals(10000 - ball.buyBallValue, (int) Database.getTotalCoin());
        assertEquals(1, (int) Database.getPreBallItems(1));
        assertEquals((int) ball.sizeBall.x, (int) Database.getBallWidth());
        assertEquals(ball.ballPower, Database.getBallPower(), 0);

        CannonTable cannon = StoreHud.cannonItems.get(1);
        tap(cannon.getChildren().first());
        assertEquals(2, (int) Database.getPreCannonItems(2));
        assertEquals(1, (int) Database.getPreCannonItems(1));
        assertEquals(cannon.sendBallCount, (int) Database.getCannonSpeed());
        assertEquals(cannon.texturePath, Database.getCannonPath());
        // The running balance after both buys, carried into every later coin check.
        int coins = 10000 - ball.buyBallValue - cannon.buyBallValue;
        assertEquals(coins, (int) Database.getTotalCoin());

        ItemsTable item = StoreHud.items.get(2);
        // Read before the tap so the check is relative (+1), whatever count the preferences held.
        int multiples = Database.getMultipleItem();
        tap(item);
        assertEquals(multiples + 1, (int) Database.getMultipleItem());
        coins -= item.price;
        assertEquals(coins, (int) Database.getTotalCoin());

        // Per the method name, this ball costs more than the coins left, so its item stays 0 and
        // the balance is unchanged.
        BallItem dear = StoreHud.ballItems.get(1);
        tap(dear.getChildren().first());
        assertEquals(0, (int) Database.getPreBallItems(2));
        assertEquals(coins, (int) Database.getTotalCoin());

        // The card's bottom row holds its price label.
        Table priceRow = (Table) StoreHud.coinItems.get(2).getChildren().get(1);
        assertEquals(Billing.price(3), ((Label) priceRow.getChildren().get(1)).getText().toString());
        // The pack at index 2 is pack 3; coins stay put because Billing.paid is false unless
        // BillingAnswer.setPaid changed it.
        tap(StoreHud.coinItems.get(2).getChildren().first());
        assertEquals(3, SwipeBrickBreakerBalls.getPurchase);
        assertEquals(coins, (int) Database.getTotalCoin());
    }

    /** The image drawn from the atlas region of that name. */
    static Image image(Group group, String region) {
        for (Actor actor : group.getChildren()) {
            // The region is compared by reference against the one the atlas finds for that name.
            if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                    && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == SwipeBrickBreakerBalls.textureAtlas.findRegion(region)) {
                return (Image) actor;
            }
            // Depth-first: the first match in child order wins, and the subtree is searched a
            // second time to return it.
            if (actor instanceof Group && image((Group) actor, region) != null) {
                return image((Group) actor, region);
            }
        }
        return null;
    }
}
