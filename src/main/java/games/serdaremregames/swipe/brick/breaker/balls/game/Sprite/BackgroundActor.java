/*
 * A button for choosing a background, whose face is the given texture region. Releasing a touch on
 * it stores the chosen name through Database. For any name other than "back", it then loads
 * img/<name>.png from the asset manager into the shared SwipeBrickBreakerBalls.backSprite. Finally
 * it removes the TopHud.changeBackScreen panel if one exists.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.TopHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class BackgroundActor extends TextButton {
    public BackgroundActor(TextButtonStyle style, TextureRegion texture, float width, float height, final String back) {
        super("", style);
        style.up = new SpriteDrawable(new Sprite(texture));
        setWidth(width);
        setHeight(height);

        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so scene2d delivers the matching touchUp to
                // this listener.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                SelectItemActor.startAction();
                // The name is saved even when it is "back", which skips the image load below.
                Database.setBackScreen(back);
                if(!back.equals("back")){
                    // The first selection creates the sprite and sizes it to the full 5.4 by 9.6
                    // world area. Later selections only swap its texture, so those bounds are
                    // kept.
                    if(SwipeBrickBreakerBalls.backSprite == null){
                        // The asset manager must already have img/<name>.png loaded;
                        // AssetManager.get throws for an asset that is not loaded.
                        Texture backTex = SwipeBrickBreakerBalls.manager.get("img/"+back+".png",Texture.class);
                        // Linear filtering smooths the image when it is stretched to the
                        // world-unit bounds.
                        backTex.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
                        SwipeBrickBreakerBalls.backSprite = new Sprite(backTex);
                        SwipeBrickBreakerBalls.backSprite.setBounds(0,0,5.4f,9.6f);
                    }
                    else{
                        Texture backTex = SwipeBrickBreakerBalls.manager.get("img/"+back+".png",Texture.class);
                        backTex.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
                        SwipeBrickBreakerBalls.backSprite.setTexture(backTex);
                    }
                }
                // The panel is removed only if it exists, so choosing a background without the
                // panel open does not fail.
                if(TopHud.changeBackScreen != null){
                    TopHud.changeBackScreen.remove();
                }
            }
        });
    }
}
