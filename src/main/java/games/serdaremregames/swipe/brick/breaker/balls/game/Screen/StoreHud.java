/*
 * Builds the store panel as a scene2d Table and adds it to GameScreen.stage when constructed. The
 * panel holds a coin balance row, titled sections of coin-price, cannon and item tables, and a
 * scrollable grid of ball items. The ball and cannon loops first write default Database preference
 * entries for any item that has none, then read each item's sold state from them. Each
 * construction replaces the static item arrays, which other classes can read. update() refreshes
 * the balance label and forwards update() to every item table created by the constructor.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener.FontGenerator;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallItem;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.CannonTable;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.CoinsPriceTable;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.ItemsTable;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class StoreHud extends Table {

    /**
     * These are static, so they hold the items of the most recently constructed StoreHud and can
     * be read by other classes without a reference to it.
     */
    public static Array<BallItem> ballItems;
    public static Array<CannonTable> cannonItems;
    public static Array<CoinsPriceTable> coinItems;
    public static Array<ItemsTable> items;
    private static BitmapFont font;
    private static BitmapFont smallFont;
    private static BitmapFont xxsmallfont;
    private static BitmapFont fontSquare;
    private static FontGenerator fontGenerator;
    private static boolean toggle = false;
    private Label subBomb, subSimsek;
    private Label coinText, coinTotal;
    private Label overTitle;

    /**
     * Fonts come from the game class and are stored in static fields through this, so a later
     * construction overwrites them for every instance. GameScreen.stage must already exist,
     * because the last step adds this table to it.
     */
    public StoreHud() {
        this.font = SwipeBrickBreakerBalls.fontMeduimSize;
        this.smallFont = SwipeBrickBreakerBalls.fontSmallX;
        this.xxsmallfont = SwipeBrickBreakerBalls.fontSquare;
        this.fontSquare = SwipeBrickBreakerBalls.fontSquareMedium;
        this.ballItems = new Array<BallItem>();
        this.items = new Array<ItemsTable>();
        this.coinItems = new Array<CoinsPriceTable>();
        this.cannonItems = new Array<CannonTable>();


        Table coinPriceTable = new Table();
        coinPriceTable.top().left();
        Table cannonPriceTable = new Table();
        cannonPriceTable.top().left();
        Table itemContainerTable = new Table();
        itemContainerTable.top().left();
        Table containerTable = new Table();
        containerTable.top().left().pad(0f);
        top().left();
        // The table fills its parent but is then moved to x = 680, so the panel sits to the right
        // of the stage origin instead of over it.
        setFillParent(true);
        setPosition(680, 0);

        coinText = new Label("AVAILABLE COIN :", new Label.LabelStyle(smallFont, Color.WHITE));
        coinText.setAlignment(Align.left);

        // The balance is read once here; update() rewrites it on each call.
        coinTotal = new Label(Database.getTotalCoin() + "", new Label.LabelStyle(smallFont, Color.WHITE));
        coinTotal.setAlignment(Align.right);

        TextureRegion backLabel = SwipeBrickBreakerBalls.textureAtlas.findRegion("backTitle");
        Label.LabelStyle itemoverLabelStyle = new Label.LabelStyle();
        itemoverLabelStyle.font = this.font;
        itemoverLabelStyle.fontColor = Color.WHITE;
        // The four section titles share this style, so each draws the backTitle region behind
        // white text in the medium font.
        itemoverLabelStyle.background = new SpriteDrawable(new Sprite(backLabel));

        Label coinTextLabel = new Label("COIN PRICE", itemoverLabelStyle);
        coinTextLabel.setAlignment(Align.center);

        Label cannonOverText = new Label("CANNONS", itemoverLabelStyle);
        cannonOverText.setAlignment(Align.center);

        Label itemsOverText = new Label("ITEMS", itemoverLabelStyle);
        itemsOverText.setAlignment(Align.center);

        overTitle = new Label("BALLS", itemoverLabelStyle);
        overTitle.setAlignment(Align.center);




            // Ball and cannon cells are each 100 wide, so four in a row give 400, the width of the
            // column they sit in.
            float widthTable = 100;
            for (int i = 1; i <= SwipeBrickBreakerBalls.storeBallItem; i++) {
                // A key is seeded only when it is absent: item 1 gets 2 and every other item gets
                // 0, with a flush after each write, so stored values are never overwritten. The
                // else belongs to the inner if, so both branches run only for absent keys.
                if (!Database.preBallItems.contains(String.valueOf(i)))
                    if (i == 1) {
                        Database.preBallItems.putInteger(String.valueOf(i), 2);
                        Database.preBallItems.flush();
                    }
                    else{
                        Database.preBallItems.putInteger(String.valueOf(i), 0);
                        Database.preBallItems.flush();
                    }
                BallItem blt = new BallItem(fontSquare, i);
                // soldState is read after seeding, so on a first run ball 1 reads 2 and every
                // other ball reads 0.
                blt.soldState = Database.getPreBallItems(i);
                ballItems.add(blt);
                containerTable.add(blt).width(widthTable).height(160).padBottom(10).center();
                // This breaks the row after every fourth ball. With 10 balls, for example, the
                // rows hold 1-4, 5-8 and 9-10.
                if (i % 4 == 0)
                    containerTable.row();
            }

            // Exactly four cannons (i = 1 to 4) sit in one row. They are seeded the same way as
            // the balls, through Database.setPreCannonItems.
            for (int i = 1; i < 5; i++) {
                if (!Database.preCannonItems.contains(String.valueOf(i)))
                    if(i==1)
                        Database.setPreCannonItems(i,2);
                    else
                        Database.setPreCannonItems(i, 0);
                CannonTable canTa = new CannonTable(fontSquare, i);
                canTa.soldState = Database.getPreCannonItems(i);
                cannonItems.add(canTa);
                cannonPriceTable.add(canTa).width(widthTable).height(140).padBottom(0).center();

            }


        // Five item cells, each 80 wide, fill the 400-wide column. The index i is passed as both
        // numeric constructor arguments.
        for (int i = 1; i < 6; i++) {
            ItemsTable item = new ItemsTable(xxsmallfont, i, i );
            items.add(item);
            itemContainerTable.add(item).width(80).height(120).pad(0).left();
        }




        // The coin-price row uses the same layout as the item row: five cells of 80 width, each
        // built with i for both numeric arguments.
        for (int i = 1; i < 6; i++) {
            CoinsPriceTable coinItem = new CoinsPriceTable(xxsmallfont, i, i );
            coinItems.add(coinItem);
            coinPriceTable.add(coinItem).width(80).height(100).padTop(0).left();
        }



        // The header row has three cells (250 + 130 + 20 = 400), which is why every later
        // full-width row uses colspan(3).
        add(coinText).width(250).height(30.0f).left();
        add(coinTotal).width(130).height(30.0f).center();
        add(new Image(SwipeBrickBreakerBalls.textureAtlas.findRegion("coin"))).width(20).height(20).right();
        row();
        add(coinTextLabel).width(400).height(30.0f).colspan(3);
        row();
        add(coinPriceTable).width(400).colspan(3);
        row();
        add(cannonOverText).width(400).height(30.0f).colspan(3);
        row();
        add(cannonPriceTable).width(400).height(140).colspan(3);
        row();
        add(itemsOverText).width(400).height(30.0f).colspan(3).padTop(5);
        row();
        add(itemContainerTable).width(400).colspan(3);
        row();
        add(overTitle).width(400).height(30.0f).colspan(3).padTop(5);
        row();


        TextureRegion scrollTexture = new TextureRegion(SwipeBrickBreakerBalls.textureAtlas.findRegion("scroll"));
        // The scroll region is split with 2-pixel borders on each side so it can stretch to any
        // length as the vertical knob. No other part of the scroll pane style is set.
        NinePatch scrollNine = new NinePatch(scrollTexture, 2, 2, 2, 2);
        ScrollPane.ScrollPaneStyle scrollStyle = new ScrollPane.ScrollPaneStyle();
        scrollStyle.vScrollKnob = new NinePatchDrawable(scrollNine);

        // Only the ball grid scrolls, inside a 400 by 440 cell at the bottom of the panel.
        ScrollPane scrollPane = new ScrollPane(containerTable, scrollStyle);
        scrollPane.layout();
        scrollPane.setSmoothScrolling(true);
        add(scrollPane).width(400).height(440).padTop(0).colspan(3);


        GameScreen.stage.addActor(this);
    }

    /**
     * Reloads the balance from Database, then asks every ball, cannon, item and coin-price table
     * built in the constructor to update itself, in that order.
     */
    public void update() {
        coinTotal.setText(Database.getTotalCoin() + "");
        for (BallItem blt : ballItems)
            blt.update();
        for (CannonTable cnn : cannonItems)
            cnn.update();
        for (ItemsTable item : items)
            item.update();

        for (CoinsPriceTable coinItem : coinItems)
            coinItem.update();
    }

}
