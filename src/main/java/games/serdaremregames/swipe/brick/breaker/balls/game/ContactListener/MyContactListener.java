/*
 * Turns Box2D ball collisions into game-state changes. Each callback drops contacts that lack a
 * fixture or user data, then runs the isContact type tests and calls the matching Contact handler.
 * Handlers change only the hit objects and static GameScreen fields such as sound flags, block
 * colour and the shared square list, leaving removal, scoring and effects to code that later reads
 * those flags. RectSquare, SideBlock, Coin, Treasure, Scatter, KuruKafa and MultipleBall contacts
 * act when contact begins, while Simsek and the Gulle sensor act when it ends.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.BottomHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Coin;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Gulle;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.KuruKafa;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.MultipleBall;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Scatter;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.SideBlock;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Simsek;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Treasure;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

import java.util.Collections;
import java.util.Date;

public class MyContactListener implements ContactListener {

    public static boolean destroyObject = false;
    public static int countCollisionBottom = 0;
    public static boolean startNewAction = false;

    public static boolean contactBottom = false;
    public static boolean repeatYaxisBall = false;
    Date topTime = new Date();
    Date bottomTime = new Date();
    int counterSensor = 0;
    /**
     * Angle in degrees of the latest MultipleBall redirect; it is recomputed on every such
     * contact.
     */
    float mulDegree = 0f;
    private int counter = 0;
    int leftYPos, rightYPos;

    /**
     * Damages the block by StrengthBall times the global ballPower; with strength 3, power 2 and
     * deger 10, the block drops to 4. Nothing here clamps at zero, so a strong hit leaves deger
     * negative.
     */
    public void ContactSquare(Fixture fixA, Fixture fixB, Contact contact) {
        BallActor nBallActor = (BallActor) fixB.getUserData();
        RectSquare nRectSquare = (RectSquare) fixA.getUserData();
        nRectSquare.deger = nRectSquare.deger - (nBallActor.StrengthBall * SwipeBrickBreakerBalls.ballPower);
        GameScreen.soundRect = true;
        counter++;
        // equals compares colour values, so GameScreen.blockColor is reassigned only when this
        // block's tint differs from the one stored.
        if (!GameScreen.blockColor.equals(nRectSquare.sprite.getColor())) {
            GameScreen.blockColor = nRectSquare.sprite.getColor();
        }
        // A block hit restarts both wall-bounce counters that ContactSide raises, so they count
        // only bounces since the ball last touched a block.
        nBallActor.countCollisionSide = 0;
        nBallActor.countForScatter = 0;
        nRectSquare.resetAlpha = true;
    }

    /**
     * Runs from endContact, so it fires as the ball leaves the Simsek. The ball's StrengthBall,
     * not multiplied by ballPower, comes off the Simsek and off every RectSquare in
     * GameScreen.rectSquares; with strength 2, each block's deger falls by 2.
     */
    public void ContactSimsek(Fixture fixA, Fixture fixB, Contact contact) {
        BallActor nBall = (BallActor) fixB.getUserData();
        Simsek nSimsek = (Simsek) fixA.getUserData();
        nSimsek.deger = nSimsek.deger - nBall.StrengthBall;
        GameScreen.soundSimsek = true;
        for (RectSquare rectSquare : GameScreen.rectSquares) {
            rectSquare.resetAlpha = true;
            rectSquare.deger -= nBall.StrengthBall;
        }
        nSimsek.contactDrawLine = true;
    }

    /**
     * Only raises flags; collecting the coin and playing its sound are left to code that reads
     * contactCoin and soundCoin.
     */
    public void ContactCoin(Fixture fixA, Fixture fixB, Contact contact) {
        BallActor nBallActor = (BallActor) fixB.getUserData();
        Coin nCoin = (Coin) fixA.getUserData();

        nCoin.contactCoin = true;
        GameScreen.soundCoin = true;
    }

    public void ContactTreasure(Fixture fixA, Fixture fixB, Contact contact) {
        BallActor nBallActor = (BallActor) fixB.getUserData();
        Treasure nTreasure = (Treasure) fixA.getUserData();
        nTreasure.contactTreasure = true;
    }

    public void ContactScatter(Fixture fixA, Fixture fixB, Contact contact) {
        BallActor nBall = (BallActor) fixB.getUserData();
        Scatter src = (Scatter) fixA.getUserData();
        nBall.scatterThis = true;
        src.contactScatter = true;
    }

    public void ContactMultipleBall(Fixture fixA, Fixture fixB, Contact contact) {
        BallActor nBallActor = (BallActor) fixB.getUserData();
        MultipleBall nMultipleBall = (MultipleBall) fixA.getUserData();
        // newBallActor is set at the end of this branch, so further MultipleBall contacts by the
        // same ball do nothing while it stays true.
        if (!nBallActor.newBallActor) {
            GameScreen.soundMultiple = true;
            nMultipleBall.scatterBallCount = nBallActor.StrengthBall;
            nMultipleBall.deger -= nBallActor.StrengthBall;
            // The angle is the first scatterNum entry times 20 degrees, so an entry of 4 sends the
            // ball at 80 degrees; the shuffle afterwards lets the next ball read a different
            // entry.
            mulDegree = GameScreen.scatterNum.get(0) * 20;
            nBallActor.body.setAwake(false);
            // Velocity is the unit direction (cos, sin) scaled by GameScreen.speed and
            // BottomHud.speedKts; at 80 degrees with speed 10 and speedKts 1 that is about (1.74,
            // 9.85).
            nBallActor.body.setLinearVelocity(new Vector2((float) Math.cos(Math.toRadians(mulDegree)) * GameScreen.speed * BottomHud.speedKts,
                    (float) Math.sin(Math.toRadians(mulDegree)) * GameScreen.speed * BottomHud.speedKts));
            nBallActor.sprBall.setAlpha(0.5f);
            Collections.shuffle(GameScreen.scatterNum);
            nBallActor.newBallActor = true;
            nMultipleBall.contactMultiple = true;
        }
    }

    /**
     * Called from endContact, so collisionState is set once the ball has left the Gulle sensor;
     * the Gulle itself is unchanged.
     */
    public void ContactSensorLeave(Fixture fixA, Fixture fixB, Contact contact) {
        BallActor nBallActor = (BallActor) fixB.getUserData();
        Gulle nGulle = (Gulle) fixA.getUserData();
        nBallActor.collisionState = true;
    }

    /**
     * Hands the ball's strength to the KuruKafa and flags it, leaving the effect to code that
     * reads contactKuruKafa.
     */
    public void ContactKuruKafaBegin(Fixture fixA, Fixture fixB, Contact contact) {
        BallActor nBall = (BallActor) fixB.getUserData();
        KuruKafa nKuruKafa = (KuruKafa) fixA.getUserData();
        nKuruKafa.contactKuruKafa = true;
        nKuruKafa.StengthBall = nBall.StrengthBall;
    }

    public void ContactSide(Fixture fixA, Fixture fixB, Contact contact) {
        BallActor src = (BallActor) fixB.getUserData();
        SideBlock nsb = (SideBlock) fixA.getUserData();

        // Capped at 5, so it records up to five wall bounces since the last block hit.
        if (src.countCollisionSide < 5) {
            src.countCollisionSide++;
        }
        // Touching the bottom wall sets contactThis on the ball; this listener never clears it.
        if (nsb.Name == "bottom") {
            src.contactThis = true;
        }

        // Left and right walls raise countForScatter, also capped at 5, but only while
        // GameScreen.visibleGulle is false.
        if (nsb.Name == "left") {
            if (src.countForScatter < 5 && !GameScreen.visibleGulle) {
                src.countForScatter++;
            }
        }

        if (nsb.Name == "right") {
            if (src.countForScatter < 5 && !GameScreen.visibleGulle) {
                src.countForScatter++;
            }
        }

    }

    /**
     * The checks are independent ifs rather than else-if, so every handler whose type test passes
     * runs for the same contact.
     */
    @Override
    public void beginContact(Contact contact) {
        Fixture fixA = contact.getFixtureA();
        Fixture fixB = contact.getFixtureB();

        // These early returns keep the instanceof tests and casts below from running on fixtures
        // with no user data attached.
        if (fixA == null || fixB == null) return;
        if (fixA.getUserData() == null || fixB.getUserData() == null) return;

        if (isContactSquare(fixA, fixB)) ContactSquare(fixA, fixB, contact);

        if (isContactSide(fixA, fixB)) ContactSide(fixA, fixB, contact);

        if (isContactSensor(fixA, fixB)) {
        }

        if (isContactKuruKafa(fixA, fixB)) {
            ContactKuruKafaBegin(fixA, fixB, contact);
        }

        if (isContactCoin(fixA, fixB)) {
            ContactCoin(fixA, fixB, contact);
        }
        if (isContactTreasure(fixA, fixB)) {
            ContactTreasure(fixA, fixB, contact);
        }
        if (isContactScatter(fixA, fixB)) {
            ContactScatter(fixA, fixB, contact);
        }
        if (isContactMultipleBall(fixA, fixB)) {
            ContactMultipleBall(fixA, fixB, contact);
        }


    }

    /**
     * Only Simsek damage and the Gulle sensor exit are acted on when contact ends.
     */
    @Override
    public void endContact(Contact contact) {
        Fixture fixA = contact.getFixtureA();
        Fixture fixB = contact.getFixtureB();

        if (fixA == null || fixB == null) return;
        if (fixA.getUserData() == null || fixB.getUserData() == null) return;

        if (isContactSimsek(fixA, fixB)) ContactSimsek(fixA, fixB, contact);

        if (isContactSide(fixA, fixB)) {
        }

        if (isContactSensor(fixA, fixB)) {
            ContactSensorLeave(fixA, fixB, contact);
        }
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
        Fixture fixA = contact.getFixtureA();
        Fixture fixB = contact.getFixtureB();

        if (fixA == null || fixB == null) return;
        if (fixA.getUserData() == null || fixB.getUserData() == null) return;

        if (isContactSide(fixA, fixB)) {
        }
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
        Fixture fixA = contact.getFixtureA();
        Fixture fixB = contact.getFixtureB();

        if (fixA == null || fixB == null) return;
        if (fixA.getUserData() == null || fixB.getUserData() == null) return;

        if (isContactSquare(fixA, fixB)) {
        }

        if (isContactSide(fixA, fixB)) {
        }
    }

    /**
     * Each helper needs the game object on fixture A and the BallActor on fixture B; a contact
     * reported with the ball as fixture A matches none of them and is ignored.
     */
    private boolean isContactSide(Fixture fixA, Fixture fixB) {
        return fixA.getUserData() instanceof SideBlock && fixB.getUserData() instanceof BallActor;
    }

    private boolean isContactSquare(Fixture fixA, Fixture fixB) {
        return fixA.getUserData() instanceof RectSquare && fixB.getUserData() instanceof BallActor;
    }

    private boolean isContactSensor(Fixture fixA, Fixture fixB) {
        return fixA.getUserData() instanceof Gulle && fixB.getUserData() instanceof BallActor;
    }

    private boolean isContactKuruKafa(Fixture fixA, Fixture fixB) {
        return fixA.getUserData() instanceof KuruKafa && fixB.getUserData() instanceof BallActor;
    }

    private boolean isContactSimsek(Fixture fixA, Fixture fixB) {
        return fixA.getUserData() instanceof Simsek && fixB.getUserData() instanceof BallActor;
    }

    private boolean isContactCoin(Fixture fixA, Fixture fixB) {
        return fixA.getUserData() instanceof Coin && fixB.getUserData() instanceof BallActor;
    }

    private boolean isContactScatter(Fixture fixA, Fixture fixB) {
        return fixA.getUserData() instanceof Scatter && fixB.getUserData() instanceof BallActor;
    }

    private boolean isContactMultipleBall(Fixture fixA, Fixture fixB) {
        return fixA.getUserData() instanceof MultipleBall && fixB.getUserData() instanceof BallActor;
    }

    private boolean isContactTreasure(Fixture fixA, Fixture fixB) {
        return fixA.getUserData() instanceof Treasure && fixB.getUserData() instanceof BallActor;
    }
}
