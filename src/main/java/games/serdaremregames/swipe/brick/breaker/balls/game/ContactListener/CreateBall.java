package games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener;

import com.badlogic.gdx.physics.box2d.World;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BallActor;

public class CreateBall {
    private static GameScreen gameScreen;

    public static void createNewBall(World world,
                                     BallActor newBall,
                                     int ballsLeft,
                                     int ActionKts,
                                     int ActionArtKts,
                                     int cannonSpeed) {
        // Integer division, so strength rises one step per cannonSpeed balls already fired.
        // Example: 20 balls, 14 left, cannonSpeed 3 gives 1 + 6 / 3 = 3. A cannonSpeed of 0
        // throws ArithmeticException.
        int Strength = 1 + ((Database.getBallCount() - ballsLeft) / cannonSpeed);
        // Spawns at the first gulle, offset by 0.305 on each axis and scaled by 100.
        newBall = new BallActor(world,
                (gameScreen.gulles.get(0).getX() + 0.305f) * 100f,
                (gameScreen.gulles.get(0).getY() + 0.305f) * 100f,
                Strength);
        // id is assigned before the ball is added to the list
        newBall.id = gameScreen.ballActors.size + 1;
        // The pool shrinks by the ball's strength, not by one.
        gameScreen.gulleBallCount -= newBall.StrengthBall;
        if (GameScreen.gulles.get(0).PosY!=1){
            newBall.actionControl=true;
        }
        gameScreen.ballActors.add(newBall);
        gameScreen.stage.addActor(newBall);
        // The launch direction comes from GameScreen.degree. Example: 90 degrees gives velocity
        // (0, speed).
        newBall.body.setLinearVelocity((float) Math.cos(Math.toRadians(GameScreen.degree)) * GameScreen.speed,
                (float) Math.sin(Math.toRadians(GameScreen.degree)) * GameScreen.speed);
    }
}
