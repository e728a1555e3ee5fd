/*
 * Shop tile, 80 by 120, for one item you can buy: a price row with a coin icon, the item image and
 * an owned-count row. The id (1 to 5) chooses which Database counter a tap buys and which counter
 * update reads back. Count and price come from ConstructItem's static fields once
 * ItemPiecesTexture(deger) has returned the image. A tap spends coins and raises the matching
 * counter, but it does not touch the label, so update must be called to show the new count.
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
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Functions;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.BottomHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class ItemsTable extends Table {
    /**
     * Chooses the item in both switches; any value outside 1 to 5 makes taps and update do
     * nothing.
     */
    public int id;

    /**
     * Static, so each new tile overwrites these fields; every tile's layout still keeps the
     * sub-tables it added.
     */
    private static Table countTable;
    private static Table priceTable;

    private Image coinImg;
    private Label countTextLabel;
    public int count;
    public int price;
    private Label countLabel;
    private Label lbl;



    public ItemsTable(BitmapFont font, int deger, int getid) {
        id = getid;

        setBounds(0, 0, 80, 120);
        TextureRegion back = SwipeBrickBreakerBalls.textureAtlas.findRegion("backItem");
        setBackground(new SpriteDrawable(new Sprite(back)));
        top();
        pad(0);
        left();

        TextureRegion txt = ConstructItem.ItemPiecesTexture(deger);
        Image img = new Image(txt);
        img.setWidth(80);
        img.setHeight(80);


        // Read right after ItemPiecesTexture(deger), so the tile keeps whatever ConstructItem's
        // static fields held at that moment; later ConstructItem calls do not change this tile.
        count = ConstructItem.countItem;
        price = ConstructItem.buyValue;


        priceTable = new Table();
        priceTable.top().center();

        TextureRegion coin = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin");
        coinImg = new Image(coin);
        coinImg.setWidth(20);
        coinImg.setHeight(20);

        lbl = new Label(price+" ", new Label.LabelStyle(font, Color.WHITE));
        lbl.setAlignment(Align.center);


        // The price label and the 15-pixel coin share the single row of the price sub-table.
        priceTable.add(lbl).height(15).left();
        priceTable.add(coinImg).width(15).height(15).right();





        countTable = new Table();
        countTable.top().left();

        countTextLabel  = new Label("", new Label.LabelStyle(font, Color.WHITE));
        countTextLabel.setAlignment(Align.left);

        countLabel  = new Label("x"+count, new Label.LabelStyle(font, Color.WHITE));
        countLabel.setAlignment(Align.center);



        countTable.add(countLabel).width(70).height(20).padLeft(5).padRight(5).right();

        // Three rows: the price at the top right, the 80x80 image spanning both columns, then the
        // count row.
        add(priceTable).width(80).height(20).padBottom(0).right();
        row();
        add(img).width(80).height(80).center().colspan(2);
        row();
        add(countTable).width(80).height(20).padBottom(0).right().colspan(2);


        addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so touchUp is delivered to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                switch (id){
                    case 1:
                        // Buying needs strictly more coins than the price. 120 coins at price 100
                        // buys one item and leaves 20; exactly 100 coins buys nothing.
                        if (Database.getTotalCoin() > price){
                            Database.setBiyikliItem(Database.getBiyikliItem()+1);
                            Database.setTotalCoin(Database.getTotalCoin() - price);
                            // Saves the data after both Database setters have run.
                            Functions.writeData();

                            // Makes the matching bottom-HUD button visible after a purchase.
                            BottomHud.visibleBiyikli = true;
                        }
                        break;
                    case 2:
                        if (Database.getTotalCoin() > price){
                            Database.setStormItem(Database.getStormItem()+1);
                            Database.setTotalCoin(Database.getTotalCoin() - price);

                            BottomHud.visibleStorm = true;
                        }
                        break;
                    case 3:
                        if (Database.getTotalCoin() > price){
                            Database.setMultipleItem(Database.getMultipleItem()+1);
                            Database.setTotalCoin(Database.getTotalCoin() - price);

                            BottomHud.visibleMultiple = true;
                        }
                        break;
                    case 4:
                        if (Database.getTotalCoin() > price){
                            Database.setBombItem(Database.getBombItem()+1);
                            Database.setTotalCoin(Database.getTotalCoin() - price);

                            BottomHud.visibleBomb = true;
                        }
                        break;
                    case 5:
                        if (Database.getTotalCoin() > price){
                            // Buying a restart item only changes its counter; no HUD flag is set.
                            Database.setRestartItem(Database.getRestartItem()+1);
                            Database.setTotalCoin(Database.getTotalCoin() - price);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
    public void update(){
        switch (id){
            case 1:
                // Shows the bare stored number, for example 3, in place of the constructor's
                // x-prefixed text.
                countLabel.setText(Database.getBiyikliItem() + "");
                break;
            case 2:
                countLabel.setText(Database.getStormItem() + "");
                break;
            case 3:
                countLabel.setText(Database.getMultipleItem() + "");
                break;
            case 4:
                countLabel.setText(Database.getBombItem() + "");
                break;
            case 5:
                countLabel.setText(Database.getRestartItem() + "");
                break;
            default:
                break;
        }

    }

}
