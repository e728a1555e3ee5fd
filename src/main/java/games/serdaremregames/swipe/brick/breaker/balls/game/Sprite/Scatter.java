/*
 * Draws a scatter pickup sprite and keeps a matching Box2D sensor body at the actor's position
 * every frame. The constructor converts pixel input to world units by dividing by 100, builds the
 * sprite from the shared atlas and then creates the body, which must exist before update or
 * dispose is called. On each update the sprite is drawn and moved, the body follows the actor, and
 * the sprite is hidden for one frame whenever contactScatter has been set.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class Scatter extends Actor {
    public Body body;
    public boolean contactScatter = false;
    private float width = 40;
    private float height = 40;
    public boolean visible = false;

    World world;

    TextureRegion scatterTex;

    public Sprite scatterSprite;


    public Scatter(World world, float x, float y) {
        this.world = world;

        // Pixel input is shifted by 15 and scaled by 1/100, so the 40-unit size becomes a 0.3 by
        // 0.3 box and x = 115 gives 1.0.
        setBounds((x - 15) / 100, (y - 15) / 100, (width - 10) / 100, (height - 10) / 100);


        //TEXTURE
        scatterTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("scatter");

        scatterSprite = new Sprite(scatterTex);
        scatterSprite.setBounds(getX(), getY(), getWidth(), getHeight());


        ScatterBody();
    }

    void ScatterBody() {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.KinematicBody;
        bodyDef.position.set(getX() + getWidth() / 2, getY() + getHeight() / 2);
        body = world.createBody(bodyDef);

        final PolygonShape polygonShape = new PolygonShape();
        // The fixture keeps the full 40 size, giving a 0.4 by 0.4 box that reaches 0.05 past the
        // drawn 0.3 box on each side.
        polygonShape.setAsBox((width / 2 / 100), (height / 2 / 100));

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = polygonShape;
        // A sensor reports overlaps without pushing bodies; group index -2 stops it colliding with
        // any other fixture in group -2.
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
        scatterSprite.draw(batch);
        scatterSprite.setPosition(getX(), getY());
        // 0.15 is half of the 0.3 actor width, so the body stays centred on the sprite.
        body.setTransform(getX() + 0.15f, getY() + 0.15f, 0);


        // contactScatter is cleared as soon as it is read, so one contact hides the sprite for the
        // current frame only and full alpha returns on the next.
        if (contactScatter == false) {
            scatterSprite.setAlpha(1);

        } else {
            scatterSprite.setAlpha(0);
            contactScatter = false;
        }
    }

    public void dispose() {
        world.destroyBody(body);
    }
}
