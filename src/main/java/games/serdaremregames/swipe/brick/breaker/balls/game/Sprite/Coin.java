/*
 * Places a collectible coin in a grid cell, backed by a Box2D kinematic sensor and a stage label
 * showing how many pickups remain. The constructor turns cell numbers into world units (pixels
 * divided by 100). update() draws the sprite, keeps the label and body on the actor and recomputes
 * the cell, while coinAction() slides the coin down one row. When a contact sets contactCoin,
 * decreaseValue() adds one to the stored coin total and removes one from this cell's stored count,
 * deleting the coin at zero.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class Coin extends Actor {
    public Body body;
    public boolean moveState = true;
    public boolean contactCoin = false;
    public int deger = 0;
    private static BitmapFont font;
    private Label ScoreText;
    private float width = 30;
    private float height = 30;

    World world;
    public int PosX, PosY;
    TextureRegion coinTex;
    public Sprite coinSprite;

    public Coin(World world, float x, float y, int deger) {
        this.world = world;
        this.deger = deger;
        PosX = (int) x;
        PosY = (int) y;
        // Cells are 66.77 pixels apart, starting at 5.77 across and 155.77 up, with the 30-pixel
        // coin centred in a 61-pixel cell: cell (1,1) gives 21.27, 171.27 pixels, or 0.2127,
        // 1.7127 world units.
        float textX = 5.77f + (PosX - 1) * 66.77f + (61 - width) / 2;
        float textY = 155.77f + (PosY - 1) * 66.77f + (61 - height) / 2;
        setBounds(textX / 100f, textY / 100f, width / 100f, height / 100f);
        coinTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("coin");
        coinSprite = new Sprite(coinTex);
        coinSprite.setBounds(getX(), getY(), getWidth(), getHeight());
        createText(textX, textY, width, height);
        CoinBody();
    }

    void CoinBody() { //Coin icin box2d sensor govdesi uretilir
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.KinematicBody;
        bodyDef.position.set(getX() + getWidth() / 2, getY() + getHeight() / 2);
        body = world.createBody(bodyDef);
        //Coin body kosgen olarak olusturma
        PolygonShape polygonShape = new PolygonShape();
        // Half-extents of 0.15 give the same 0.3 by 0.3 box as the actor.
        polygonShape.setAsBox((width / 2) / 100, (height / 2) / 100);
        //Kutu seklinde sensor fixture tanimlama
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = polygonShape;
        // As a sensor the coin reports contacts without pushing balls; groupIndex -2 keeps it from
        // colliding with other fixtures in group -2.
        fixtureDef.isSensor = true;
        fixtureDef.density = 1;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 1;
        fixtureDef.filter.groupIndex = -2;
        // User data is this coin, so a contact can be traced back to it.
        body.createFixture(fixtureDef).setUserData(this);
        // The fixture keeps its own copy of the shape, so the shape can be freed at once.
        polygonShape.dispose();
    }

    public void update(Batch batch) {
        coinSprite.draw(batch);
        coinSprite.setPosition(getX(), getY());
        coinSprite.setScale(1);
        ScoreText.setText("x" + deger);
        ScoreText.setPosition(getX() * 100, (getY() - 0.25f) * 100);
        // The body follows the actor, which moves through actions, so sensor contacts track the
        // drawn coin.
        body.setTransform(getX() + getWidth() / 2, getY() + getHeight() / 2, 0);
        // Inverts the constructor's mapping: y of 2.3804 gives (238.04 + 66.77 - 150 - 5.77) /
        // 66.77 ≈ 2.23, row 2; reaching row 1 removes the coin.
        PosX = Math.round((getX() * 100 + 66.77f - 5.77f) / 66.77f);
        PosY = Math.round((getY() * 100 + 66.77f - 150 - 5.77f) / 66.77f);
        if (PosY == 1) {
            dispose();
            GameScreen.coins.removeValue(this, true);
        }
        coinSprite.setAlpha(1);
    }

    public void coinAction() {
        if (moveState && GameScreen.moveActionState) {
            float targetY;
            // 0.6677 is one row in world units; at or below 1.6 the coin stays put, and moveState
            // blocks another move until it is set true again.
            if (getY() > 1.6f) {
                targetY = getY() - 0.6677f;
            } else {
                targetY = getY();
            }
            addAction(
                    Actions.sequence(Actions.moveTo(getX(), targetY, 1),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                }
                            })));
            moveState = false;
        }
    }

    private void createText(float x, float y, float width, float height) {
        font = SwipeBrickBreakerBalls.fontSquare;
        ScoreText = new Label("" + deger, new Label.LabelStyle(font, Color.valueOf("#ffffff")));
        ScoreText.setBounds(x, y, width, height);
        ScoreText.setAlignment(Align.center);
        GameScreen.stage.addActor(ScoreText);
    }

    public void decreaseValue() {
        // Each contact counts once because contactCoin is cleared at the end; the stored count is
        // keyed by cell, for example "3-5".
        if (contactCoin) {
            coinSprite.setAlpha(0.2f);
            coinSprite.setScale(0.8f);
            //Toplanan coinler kaydedilir
            Database.setTotalCoin(Database.getTotalCoin().intValue() + 1);
            Database.setCoinDeger(PosX + "-" + PosY, Database.getCoinDeger(PosX + "-" + PosY) - 1);
            deger--;
            if (deger <= 0) {
                Database.setCoinDeger(PosX + "-" + PosY, 0);
                Database.setCoinState(PosX + "-" + PosY, false);
                // dispose removes the label and body, and the list removal that follows stops
                // further updates of this coin.
                dispose();
                GameScreen.coins.removeValue(this, true);
            }
            contactCoin = false;
        }
    }

    public void dispose() {
        ScoreText.remove();
        world.destroyBody(body);
    }
}
