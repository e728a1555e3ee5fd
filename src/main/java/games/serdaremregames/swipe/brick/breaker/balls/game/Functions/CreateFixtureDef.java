/*
 * Registers a ball body in GameScreen.BallBodies and attaches its collision fixture: a circle for
 * type 0 or a box for type 1, sized from the actor. The actor is set as the fixture's user data,
 * so code holding the fixture can reach it.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class CreateFixtureDef extends FixtureDef
{

    public CreateFixtureDef()
    {

    }

    private static CircleShape shape;
    private static PolygonShape polygonShape;

    public static void CreateFixtureDef(Body body, int type, float width, float height, BallActor ballActor)
    {

        // The body is added to the list before any fixture is created.
        GameScreen.BallBodies.add(body);

        switch (type)
        {
        case 0:
            shape = new CircleShape();
            shape.setRadius((ballActor.getWidth() / 2));
            shape.setPosition(new Vector2(0,0));
            // A new FixtureDef replaces the shared static one on each call.
            SwipeBrickBreakerBalls.fixtureDef = new FixtureDef();
            SwipeBrickBreakerBalls.fixtureDef.shape = shape;
        break;
        case 1:
            polygonShape = new PolygonShape();
            polygonShape.setAsBox(ballActor.getWidth() / 2, ballActor.getHeight() / 2);
            SwipeBrickBreakerBalls.fixtureDef = new FixtureDef();
            SwipeBrickBreakerBalls.fixtureDef.shape = polygonShape;
        break;
    }
        // Density falls with the square of half the width: width 22 gives 121/121*2 = 2 and width
        // 20 gives 2.42, so a circle's mass stays fixed when width matches the actor width.
        SwipeBrickBreakerBalls.fixtureDef.density = 11 * 11 / ((width / 2) * (width /2)) * 2;
        SwipeBrickBreakerBalls.fixtureDef.friction = 0;
        SwipeBrickBreakerBalls.fixtureDef.restitution = 1f;
        // Fixtures sharing a negative group index never collide in Box2D, so balls pass through
        // each other.
        SwipeBrickBreakerBalls.fixtureDef.filter.groupIndex = -1;
        body.createFixture(SwipeBrickBreakerBalls.fixtureDef).setUserData(ballActor);
    // Box2D copies the shape into the fixture, so the native shape can be freed here.
    SwipeBrickBreakerBalls.fixtureDef.shape.dispose();

    }
}
