/*
 * Gives access to two sound assets held in the shared AssetManager; they must already be loaded
 * there, because AssetManager.get throws for an asset that is not loaded.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class Sounds {

    public static Music ballSound,lazerSound;

    /**
     * Turns off looping on the laser Music asset.
     */
    public static void Sounds() {
        Sound ballSound = SwipeBrickBreakerBalls.manager.get("sound/bomb.wav", Sound.class);
        SwipeBrickBreakerBalls.manager.get("sound/lazer.ogg", Music.class).setLooping(false);
    }

    public static Sound getBallSound() {
        return SwipeBrickBreakerBalls.manager.get("sound/bomb.wav", Sound.class);
    }

    public static Music getLazerSound(){
        return SwipeBrickBreakerBalls.manager.get("sound/lazer.ogg", Music.class);
    }

}
