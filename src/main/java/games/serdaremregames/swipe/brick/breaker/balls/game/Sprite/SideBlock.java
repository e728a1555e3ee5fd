/*
 * Builds a static Box2D edge from the given start and end points and, for the names "top" and
 * "bottom", also sets fixed actor bounds in world units. Only "top" gets a sprite, taken from the
 * "topBack" atlas region, and it is drawn through update because draw does nothing. Any other name
 * leaves the default bounds and no sprite, though the edge is still created.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class SideBlock extends Actor {

    private Pixmap pixmap;
    private Body body;

    private TextureRegion texture;
    private Sprite sprite;

    private float x,y,width, height;


    public SideBlock(World world, Vector2 start, Vector2 end, String name) {

        Name = name;

        // Bounds are in world units: a strip 5.4 wide and 0.05 tall at y 1.45.
        if("bottom".equals(Name)){
            setX(0);
            setY(1.45f);
            setWidth(5.4f);
            setHeight(0.05f);
        }

        if("top".equals(Name)){
            setX(0);
            setY(8.9024f);
            setWidth(5.4f);
            setHeight(0.05f);


            //TEXTURE
            texture = SwipeBrickBreakerBalls.textureAtlas.findRegion("topBack");

            sprite = new Sprite(texture);
            // The sprite is drawn 2 units tall from y 8.9024, so it extends well above the 0.05
            // strip.
            sprite.setBounds(getX(), getY(), getWidth(),2);
        }


        BodyDef bodyDef = new BodyDef();
        // A static body never moves; with friction 0 and restitution 1 balls rebound off the edge
        // without losing speed.
        bodyDef.type = BodyDef.BodyType.StaticBody;

        Body body = world.createBody(bodyDef);

        EdgeShape edgeshape = new EdgeShape();
        // The physical edge runs from start to end and does not depend on the actor bounds set above.
        edgeshape.set(start,end);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = edgeshape;
        fixtureDef.density = 1f;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 1f;
        // Fixtures sharing the negative group -2 never collide with each other, which includes the
        // Scatter and Simsek sensors.
        fixtureDef.filter.groupIndex = -2;

        Fixture fixture = body.createFixture(fixtureDef);
        fixture.setUserData(this);

        edgeshape.dispose();
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
    }

    public String Name;

    public void update(Batch batch){
        setPosition(getX(), getY());
        // sprite is null for every name but "top".
        if (sprite != null) {
          sprite.draw(batch);
        }
    }

    private void createTexture(){
        // Makes a 540 by 10 solid white texture; the pixmap can be freed right away because the
        // Texture has already taken its pixels.
        pixmap = new Pixmap(540,10, Pixmap.Format.RGBA8888);
        pixmap.setColor(1,1,1,1);
        pixmap.fill();
        Texture newTextture = new Texture(pixmap);
        texture = new TextureRegion(newTextture);
        pixmap.dispose();
    }

}
