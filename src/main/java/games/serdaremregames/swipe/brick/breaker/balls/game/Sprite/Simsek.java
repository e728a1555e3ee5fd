/*
 * A grid-placed lightning item: the constructor turns a cell (PosX, PosY) into a world-unit
 * position and builds a sprite, a value label and a kinematic sensor body. Each update draws the
 * sprite, refreshes the "x" label, moves the body with the actor and works the cell out again from
 * the actor's position, removing the item once it reaches row 1. SimsekAction slides it down one
 * row when both its moveState and GameScreen.moveActionState are set, and DrawLine draws rays to
 * every square after a contact.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class Simsek extends Actor {


    private static BitmapFont font;

    public Body body;

    public boolean moveState = true;
    public boolean contactDrawLine = false;
    private Label ScoreText;
    public int deger = 0;
    private int count = 0;
    private float width = 35;
    private float height = 35;
    public int scatterBallCount = 1;

    public int counterSimsek = 0;
    World world;

    TextureRegion SimsekTex;

    public Sprite SimsekSprite;

    public int PosX;
    public int PosY;


    public Simsek(World world, float x, float y, int deger) {

        this.world = world;
        this.deger = deger;

        PosX = (int) x;
        PosY = (int) y;

        // Cells are 66.77 px apart, starting from (5.77, 155.77) for cell (1, 1); cell (3, 2)
        // gives pixels (139.31, 222.54), and after the +15 inset and division by 100 the position
        // is (1.5431, 2.3754).
        float pixelX = 5.77f + ((PosX - 1) * 66.77f);
        float pixelY = 155.77f + ((PosY - 1) * 66.77f);

        setBounds(((pixelX + 15) / 100), (pixelY + 15) / 100, width / 100, height / 100);


        //TEXTURE
        SimsekTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("simsek");

        SimsekSprite = new Sprite(SimsekTex);
        SimsekSprite.setBounds(getX(), getY(), getWidth(), getHeight());

        // The label gets pixel coordinates, while the actor uses the same values divided by 100.
        createText(pixelX + 15, pixelY + 15, width, height);

        SimsekBody();

    }

    void SimsekBody() {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.KinematicBody;
        // The body is centred on the 0.35 by 0.35 actor box.
        bodyDef.position.set(getX() + getWidth() / 2, getY() + getHeight() / 2);
        body = world.createBody(bodyDef);

        final PolygonShape polygonShape = new PolygonShape();
        polygonShape.setAsBox((width / 2 / 100), (height / 2 / 100));

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = polygonShape;
        fixtureDef.isSensor = true;
        fixtureDef.density = 1f;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 1f;
        fixtureDef.filter.groupIndex = -2;

        Fixture fixture = body.createFixture(fixtureDef);
        fixture.setUserData(this);

        polygonShape.dispose();
    }


    public void update(Batch batch) {
        SimsekSprite.draw(batch);
        SimsekSprite.setPosition(getX(), getY());
        ScoreText.setText("x" + deger);
        // The label is placed in pixel units again, 25 px below the item.
        ScoreText.setPosition(getX() * 100, (getY() - 0.25f) * 100);


        body.setTransform(getX() + getWidth() / 2, getY() + getHeight() / 2, 0);

        // Inverts the constructor's mapping: x = 1.5431 gives (154.31 + 61) / 66.77 = 3.22, so
        // column 3; the row subtracts 150 instead of 155.77, so y = 2.3754 gives 148.54 / 66.77 =
        // 2.22, so row 2, with rounding absorbing the inset.
        PosX = Math.round((((getX() * 100) + 66.77f - 5.77f) / 66.77f));
        PosY = Math.round((((getY() * 100) + 66.77f - 150f - 5.77f) / 66.77f));

        // Reaching row 1 destroys the body and label and drops the item from GameScreen.simseks,
        // so update must not run on this instance again.
        if (PosY == 1) {
            dispose();
            GameScreen.simseks.removeValue(this, true);
        }
    }

    public void SimsekAction() {
        // moveState is cleared below, so each time it is set the item moves at most once.
        if (moveState == true && GameScreen.moveActionState == true) {
            float YY = 0;
            // Above y 1.6 the target is one row lower (66.77 px, or 0.6677 units) reached over 1
            // second; at or below it, the target is the current position and the item stays put.
            if (getY() > 1.6f) {
                YY = getY() - 0.6677f;
            } else {
                YY = getY();
            }
            addAction(Actions.sequence(Actions.moveTo(getX(), YY, 1), Actions.run(new Runnable() {


                @Override
                public void run() {
                }
            })));
            moveState = false;
        }
    }


    private void createText(float x, float y, float width, float height) {
        // The font field is static, so every Simsek shares and reassigns it.
        font = SwipeBrickBreakerBalls.fontSquare;
        ScoreText = new Label("" + deger, new Label.LabelStyle(font, Color.valueOf("#ffffff")));
        ScoreText.setBounds(x, y, width, height);
        ScoreText.setAlignment(Align.center);
        GameScreen.stage.addActor(ScoreText);
    }

    public void decreaseValue() {

        // deger is not changed here; the item is removed only once its value has already fallen to
        // zero or below.
        if (deger <= 0) {
            dispose();
            GameScreen.simseks.removeValue(this, true);
        }
    }

    public void DrawLine() {

        if (contactDrawLine == true) {

            for (RectSquare rctt : GameScreen.rectSquares) {

                // Each ray runs from 0.2 inside this item's origin to 0.305 inside each square's
                // origin, and ShapeRenderer needs an active begin for line calls.
                GameScreen.shapeRenderer.line(getX() + 0.2f, getY() + 0.2f, rctt.getX() + 0.305f, rctt.getY() + 0.305f, Color.YELLOW, Color.RED);
            }
            // Clearing the flag means the rays are drawn for one frame per contact.
            contactDrawLine = false;
        }
    }

    public void dispose() {
        // Removes the label from the stage and destroys the body, so it must be called only once
        // per instance.
        ScoreText.remove();
        world.destroyBody(body);
    }
}
