/*
 * Builds one store tile for a cannon model, showing its image, a force readout and a status row
 * with the price, "avaliable" or "active". A tap on the image buys the model if the coin total
 * covers the price, or selects it if it is already owned. In both cases every other owned tile is
 * set to available, the choice is stored through Database, and the new speed and texture are
 * applied to the game when no balls exist. soldState holds the tile's status (0 not owned, 1
 * owned, 2 active), and update() restyles the tile from it.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.ConstructCannon;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Functions;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.StoreHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class CannonTable extends Table {
    /**
     * These values come from ConstructCannon's static fields in the constructor. The tap handler
     * of every other CannonTable in StoreHud.cannonItems reads and changes soldState, setting any
     * owned tile to 1.
     */
    public int buyBallValue = 0, id = 0, soldState = 0, sendBallCount, ballSpeedKts;
    private int totalCoin;
    public String texturePath, ballType;
    /**
     * Local point of the last touchDown on the image, compared with drag positions to tell a tap
     * from a scroll.
     */
    Vector2 refPoint;
    private Label lbl, avaliableText, activeText, speedLbl;
    private Image coinImg;
    /**
     * Set to true after each handled tap and back to false at the end of update().
     */
    private boolean updateState = false;
    /**
     * Cleared once a drag moves 10 or more units from the touchDown point, so touchUp then does
     * nothing.
     */
    boolean stateClick = true;
    private Table priceTable;

    public CannonTable(BitmapFont font, int deger) {
        // ConstructCannon's static sendBallCount, buyValue and texturePath are read only after
        // this call for model deger.
        TextureRegion txt = ConstructCannon.CannonTexture(deger);
        id = deger;
        sendBallCount = ConstructCannon.sendBallCount;

        buyBallValue = ConstructCannon.buyValue;
        texturePath = ConstructCannon.texturePath;

        setBounds(0, 0, 100, 140);
        TextureRegion back;
        back = SwipeBrickBreakerBalls.textureAtlas.findRegion("backCannon");
        setBackground(new SpriteDrawable(new Sprite(back)));
        top();
        padTop(0);
        left();
        refPoint = new Vector2();
        priceTable = new Table();
        priceTable.top().center();
        Table property = new Table();
        property.top().center();
        Image img = new Image(txt);
        TextureRegion coin = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin");
        coinImg = new Image(coin);
        coinImg.setWidth(18);
        coinImg.setHeight(18);

        //Sender icin text olusturma,speedLbl seklinde degisken adi
        Label speedText = new Label("Force :", new Label.LabelStyle(font, Color.WHITE));
        // Force shown is 100 × 300 / sendBallCount, truncated: 300 gives 100, 200 gives 150 and
        // 400 gives 75. A count of 0 gives float infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        speedLbl = new Label((int) (100 * (300f / sendBallCount)) + "", new Label.LabelStyle(font, Color.WHITE));
        speedLbl.setAlignment(Align.right);
        //Sender modelinin fiyat icin text olusturma lbl seklinde degisken adi
        lbl = new Label(buyBallValue + " ", new Label.LabelStyle(font, Color.WHITE));
        lbl.setAlignment(Align.center);

        property.add(speedText).width(50).height(20).left();
        property.add(speedLbl).width(40).height(20).right();

        priceTable.add(lbl).height(20).left();
        priceTable.add(coinImg).width(18).height(18).right();

        avaliableText = new Label("avaliable", new Label.LabelStyle(font, Color.GREEN));
        avaliableText.setAlignment(Align.center);

        activeText = new Label("active", new Label.LabelStyle(font, Color.GREEN));
        activeText.setAlignment(Align.center);

        // Rows are the image spanning two columns, then the force row, then the status cell;
        // update() relies on the status cell being the third cell (index 2).
        add(img).width(100).height(100).center().colspan(2);
        row();

        add(property).width(100).height(20).padBottom(0).colspan(2);
        row();

        //Sender icin kontrol yapilir
        switch (soldState) {
            //Sender modeli sahip degil ise...
            case 0:
                this.add(priceTable).width(100).height(20).padBottom(0).right();
                break;
            //Sender modeli avaliable ise...
            case 1:
                this.add(avaliableText).width(100).height(20).padBottom(0).colspan(2);
                break;
            //Sender modeli aktif ise...
            case 2:
                this.add(activeText).width(100).height(20).padBottom(0).right();
                break;
        }

        //Sender modelini satin alma islemleri
        img.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Records where the touch began; returning true keeps touchDragged and touchUp
                // coming to this listener.
                refPoint.set(x, y);
                stateClick = true;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // A move of 10 or more in x or y marks the gesture as a drag, so touchUp skips
                // buying; moving back within 10 makes it a tap again.
                if (Math.abs(x - refPoint.x) >= 10 || Math.abs(y - refPoint.y) >= 10) {
                    stateClick = false;
                } else {
                    stateClick = true;
                }
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (stateClick) {
                    //Sender modeli icin kontrol
                    switch (soldState) {
                        //Sender modelini henuz almamis ise...
                        case 0:
                            //Oyuncunun parasi satin alma islemini karsilayabiliyor ise...
                            if (buyBallValue <= Database.getTotalCoin().intValue()) {
                                int newValue = Database.getTotalCoin().intValue() - buyBallValue;
                                Database.setTotalCoin(newValue);
                                //Satisa sunulmus diger cannon itemlari secili hale getirme
                                for (CannonTable blt : StoreHud.cannonItems) {
                                    if (blt.soldState != 0) {
                                        blt.soldState = 1;
                                        Database.setPreCannonItems(blt.id, 1);
                                    }
                                }
                                Database.setPreCannonItems(id, 2);
                                soldState = 2;
                                // Persists the coin total and item states written above.
                                Functions.writeData();
                            }
                            break;
                        //Sender modeli avaliable ise...
                        case 1:
                            //Satisa sunulmus diger Sender itemlari secili hale getirme
                            for (CannonTable blt : StoreHud.cannonItems) {
                                if (blt.soldState != 0) {
                                    blt.soldState = 1;
                                    Database.setPreCannonItems(blt.id, 1);
                                }
                            }
                            soldState = 2;
                            Database.setPreCannonItems(id,  2);
                            break;
                    }
                    //Sender modeli icin veriler alinir atama yapilir ve guncellenir
                    if (soldState != 0) {
                        // The chosen count and texture are stored first because the next lines
                        // read speed and path back through Database.
                        Database.setPreCannonProperty(sendBallCount,texturePath);
                        // The live speed and ball sprite change only while no ball actors exist,
                        // so balls already in play keep their settings.
                        if (GameScreen.ballActors.size == 0) {
                            SwipeBrickBreakerBalls.CANNONSPEED = Database.getCannonSpeed();
                            SwipeBrickBreakerBalls.CANNON_PATH = Database.getCannonPath();
                            TextureRegion textureRegion = SwipeBrickBreakerBalls.textureAtlas.findRegion(SwipeBrickBreakerBalls.CANNON_PATH);
                            Gulle.gulleSprite.setRegion(textureRegion);
                        }
                    }
                    updateState = true;
                }
            }
        });
    }

    /**
     * Restyles the tile from soldState. The price label turns green when coins cover the price and
     * red when they do not. Owned states remove the price row and the other status label, then put
     * the matching label into the third cell.
     */
    public void update() {
        //Sender modeli icin kontrol yapilir
        switch (soldState) {
            //Sender modeli sahip degil ise...
            case 0:
                //Satin alma islemini karsilayabiliyor ise...
                if (buyBallValue <= Database.getTotalCoin().intValue()) {
                    lbl.setColor(Color.GREEN);
                    //satin alma islemini karsilayamiyor ise...
                } else {
                    lbl.setColor(Color.RED);
                }
                break;
            //Sender modeli avaliable ise...
            case 1:
                lbl.setColor(Color.YELLOW);
                // removeActor on a label that is not in the table leaves the table unchanged, so
                // repeated update() calls have no extra effect.
                removeActor(priceTable);
                removeActor(activeText);
                getCells().get(2).setActor(avaliableText);
                break;
            //Sender modeli aktif ise...
            case 2:
                lbl.setColor(Color.GREEN);
                removeActor(priceTable);
                removeActor(avaliableText);
                getCells().get(2).setActor(activeText);
                break;
        }
        updateState = false;
    }
}
