/*
 * Draws an aiming aid around GameScreen.referncePoint: a faint white disc whose radius follows
 * GameScreen.distanceCenter, a "cancel" icon at its centre, and a label showing GameScreen.degree
 * in degrees. draw is empty, so all drawing happens in update(batch).
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class ReferencePoint extends Actor {
    public Texture texture;
    private Sprite sprite;
    public Texture textureInside;
    private Sprite spriteInside;
    Pixmap pixmap, pixmapInside;
    public float x, y, width, height;

    BitmapFont font, arialFont;
    Label DegreeText;
    public ReferencePoint(float x, float y) {
        width = 300f;
        height = 300f;

        // Bounds are in actor units, so 300 px becomes 3.0.
        this.setBounds(x / 100f, y / 100f, width / 100f, height / 100f);
        // Radius 300 / 2 − 2 = 148 leaves a 2 px margin inside the pixmap.
        createTexture((int) width, (int) height, (int) width / 2 - 2);
        spriteInside = new Sprite(new TextureRegion(SwipeBrickBreakerBalls.textureAtlas.findRegion("cancel")));
        // The 50 px label starts 25 px left of the point and 55 px below it, so it is centred
        // under the point.
        createText(x - 25,  y - 55f, 50, 50);

    }


    public void createTexture(int width, int height, int radius) {
        pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        // With blending off, filled pixels are written as given.
        pixmap.setBlending(Pixmap.Blending.None);

        pixmap.setColor(1f, 1f, 1f, 1f);
        pixmap.fillCircle(width / 2, height / 2, radius);

        pixmap.setFilter(Pixmap.Filter.BiLinear);
        texture = new Texture(pixmap);

        sprite = new Sprite(texture);
        sprite.setAlpha(0.1f);
        // The texture holds its own copy of the pixels, so the pixmap can be freed.
        pixmap.dispose();


    }

    /**
     * Builds a red filled circle texture the same way and keeps it in textureInside.
     */
    public void createInsideTexture(int width, int height, int radius) {
        pixmapInside = new Pixmap(width, height, Pixmap.Format.RGBA8888);

        pixmapInside.setColor(Color.RED);
        pixmapInside.fillCircle(width / 2, height / 2, radius);


        pixmapInside.setBlending(Pixmap.Blending.None);


        textureInside = new Texture(pixmapInside);

        pixmapInside.dispose();

    }

    private void createText(float x, float y, float width, float height) {
        font = SwipeBrickBreakerBalls.fontSquare;
        arialFont = SwipeBrickBreakerBalls.storeItemfont;


        DegreeText = new Label("" + String.valueOf(GameScreen.degree), new Label.LabelStyle(arialFont, Color.valueOf("#ffffff")));
        DegreeText.setAlignment(Align.center);
        DegreeText.setBounds(x, y, width, height);
        GameScreen.stage.addActor(DegreeText);
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {

    }

    public void update(Batch batch, float parentAlpha) {
        if(GameScreen.distanceCenter % 30 == 0){
        }

        // The cast binds before %, so 725.6 gives 725 and then 5°; negative angles stay negative.
        int small = (int) GameScreen.degree % 360;
        DegreeText.setText(small + "\u00b0");
        // A square of side 2 × distanceCenter px centred on referncePoint, in units;
        // distanceCenter 150 gives 3.0.
        sprite.setBounds(GameScreen.referncePoint.x / 100f - GameScreen.distanceCenter / 100f, GameScreen.referncePoint.y / 100f - GameScreen.distanceCenter / 100f,  (GameScreen.distanceCenter * 2) / 100f, (GameScreen.distanceCenter * 2) / 100f);

        spriteInside.setBounds(GameScreen.referncePoint.x / 100f - 0.2f, GameScreen.referncePoint.y / 100f - 0.2f, 0.4f, 0.4f);
        // The disc is drawn first, so the icon sits on top.
        sprite.draw(batch);
        spriteInside.draw(batch);
    }

    /**
     * Removes the label and frees the disc texture.
     */
    public void dispose() {
        DegreeText.remove();
        texture.dispose();

    }
}
