/*
 * A one-shot effect table placed at (220, 430). Its image, scaled 3×, shakes through five short
 * moves that add up to no offset, then shrinks with a bounce and grows back. A callback then
 * applies the effect to the game. It requests a bomb explosion at world (4.5, 5.5) and zeroes
 * every RectSquare's deger. It also adds every coin's value to the total, clears the coin's saved
 * state and removes it. Last, it sets MyContactListener.startNewAction and decrements
 * BottomHud.countBiyikli.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import games.serdaremregames.swipe.brick.breaker.balls.game.ContactListener.MyContactListener;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.BottomHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class BiyikliExplosion extends Table {
    TextureRegion biyikliTex;
    Image biyikliImg;
    public BiyikliExplosion(){
        setBounds(220,430,100,100);
        biyikliTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("preBiyikli");
        biyikliImg = new Image(biyikliTex);
        biyikliImg.setScale(3f,3f);
        add(biyikliImg).width(100).height(100).pad(0);
        biyikliImg.setOrigin(biyikliImg.getWidth()/2,getHeight()/2);
        // The shake takes 0.5 s, the shrink 0.1 s and the regrow 0.2 s, so the callback fires
        // about 0.8 s after the actions begin. The moves sum to zero: x 10-20+20-20+10 and y
        // 10-20+0+20-10.
        biyikliImg.addAction(Actions.sequence(Actions.moveBy(10,10,0.1f, Interpolation.sine) ,Actions.moveBy(-20,-20,0.1f, Interpolation.sine),
                Actions.moveBy(20,0,0.1f, Interpolation.sine) , Actions.moveBy(-20,20,0.1f, Interpolation.sine) , Actions.moveBy(10,-10,0.1f, Interpolation.sine) ,
                Actions.scaleTo(0.1f,0.1f,0.1f, Interpolation.bounce) ,
                Actions.scaleTo(1f,1f,0.2f) , Actions.run(new Runnable() {
            @Override
            public void run() {
                GameScreen.bombPosX = 4.5f;
                GameScreen.bombPosY = 5.5f;
                GameScreen.bombExplosionState = true;
                for (RectSquare rec: GameScreen.rectSquares) {
                    rec.deger = 0;
                }
                // Iterates over a toArray copy because coins are removed from GameScreen.coins
                // inside the loop. Each coin's "PosX-PosY" string keys its saved value and state,
                // and both are reset.
                for (Coin co: GameScreen.coins.toArray(Coin.class)) {
                    Database.setTotalCoin(Database.getTotalCoin()+ co.deger);
                    Database.setCoinDeger(co.PosX+"-"+co.PosY,0);
                    Database.setCoinState(co.PosX+"-"+co.PosY,false);
                    co.dispose();
                    GameScreen.coins.removeValue(co,true);
                }
                MyContactListener.startNewAction = true;
                // Decremented once per effect, when the sequence completes.
                BottomHud.countBiyikli--;
            }
        })) );
    }
}
