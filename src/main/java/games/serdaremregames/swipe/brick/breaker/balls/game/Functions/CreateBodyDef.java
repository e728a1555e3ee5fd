/*
 * Builds a Box2D body definition for a dynamic body placed at the given world coordinates.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.physics.box2d.BodyDef;

public class CreateBodyDef extends BodyDef {

        public CreateBodyDef(float x, float y)
        {
            this.type = BodyType.DynamicBody;
            this.position.set(x,y);
        }
}
