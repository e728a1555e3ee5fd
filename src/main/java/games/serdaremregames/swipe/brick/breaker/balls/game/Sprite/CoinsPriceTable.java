/*
 * Builds one store tile for a coin pack: deger picks the pack picture, quantity text and price
 * string, and id picks the purchase number sent on tap. On touchUp the tile stores its id in
 * SwipeBrickBreakerBalls.getPurchase and then calls handler.purchasedBin(). Prices come from the
 * static firstPrice to fifthPrice strings, which are read when the tile is built.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.ConstructItem;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.text.NumberFormat;

public class CoinsPriceTable extends Table {
    public int id, count;
    public int price;
    private Image coinImg;
    private Label lbl, countLabel, countTextLabel;
    private BitmapFont bottomfont;
    /**
     * Static, so each new tile replaces these references; the tables already placed in earlier
     * tiles stay in their layouts.
     */
    private static Table pictureContainerTable, priceTable,countTable;
    public String priceDeger;
    /**
     * Shared by all tiles: set by the switch on deger and read for the labels right after, so only
     * the latest tile's values remain.
     */
    public static String getPrice,getQuantity;

    /**
     * Must be set before a tile is built; a null price is concatenated into the label as the text
     * "null".
     */
    public static String firstPrice,firstQuantity ;
    public static String secondPrice,secondQuantity;
    public static String thirdPrice,thirdQuantity;
    public static String fourthPrice,fourthQuantity ;
    public static String fifthPrice,fifthQuantity ;

    public CoinsPriceTable(BitmapFont font, int deger,int getid) {
        id = getid;
        setBounds(0, 0, 80, 100);
        bottomfont = SwipeBrickBreakerBalls.storeItemfont;

        TextureRegion back;
        back = SwipeBrickBreakerBalls.textureAtlas.findRegion("coinPrice");
        setBackground(new SpriteDrawable(new Sprite(back)));

        top();
        pad(0);
        left();
        TextureRegion txt = null;
        // deger runs 1 to 5, smallest pack first; any other value leaves txt null and getPrice and
        // getQuantity as the previous tile set them.
        switch (deger) {
            case 1:
                txt = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin002");
                getPrice=firstPrice;
                getQuantity="1.000";
               break;
            case 2:
                txt = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin003");
                getPrice=secondPrice;
                getQuantity="5.000";
               break;
            case 3:
                txt = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin004");
                getPrice=thirdPrice;
                getQuantity="20.000";
               break;
            case 4:
                txt = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin005");
                getPrice=fourthPrice;
                getQuantity="60.000";
               break;
            case 5:
                txt = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin006");
                getPrice=fifthPrice;
                getQuantity="120.000";
               break;

        }
        Image img = new Image(txt);
        img.setWidth(80);
        img.setHeight(80);

        // price is read from ConstructItem's static buyValue, not from the price string shown.
        price = ConstructItem.buyValue;
        pictureContainerTable = new Table();
        pictureContainerTable.top().right();

        // The pack picture is the background of this inner table, with the quantity label and a
        // coin icon laid over its top right.
        pictureContainerTable.background(new SpriteDrawable(new Sprite(txt)));

        TextureRegion coin = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin");
        coinImg = new Image(coin);
        coinImg.setAlign(Align.top);
        coinImg.setWidth(15);
        coinImg.setHeight(15);

        lbl = new Label(getQuantity + " ", new Label.LabelStyle(font, Color.WHITE));
        lbl.setAlignment(Align.topRight);
        pictureContainerTable.add(lbl).height(80).padTop(2).right();
        pictureContainerTable.add(coinImg).width(15).height(15).padTop(3).padRight(2).top().right();

        countTable = new Table();
        countTable.top().left();
        NumberFormat.getCurrencyInstance();

        countTextLabel = new Label("", new Label.LabelStyle(font, Color.WHITE));
        countTextLabel.setAlignment(Align.left);

        // Shows the price string in the store item font; the label beside it has empty text.
        countLabel = new Label("" +getPrice, new Label.LabelStyle(bottomfont, Color.WHITE));
        countLabel.setAlignment(Align.right);

        countTable.add(countTextLabel).width(35).height(20).padLeft(5).left();
        countTable.add(countLabel).width(35).height(20).padRight(5).right();

        // Two rows: the 80 by 80 picture spanning both columns, then the 80 by 20 price row.
        add(pictureContainerTable).width(80).height(80).center().colspan(2);
        row();
        add(countTable).width(80).height(20).padBottom(0).right();

        pictureContainerTable.addListener(new ClickListener() {

            // Returning true makes this listener receive touchUp for the same touch.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;}
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            // id, not deger, decides the purchase. Ids 1 to 5 set getPurchase to the same number
            // before calling purchasedBin, so it is in place when the handler runs; other ids do
            // nothing.
            switch(id){
                case 1:
                    SwipeBrickBreakerBalls.getPurchase=1;
                    SwipeBrickBreakerBalls.handler.purchasedBin();
                     break;
                case 2:
                    SwipeBrickBreakerBalls.getPurchase=2;
                    SwipeBrickBreakerBalls.handler.purchasedBin();
                    break;
                case 3:
                    SwipeBrickBreakerBalls.getPurchase=3;
                    SwipeBrickBreakerBalls.handler.purchasedBin();
                    break;
                case 4:
                    SwipeBrickBreakerBalls.getPurchase=4;
                    SwipeBrickBreakerBalls.handler.purchasedBin();
                     break;
                case 5:
                    SwipeBrickBreakerBalls.getPurchase=5;
                    SwipeBrickBreakerBalls.handler.purchasedBin();
                    break;
                }
            }
        });
    }

    public void update() {
    }
}
