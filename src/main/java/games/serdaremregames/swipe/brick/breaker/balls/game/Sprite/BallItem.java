/*
 * A store tile for one ball variant. Its texture, size, price and stats are read from Construct's
 * static fields right after Construct.BallItemTexture(deger) returns. The tile stacks the image,
 * the power and speed rows, and a price or status row. Tapping the image buys or activates the
 * ball and demotes every other owned tile in StoreHud.ballItems. It then saves the states through
 * Database and, when no balls are in play, copies the ball's settings into the global game fields.
 * update() makes the price colour and the third row match soldState.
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

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Construct;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Functions;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.StoreHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class BallItem extends Table {
    public int buyBallValue = 0;
    public int id = 0;
    public Vector2 sizeBall;
    /**
     * 0 means not bought (price shown), 1 means owned ("avaliable"), and 2 means active.
     */
    public int soldState = 0;
    private Image coinImg;
    private Label lbl,powerLbl,speedLbl, avaliableText , activeText;
    private int totalCoin;
    /**
     * Set by each accepted tap and cleared by update().
     */
    private boolean updateState = false;
    /**
     * Becomes false once a drag leaves a 10-unit box around the touchDown point, so scrolling the
     * store is not taken as a tap.
     */
    boolean stateClick = true;
    Vector2 refPoint;
    private Table priceTable;
    public String texturePath,ballType;
    public float ballPower,ballSpeed;
    public int ballSpeedKts;
    public BallItem(BitmapFont font,int deger){
        TextureRegion txt = Construct.BallItemTexture(deger);
        id = deger;
        sizeBall = Construct.sizeBall;
        buyBallValue = Construct.buyValue;
        // 160 high = 100 for the image row + 40 for the stats rows + 20 for the price or status
        // row.
        setBounds(0,0,100,160);
        TextureRegion back = SwipeBrickBreakerBalls.textureAtlas.findRegion("backBall");
        setBackground(new SpriteDrawable(new Sprite(back)));
        top();
        padTop(0);
        left();
        refPoint = new Vector2();
        priceTable = new Table();
        priceTable.top().center();
        Table property = new Table();
        property.top().center();
        sizeBall = Construct.sizeBall;
        texturePath = Construct.texturePath;
        ballType = Construct.type;
        ballPower = Construct.ballPower;
        ballSpeed = Construct.ballSpeed;
        ballSpeedKts = Construct.ballSpeedKts;
        Image img = new Image(txt);
        TextureRegion coin = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin");
        coinImg = new Image(coin);
        coinImg.setWidth(18);
        coinImg.setHeight(18);
        Label powerText = new Label("Power :",new Label.LabelStyle(font, Color.WHITE));
        Label speedText = new Label("Speed :",new Label.LabelStyle(font, Color.WHITE));
        // Stats are shown as whole percentages, with the fraction truncated by the int cast: 1.25
        // shows 125 and 0.999 shows 99.
        powerLbl = new Label(""+(int)(Construct.ballPower*100),new Label.LabelStyle(font, Color.WHITE));
        powerLbl.setAlignment(Align.right);
        speedLbl = new Label(""+(int)(Construct.ballSpeed*100),new Label.LabelStyle(font, Color.WHITE));
        speedLbl.setAlignment(Align.right);
        lbl = new Label(Construct.buyValue + " ", new Label.LabelStyle(font, Color.WHITE));
        lbl.setAlignment(Align.center);
        property.add(powerText).width(50).height(20).left();
        property.add(powerLbl).width(40).height(20).right();
        property.row();
        property.add(speedText).width(50).height(20).left();
        property.add(speedLbl).width(40).height(20).right();
        priceTable.add(lbl).height(20).left();
        priceTable.add(coinImg).width(18).height(18).right();
        avaliableText = new Label("avaliable",new Label.LabelStyle(font, Color.GREEN));
        avaliableText.setAlignment(Align.center);
        activeText = new Label("active",new Label.LabelStyle(font, Color.GREEN));
        activeText.setAlignment(Align.center);
        // Spans both columns. The cells are image 0, stats 1 and the third row 2, which update()
        // later replaces.
        add(img).width(100).height(100).center().colspan(2);
        row();
        add(property).width(100).height(40).padBottom(0).colspan(2);
        row();
        // soldState is still 0 here, so the constructor always lays out the price row; other
        // states appear only after update().
        switch (soldState){
            case 0:
                add(priceTable).width(100).height(20).padBottom(0).right();
                break;
            case 1:
                add(avaliableText).width(100).height(20).padBottom(0).colspan(2);
                break;
            case 2:
                add(activeText).width(100).height(20).padBottom(0).right();
                break;
        }
        img.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                refPoint.set(x,y);
                stateClick = true;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Moving 10 units or more on either axis makes the gesture a drag. Coming back
                // inside that range counts it as a tap again.
                if(Math.abs(x -refPoint.x ) >= 10 || Math.abs(y -refPoint.y ) >= 10){
                    stateClick = false;
                }else {
                    stateClick = true;
                }
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                int newValue;
                // Drags are ignored. An active tile (2) passes through the switch unchanged but
                // still reapplies its settings below.
                if(stateClick){
                    switch(soldState){
                        case 0:
                            // Buying needs coins ≥ price: 120 coins for a price of 100 leaves 20.
                            // Without enough coins soldState stays 0, so the settings below are
                            // skipped.
                            if(buyBallValue <= Database.getTotalCoin()){
                                newValue = Database.getTotalCoin() - buyBallValue;
                                Database.setTotalCoin(newValue);
                                // Every owned or active tile is demoted to 1 before this one is
                                // set to 2, so this tile is the only active one left.
                                for(BallItem blt : StoreHud.ballItems){
                                    if(blt.soldState!=0){
                                        blt.soldState = 1;
                                        Database.setPreBallItems(blt.id,1);
                                    }
                                }
                                Database.setPreBallItems(id,2);
                                soldState = 2;
                                // Only the purchase path calls Functions.writeData(); activating
                                // stores the states through Database alone.
                                Functions.writeData();
                            }
                            break;
                        case 1:
                            for(BallItem blt : StoreHud.ballItems){
                                if(blt.soldState!=0){
                                    blt.soldState = 1;
                                    Database.setPreBallItems(blt.id,1);
                                }
                            }
                            soldState = 2;
                            Database.setPreBallItems(id,2);
                            break;
                    }

                    if(soldState!=0){
                        Database.setBallWidthHeight((int)sizeBall.x,(int)sizeBall.y,texturePath,ballType,ballPower,ballSpeed,ballSpeedKts);
                        // Globals change only while no ball is in play, because each BallActor
                        // reads them when it is built. Otherwise only Database holds the new
                        // choice. With staticSpeed 5 and a ball speed of 1.2, speed becomes 6.
                        if(GameScreen.ballActors.size == 0) {
                            SwipeBrickBreakerBalls.BALL_WIDTH = Database.getBallWidth();
                            SwipeBrickBreakerBalls.BALL_HEIGHT = Database.getBallHeight();
                            SwipeBrickBreakerBalls.ballType = Database.getBallType();
                            SwipeBrickBreakerBalls.BALL_PATH = Database.getBallPath();
                            SwipeBrickBreakerBalls.ballPower = Database.getBallPower();
                            SwipeBrickBreakerBalls.ballSpeed = GameScreen.staticSpeed*Database.getBallSpeed();
                            SwipeBrickBreakerBalls.ballSpeedKts = Database.getBallSpeedKts();
                            GameScreen.actionKts = SwipeBrickBreakerBalls.ballSpeedKts;
                            GameScreen.speed = SwipeBrickBreakerBalls.ballSpeed;
                        }
                    }
                    updateState = true;
                }
            }
        });
    }

    /**
     * Unbought tiles show the price in green when affordable and red otherwise. Owned and active
     * tiles drop the price table and the other status label, then put their own label into cell 2.
     */
    public void update(){
        switch(soldState){
            case 0:
                if(buyBallValue <= Database.getTotalCoin()){
                    lbl.setColor(Color.GREEN);
                }else{
                    lbl.setColor(Color.RED);
                }
                break;
            case 1:
                lbl.setColor(Color.YELLOW);
                removeActor(priceTable);
                removeActor(activeText);
                getCells().get(2).setActor(avaliableText);
                break;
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
