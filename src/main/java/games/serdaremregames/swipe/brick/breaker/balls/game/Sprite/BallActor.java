/*
 * A Box2D ball. The constructor sizes it from the global BALL_WIDTH and BALL_HEIGHT (pixels
 * divided by 100 into world units), tints it by strength and creates a dynamic body. updateBall
 * keeps the ball at least at its minimum speed, syncs the sprite to the body and spins or orients
 * it. It also sets the contactThis and scatterState flags. scatterBall relaunches a ball whose
 * scatterThis is set, and DestroyBall frees the body and drops the actor from
 * GameScreen.ballActors once contactThis is set.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.ColorUtils;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.CreateFixtureDef;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.BottomHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.util.Collections;

public class BallActor extends Actor {
    private World world;
    public Body body;
    private int width;
    private int height;
    public boolean actionControl = false;
    public boolean contactThis = false;
    float Delta, RotateToAngle;
    public boolean collisionState = false;
    public boolean scatterThis = false;
    float disXX, disYY, velocity;
    public int id;
    public int StrengthBall = 1;
    public boolean newBallActor = false;
    public TextureRegion texture;
    public String type;
    /**
     * Checked in updateBall: 3 or more marks the ball for removal once no squares remain.
     */
    public int countCollisionSide = 0;
    /**
     * Checked in updateBall: 4 or more enables the stuck-horizontal test.
     */
    public int countForScatter = 0;
    public boolean explode = false;
    public boolean scatterState = false;
    /**
     * Counts updateBall calls for square balls. Even calls save a reference point, and odd calls
     * measure the heading from it.
     */
    int saydir = 0;
    Vector2 firstPoint = new Vector2();
    int counter=0,degree=0;
    public Sprite sprBall;
    /**
     * Initial heading for square balls, mirrored about 90 degrees from GameScreen.newDegree as
     * read at construction; newDegree 30 gives 150.
     */
    float Angle = 90 - GameScreen.newDegree + 90;

    public BallActor(World world, float x, float y,int strengthBall) {
        this.world = world;
        width = SwipeBrickBreakerBalls.BALL_WIDTH;
        height = SwipeBrickBreakerBalls.BALL_HEIGHT;
        StrengthBall = strengthBall;
        type = SwipeBrickBreakerBalls.ballType;
        setSize(width / 100f, height / 100f);
        setPosition(x/100f,y/100f);
        texture = SwipeBrickBreakerBalls.textureAtlas.findRegion(SwipeBrickBreakerBalls.BALL_PATH);
        sprBall = new Sprite(texture);
        // Together with the origin below, this puts the rotation origin exactly on (getX(),
        // getY()): origin y = (getY() - h + w/2) + (h - w/2) = getY(). Any extra texture height
        // extends below the ball.
        sprBall.setBounds(getX()-getWidth()/2,getY()-getHeight()+getWidth()/2,getWidth(),getHeight());
        sprBall.setOrigin(getWidth()/2,getHeight()-getWidth()/2);
        if(StrengthBall== 1  ){

        }
        // Hue steps 20 degrees per strength level and wraps every 18 levels, while saturation
        // climbs from 50 over the same cycle. Strength 5 gives hue 100 and saturation 5/18*50+50 ≈
        // 63.9.
        Color ballColor = ColorUtils.HSV_to_RGB(StrengthBall % 18 * 20,StrengthBall % 18 / 18f * 50 + 50,100);
        // Strength 1 stays untinted white.
        if(StrengthBall == 1 ){ sprBall.setColor(1,1,1,1); }
        else{ sprBall.setColor(ballColor.r,ballColor.g,ballColor.b,1); }

        createBody();
    }

    void createBody() {
        SwipeBrickBreakerBalls.bodyDef = new BodyDef();
        SwipeBrickBreakerBalls.bodyDef.type = BodyDef.BodyType.DynamicBody;
        // At this point getX()/getY() still hold the centre passed to the constructor, so the
        // body's centre starts there.
        SwipeBrickBreakerBalls.bodyDef.position.set(getX(), getY());
        SwipeBrickBreakerBalls.bodyDef.fixedRotation = false;
        body = world.createBody(SwipeBrickBreakerBalls.bodyDef);
        CreateFixtureDef.CreateFixtureDef(body,0,width,height,this);
    }

    public void draw(Batch batch){
        sprBall.draw(batch);
    }

    public void updateBall(){
        // A velocity shorter than 2.5 × speedKts × ball speed is rescaled, keeping its direction,
        // to staticSpeed × speedKts × ball speed. With both factors 1 and staticSpeed 5, a
        // velocity of length 2 is scaled by 5/2 to length 5.
        if(body.getLinearVelocity().len() <2.5f*BottomHud.speedKts * Database.getBallSpeed())
        {
            velocity = body.getLinearVelocity().len();
            body.setLinearVelocity(body.getLinearVelocity().scl((GameScreen.staticSpeed/velocity)*BottomHud.speedKts*Database.getBallSpeed()));
        }
        // From here on, the actor position is the body centre minus half the size, while the
        // sprite keeps the constructor's offset so its origin stays on the body centre.
        setPosition(body.getPosition().x - getWidth()/2,body.getPosition().y - getHeight()/2);
        sprBall.setPosition(body.getPosition().x - getWidth()/2,body.getPosition().y - getHeight()+getWidth()/2);
        // Only balls drawn with the ball60mm region are spun, by advancing the body angle on every
        // update.
        if(SwipeBrickBreakerBalls.BALL_PATH.equals("ball60mm")) {
            body.applyTorque(10, true);
            RotateToAngle += (float) (Math.toRadians(30)*30);
            body.setTransform(body.getPosition(), RotateToAngle);
            sprBall.setRotation(body.getAngle());
        }

        // Square balls face their direction of travel. atan2(dx, dy) measures the heading from +y,
        // and it is mirrored to 180 minus that angle. Moving right gives 90 → 90, and moving up
        // gives 0 → 180. Even calls reapply the last angle.
        if(type.contains("SQUARE")) {
            if (saydir % 2 == 0) {
                firstPoint = new Vector2(body.getPosition().x, body.getPosition().y);
            } else {
                disXX = body.getPosition().x - firstPoint.x;
                disYY = body.getPosition().y - firstPoint.y;
                Delta = (int) Math.sqrt((disXX * disXX) + (disYY * disYY));
                Angle = (float) Math.toDegrees(Math.atan2(disXX,disYY));
                Angle = 90 - Angle + 90;
            }
            body.setTransform(body.getPosition(),(float) Math.toRadians(Angle));
            sprBall.setRotation(Angle+180);
            saydir++;
        }
        if(countCollisionSide >= 3 && GameScreen.rectSquares.size == 0){
            contactThis = true;
        }
        if(countForScatter >= 4){
            // Vector2.angle() is in degrees from 0 to 360. A ball within 2° of horizontal in
            // either direction is treated as stuck.
            if(body.getLinearVelocity().angle() <= 2 || body.getLinearVelocity().angle() >= 358) {
                scatterState = true;
                GameScreen.mainScatterState = true;
                GameScreen.scatterPos.x = 2.7f;
                // The scatter is placed at x 2.7, and its y centres the first scatter's width on
                // the ball's height.
                GameScreen.scatterPos.y = getY() -(GameScreen.scatters.get(0).getWidth() - getHeight())/2;
            }else if(body.getLinearVelocity().angle() <= 182 && body.getLinearVelocity().angle() >= 178){
                scatterState = true;
                GameScreen.mainScatterState = true;
                GameScreen.scatterPos.x = 2.7f;
                GameScreen.scatterPos.y = getY() -(GameScreen.scatters.get(0).getWidth() - getHeight())/2;
            }else{
                scatterState = false;
            }
        }
        // a ball that has left the playing field is removed
        if(!(body.getPosition().x > 0 && body.getPosition().x < 5.4f  && body.getPosition().y > 1.5f && body.getPosition().y < 8.91f))
        {
            // A ball exactly on a boundary (x 0 or 5.4, y 1.5 or 8.91) also counts as outside.
            contactThis = true;
        }
    }

    public void scatterBall(){
        if(scatterThis){
            // Uses the first entry of the shared scatterNum list as a 20° step; entry 4 gives 80°.
            // The ball is launched at that heading with speed × speedKts, then the list is
            // shuffled so later balls usually get another heading.
            degree = GameScreen.scatterNum.get(0)*20;
            body.setAwake(false);
            body.setLinearVelocity(new Vector2((float)Math.cos(Math.toRadians(degree))*GameScreen.speed*BottomHud.speedKts,(float)Math.sin(Math.toRadians(degree))*GameScreen.speed*BottomHud.speedKts));
            scatterThis = false;
            Collections.shuffle(GameScreen.scatterNum);
        }
    }

    public void DestroyBall(){
        // Box2D does not allow bodies to be destroyed while the world is stepping, so this must
        // run outside world.step. After it runs, body must not be used.
        if(contactThis) {
            dispose();
            GameScreen.ballActors.removeValue(this,true);
            contactThis = false;
        }
    }

    public void dispose() { world.destroyBody(body); }
}
