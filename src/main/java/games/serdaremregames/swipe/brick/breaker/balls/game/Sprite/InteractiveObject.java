package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Sprite with a static 1 x 1 box body centred on it.
 */
public class InteractiveObject extends Sprite {
    protected World world; // for physics
    protected Body body;

    protected Rectangle Rect;
    protected Texture texture ;
    protected BodyDef bodyDef;
    protected Fixture fixture;

    public InteractiveObject(World world, Texture texture, float poX, float poY){
        super(texture);


        this.world = world;
        this.setSize(1,1);

        // Pixel position to world units.
        this.setPosition(poX /100 ,poY /100);

        // variable of BodyDef class
        bodyDef = new BodyDef();
        // body type as static
        bodyDef.type = BodyDef.BodyType.StaticBody;

        // setting position of ground
        bodyDef.position.set(this.getX() + (this.getWidth() / 2), this.getY() + (this.getHeight() / 2));

// now we will add the created body to the world and create a corresponding object
        body = world.createBody(bodyDef);

        PolygonShape groundShape = new PolygonShape();
        // setAsBox takes half-extents, so 0.5 gives a 1 x 1 box.
        groundShape.setAsBox(this.getWidth() / 2, this.getHeight() / 2);

        // creating a fixture and adding body to it
        FixtureDef fd = new FixtureDef();
        fd.shape = groundShape;
        fd.density = 1.5f;
        fd.restitution = 0.2f;
        fixture = body.createFixture(fd);
        fixture.setUserData(this);
        groundShape.dispose(); // after the object is created


    }

    /**
     * Reverses the constructor's offset, turning the body centre back into the sprite's
     * bottom-left corner.
     */
    public void setPos(){
       this.setPosition(body.getPosition().x - this.getWidth()/2,
               body.getPosition().y - this.getHeight()/2);
    }

    public void dispose(){
        world.destroyBody(body);

    }

}
