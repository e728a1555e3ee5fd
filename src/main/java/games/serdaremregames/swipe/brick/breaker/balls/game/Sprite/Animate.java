/*
 * Plays a one-shot frame animation at a fixed world position. Each draw call advances its own
 * clock, draws the matching non-looping key frame, and once 1.5 seconds have passed it removes
 * itself from GameScreen.animations instead of drawing.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;

public class Animate extends Animation<TextureRegion> {
    public float elapsedTime = 0.0f;
    public float x, y, degree;
    float scaleX, scaleY;
    public Animate(float frameDuration, Array<? extends TextureRegion> keyFrames, float x, float y,float scaleX,float scaleY,int degree) {
        super(frameDuration, keyFrames);
        this.x = x;
        this.y = y;
        this.degree = degree;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void draw(Batch batch){
        // The clock only moves when draw is called, so an animation that is not drawn does not
        // age.
        elapsedTime += Gdx.graphics.getDeltaTime();
        if(elapsedTime < 1.5f){
            // Drawn 5.12 units square, 2.25 left of and below (x, y), rotated and scaled about its
            // centre (2.56, 2.56).
            batch.draw(getKeyFrame(elapsedTime,false),x-2.25f,y-2.25f,2.56f,2.56f,5.12f,5.12f,scaleX,scaleY,degree);
        }else{
            GameScreen.animations.removeValue(this,true);
        }
    }
}
