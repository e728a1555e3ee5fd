/*
 * Builds a full-screen 8×10 grid of SelectItemActor cells in the style of the active texture. It
 * then marks as passive, with the passive texture, empty text and stateOut false, every cell whose
 * grid position matches an object already on the board in GameScreen. When typeClick is 2, squares
 * are not collected, and the whole top grid row (PosY 11) is marked passive. Otherwise square
 * positions are collected as well. The collected positions, the cell list and the textures are all
 * static, so each new instance replaces what the previous one built.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Array;

import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Coin;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.MultipleBall;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.SelectItemActor;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Simsek;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class SelectItemScreen extends Table {

    private static BitmapFont font,smallFont;

    private Label chanceText;
    private Label endGame;

    TextButton chanceButton,endButton;

    Dialog dialog ;

    public static boolean StateGameScreen = false;
    public static boolean openGameOverScreen = false;

    /**
     * Static copy of the constructor argument, so other code can read which kind of selection is
     * open.
     */
    public static int typeClick;
    private static SelectItemActor selectItemActor;
    private static Array<SelectItemActor> selectItemActors;

    private static TextureRegion activeTex;
    private static TextureRegion passiveTex;

    private static Array<Vector2> passivePos;


    public SelectItemScreen(int typeClick){

        SelectItemScreen.typeClick = typeClick;

        // Rebuilt on every construction. The clear right after it acts on an already empty array.
        passivePos = new Array<>();
        passivePos.clear();

        if(typeClick==2){
            for(RectSquare rct:GameScreen.rectSquares){

            }
            for(Coin co:GameScreen.coins){
                passivePos.add(new Vector2(co.PosX,co.PosY));
            }
            for(Simsek sims:GameScreen.simseks){
                passivePos.add(new Vector2(sims.PosX,sims.PosY));
            }
            for(MultipleBall mulBall:GameScreen.multipleBalls){
                passivePos.add(new Vector2(mulBall.PosX,mulBall.PosY));
            }
            // Expects GameScreen.gulles to hold at least one element, because get(0) is read in
            // both branches.
            passivePos.add(new Vector2(GameScreen.gulles.get(0).PosX,GameScreen.gulles.get(0).PosY));

            // Adds x = 1..8 at y = 11. These positions match the topmost grid row built below,
            // whose PosY is 12 - 1 = 11.
            for(int x=1;x<=8;x+=1){
                passivePos.add(new Vector2(x,11f));
            }

        } else {
            for(RectSquare rct:GameScreen.rectSquares){
                passivePos.add(new Vector2(rct.PosX,rct.PosY));
            }
            for(Coin co:GameScreen.coins){
                passivePos.add(new Vector2(co.PosX,co.PosY));
            }
            for(Simsek sims:GameScreen.simseks){
                passivePos.add(new Vector2(sims.PosX,sims.PosY));
            }
            for(MultipleBall mulBall:GameScreen.multipleBalls){
                passivePos.add(new Vector2(mulBall.PosX,mulBall.PosY));
            }
            passivePos.add(new Vector2(GameScreen.gulles.get(0).PosX,GameScreen.gulles.get(0).PosY));

        }

        selectItemActors = new Array<>();
        selectItemActors.clear();
        activeTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("activeTex");
        passiveTex = SwipeBrickBreakerBalls.textureAtlas.findRegion("passiveTex");

        smallFont = SwipeBrickBreakerBalls.fontSmallX;
        setBounds(0,0, 540f, 960f);
        padBottom(216.77f);
        padLeft(0f);
        left();
        bottom();

        // Table rows are added top-down. Loop row y gets PosY = 12 - y, so the screen rows from
        // top to bottom carry PosY 11 down to 2, and x runs from 1 to 8.
        for(int y=1;y<=10;y+=1) {
            for (int x = 1; x <= 8; x += 1) {
                // A new style for each cell matters, because the passive marking below changes
                // getStyle().up. A shared style would change every cell at once.
                TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
                textButtonStyle.font = smallFont;

                if(typeClick==2){
                    selectItemActor = new SelectItemActor(textButtonStyle, activeTex, Color.GREEN,true);

                } else {
                    selectItemActor = new SelectItemActor(textButtonStyle, activeTex, Color.GREEN,true);
                }

                selectItemActor.PosX = x;
                selectItemActor.PosY = 12-y;
                selectItemActors.add(selectItemActor);

                // Each cell takes 61 + 5.77 = 66.77 units. Eight columns use 534.16 of the 540
                // width, and ten rows use 667.7 of the height above the 216.77 bottom pad.
                add(selectItemActor).width(61).height(61).padLeft(5.77f).padBottom(5.77f).center();
            }
            row();
        }

        for(Vector2 vcc:passivePos){

            for(SelectItemActor sel:selectItemActors){

                // Vector2.equals compares floats exactly, so an object matches only when its PosX
                // and PosY equal the integer grid values. Positions outside x 1..8 or PosY 2..11
                // match no cell.
                if(vcc.equals(new Vector2(sel.PosX,sel.PosY))){


                    if(typeClick==2){
                        sel.stateOut = false;
                        sel.getStyle().up = new SpriteDrawable(new Sprite(passiveTex));
                        sel.setText("");
                    } else {
                        sel.stateOut = false;
                        sel.getStyle().up = new SpriteDrawable(new Sprite(passiveTex));
                        sel.setText("");
                    }
                    // Stops at the first match. A position collected twice only marks the same
                    // cell again.
                    break;
                }
            }
        }


    }

    public void update(){

    }




}
