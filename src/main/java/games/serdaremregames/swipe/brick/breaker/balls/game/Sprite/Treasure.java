/*
 * Places a collectible on the brick grid as a scene2d Actor paired with a Box2D sensor body, both
 * 35 units square inside a 61-unit cell and scaled by 1/100 into world units. Each frame, update
 * draws the sprite, moves the body to the actor's center and recomputes the grid cell.
 * treasureAction queues a one-row slide down, and decreaseValue turns a flagged contact into a
 * random reward. Both removal paths destroy the body, drop the actor from GameScreen.treasures and
 * clear the stored position.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.util.Random;

public class Treasure extends Actor {
    /**
     * treasureAction acts only while this is true and resets it after queueing one slide.
     */
    public boolean moveState = false;
    /**
     * When true, the next decreaseValue call pays out a reward and removes this treasure.
     */
    public boolean contactTreasure = false;
    TextureRegion treasureTex;
    public Sprite treasureSprite;
    World world;
    public Body body;
    public int PosX, PosY;
    private float width = 35f;
    private float height = 35f;


    public Treasure(World world, float x, float y) {
        this.world = world;
        PosX = (int) x;
        PosY = (int) y;
        // Converts the cell to world units. Column 1 starts at 5.77 and row 1 at 155.77, each step
        // is 66.77, and (61-35)/2 = 13 centers the box in its cell. For example, cell (1,1) gives
        // x = (5.77+13)/100 = 0.1877 and y = (155.77+13)/100 = 1.6877.
        setBounds((5.77f + ((PosX - 1) * 66.77f) + (61f - width) / 2) / 100, (155.77f + ((PosY - 1) * 66.77f) + (61f - height) / 2) / 100, width / 100, height / 100);
        treasureTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("treasure");
        treasureSprite = new Sprite(treasureTex);
        treasureSprite.setBounds(getX(), getY(), getWidth(), getHeight());
        TreasureBody();
    }

    void TreasureBody() {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.KinematicBody;
        // Box2D places a body by its center, so half the size is added to the actor's bottom-left
        // corner.
        bodyDef.position.set(getX() + getWidth() / 2, getY() + getHeight() / 2);
        body = world.createBody(bodyDef);
        PolygonShape bodyShape = new PolygonShape();
        bodyShape.setAsBox(width / 2 / 100, height / 2 / 100);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = bodyShape;
        // A sensor reports overlaps without pushing balls off it. A negative groupIndex keeps it
        // from colliding with other fixtures in group -2.
        fixtureDef.isSensor = true;
        fixtureDef.density = 1f;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 1f;
        fixtureDef.filter.groupIndex = -2;
        // Storing this on the fixture lets code holding the fixture reach the Treasure.
        body.createFixture(fixtureDef).setUserData(this);
        // The shape can be released once the fixture is created.
        bodyShape.dispose();
    }

    public void update(Batch batch) {
        treasureSprite.draw(batch);
        treasureSprite.setPosition(getX(), getY());
        treasureSprite.setScale(1);
        // The body is moved here to follow the actor's action-driven position, since it has no
        // velocity of its own.
        body.setTransform(getX() + getWidth() / 2, getY() + getHeight() / 2, 0);
        // Inverts the cell formula. For y = 2.3554, (235.54+66.77-150-5.77)/66.77 ≈ 2.19, which
        // rounds to row 2; y = 1.6877 gives about 1.19, which rounds to row 1.
        PosX = Math.round(((getX() * 100) + 66.77f - 5.77f) / 66.77f);
        PosY = Math.round(((getY() * 100) + 66.77f - 150f - 5.77f) / 66.77f);
        // Reaching the bottom row removes the treasure without giving any reward.
        if (PosY == 1) {
            dispose();
            GameScreen.treasures.removeValue(this, true);
            Database.deleteTreasurePos();
        }
        treasureSprite.setAlpha(1);
    }

    public void treasureAction() {
        if (moveState && GameScreen.moveActionState) {
            final float YY;
            // Slides one row (66.77/100) down over one second, unless the actor is already at or
            // below 1.6.
            if (getY() > 1.6f) {
                YY = getY() - 0.6677f;
            } else {
                YY = getY();
            }

            SequenceAction sequenceAction = Actions
                    .sequence(
                            Actions.moveTo(getX(), YY, 1),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }));
            addAction(sequenceAction);
            // Cleared so a later call queues no further slide until the flag is set again.
            moveState = false;
        }
    }

    public void initAction() {
    }

    public void decreaseValue() {
        if (contactTreasure) {
            // nextInt(4) yields 0 to 3, the four reward kinds that TreasureEarnAnimate handles.
            GameScreen.rnd = new Random();
            int deger = GameScreen.rnd.nextInt(4);
            final TreasureEarnAnimate earnAnimate = new TreasureEarnAnimate(PosX, PosY, deger);
            GameScreen.stage.addActor(earnAnimate);
            dispose();
            GameScreen.treasures.removeValue(Treasure.this, true);
            Database.deleteTreasurePos();
            contactTreasure = false;
        }
    }

    /**
     * Destroys the Box2D body, which must not be used afterwards. Both callers here also remove
     * the actor from the treasures list.
     */
    public void dispose() {
        world.destroyBody(body);
    }

}
