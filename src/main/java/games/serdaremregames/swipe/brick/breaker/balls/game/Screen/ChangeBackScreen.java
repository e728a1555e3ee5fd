/*
 * Builds a full-screen 540 by 960 overlay that shows six background choices in a grid of three
 * columns under a title row. Each cell is a BackgroundActor built from the texture atlas region
 * named by CnstructBack.texturePath for that index. A touch that reaches the overlay's own
 * listener calls SelectItemActor.startAction() and detaches the overlay.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.CnstructBack;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BackgroundActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.SelectItemActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class ChangeBackScreen extends Table {

    BitmapFont font,smallFont;
    float width,height,space;
    float setW,setH;
    /**
     * Cells per row; the title's colspan is written as a separate 3, so both must change together.
     */
    int colTable = 3;

    public ChangeBackScreen(){

        final Skin skin = SwipeBrickBreakerBalls.backSkin;
        Table backTable = new Table();

        setBackground(skin.getDrawable("backTable"));

        font = SwipeBrickBreakerBalls.fontTophud;

        width = 108;
        height = 192;
        space = 20;
        // setW = (108 + 2 * 20) * 3 = 444, the width of three padded cells; 7 / colTable is
        // integer division, so ceil gets 2 and setH = (192 + 40) * 2 + 70 = 534, two padded rows
        // plus the 70-high title.
        setW = (width + space*2) * colTable;
        setH = (height + space*2) * (float)Math.ceil(7 / colTable) + 70;
        backTable.center();
        backTable.setBackground(skin.getDrawable("button"));
        setBounds(0,0,540,960);
        center();

        setTouchable(Touchable.enabled);
        addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                SelectItemActor.startAction();
                remove();
                return true;
            }
        });

        Label lbl = new Label("Select Background",new Label.LabelStyle(font, Color.WHITE));
        lbl.setAlignment(Align.center);
        backTable.add(lbl).width(setW).height(70).colspan(3);
        backTable.row();

        for (int i = 1; i < 7; i++){
            TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();

            // CnstructBack.texturePath is read right after CnstructBack is constructed with i, so
            // this call must come before the BackgroundActor is built.
            new CnstructBack(i);
            textButtonStyle.font = SwipeBrickBreakerBalls.fontMeduimSize;

            BackgroundActor bck = new BackgroundActor(textButtonStyle,SwipeBrickBreakerBalls.textureAtlas.findRegion(CnstructBack.texturePath),width,height,CnstructBack.texturePath);
            backTable.add(bck).width(width).height(height).pad(space);

            // Breaks the row after i = 3 and i = 6, which gives two rows of three.
            if(i%colTable == 0) backTable.row();
        }

        add(backTable).width(setW).height(setH);
    }
}
