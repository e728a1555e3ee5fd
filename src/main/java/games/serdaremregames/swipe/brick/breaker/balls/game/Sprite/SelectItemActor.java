/*
 * A 61 by 61 grid-cell button that, on release, places an item or fires a bomb at its cell (PosX,
 * PosY), or only closes the selection overlay. touchUp first removes GameScreen.selectItemScreen
 * and then switches on SelectItemScreen.typeClick: 0 adds a Simsek, 1 adds a MultipleBall, and 2
 * runs the bomb against GameScreen.rectSquares. Each of the three branches uses up one stored item
 * through Database, and the two placed items also save their state and value under the key
 * "PosX-PosY". startAction turns the HUD and ball physics back on once the item step is done.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Array;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.BottomHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.SelectItemScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.TopHud;

public class SelectItemActor extends TextButton {

    public int PosX;
    public int PosY;

    public boolean stateOut = true;

    /**
     * stateOut selects placing an item (true) or just closing the overlay (false); the passed
     * style is edited in place, so every button sharing that style object gets the new up drawable
     * and font colour.
     */
    public SelectItemActor(final TextButtonStyle style, TextureRegion texture, Color color, boolean stateOut) {
        super("", style);

        this.stateOut = stateOut;


        new TextButtonStyle();


        style.up = new SpriteDrawable(new Sprite(texture));
        style.fontColor = color;
        setWidth(61);
        setHeight(61);


        addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch so touchUp is delivered to this listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                if (SelectItemActor.this.stateOut == true) {
                    GameScreen.selectItemScreen.remove();

                    switch (SelectItemScreen.typeClick) {
                        case 0:

                            // The HUD and ball physics are restored before the new Simsek is
                            // created, as in the multiple-ball case.
                            startAction();

                            // The Simsek takes the previous score as its value, and moveState is
                            // cleared so SimsekAction won't slide it a row on the next move step.
                            Simsek simsek = new Simsek(GameScreen.world, PosX, PosY, Database.getPreScore());
                            simsek.moveState = false;
                            GameScreen.simseks.add(simsek);
                            GameScreen.stage.addActor(simsek);

                            Database.setStormItem(Database.getStormItem() - 1);
                            // Keys join the cell coordinates with a dash, so cell (3, 5) is stored
                            // as "3-5".
                            Database.setSimsekState(PosX + "-" + PosY, true);
                            Database.setSimsekDeger(PosX + "-" + PosY, simsek.deger);
                            break;


                        case 1:


                            startAction();

                            // The value is a third of the previous score rounded up: a score of 10
                            // gives ceil(3.33) = 4.
                            MultipleBall mulBall = new MultipleBall(GameScreen.world, PosX, PosY, (int) Math.ceil(Database.getPreScore() / 3f));
                            mulBall.moveState = false;
                            GameScreen.multipleBalls.add(mulBall);
                            GameScreen.stage.addActor(mulBall);

                            Database.setMultipleItem(Database.getMultipleItem() - 1);
                            // These keys come from the MultipleBall's own PosX and PosY rather
                            // than this button's.
                            Database.setMultipleState(mulBall.PosX + "-" + mulBall.PosY, true);
                            Database.setMultipleDeger(mulBall.PosX + "-" + mulBall.PosY, mulBall.deger);

                            break;


                        case 2:


                            // The bomb centre and bombExplosionState are left on GameScreen for
                            // whatever plays the explosion.
                            GameScreen.bombPosX = PosX;
                            GameScreen.bombPosY = PosY;
                            GameScreen.bombExplosionState = true;

                            Array<Vector2> firstCircle = new Array<Vector2>();

                            // The first ring is the 3 by 3 block around the cell minus its centre:
                            // 8 offsets, each from -1 to 1.
                            for (int i = 0; i < 3; i++) {
                                for (int j = 0; j < 3; j++) {
                                    if ((j != 1 || i != 1)) {
                                        firstCircle.add(new Vector2(PosX + (j - 1), PosY + (i - 1)));
                                    }
                                }
                            }

                            Array<Vector2> secondCircle = new Array<Vector2>();

                            // The second ring is the 5 by 5 block minus its inner 3 by 3: 16
                            // offsets at distance 2 on at least one axis, such as (PosX - 2, PosY
                            // + 1).
                            for (int i = 0; i < 5; i++) {
                                for (int j = 0; j < 5; j++) {
                                    if ((j == 1 || j == 2 || j == 3) && (i == 1 || i == 2 || i == 3)) {
                                    } else {
                                        secondCircle.add(new Vector2(PosX + (j - 2), PosY + (i - 2)));
                                    }
                                }
                            }


                            for (RectSquare rct : GameScreen.rectSquares) {


                                // The square directly under the bomb has its value set to zero and
                                // is saved as gone.
                                if (rct.PosX == PosX && rct.PosY == PosY) {

                                    rct.deger = 0;
                                    Database.setSquareState(PosX + "-" + PosY, false);
                                }

                                for (Vector2 vct : firstCircle) {

                                    if (rct.PosX == vct.x && rct.PosY == vct.y) {
                                        // Inner-ring squares get half their value, truncated, as
                                        // countExplosion; a square with deger 7 gets 3.
                                        rct.countExplosion = (int) (rct.deger / 2);
                                        countFirstCircle++;
                                        float XX = rct.PosX - PosX;
                                        float YY = rct.PosY - PosY;
                                        rct.oldPos.set(rct.getX(), rct.getY());
                                        // The old position is saved and the target moves 0.2 world
                                        // units per cell of offset away from the centre, so a
                                        // square one cell to the left moves 0.2 further left.
                                        rct.gelenPos.set((rct.getX() + (0.2f * XX)), (rct.getY() + (0.2f * YY)));
                                        rct.animationExplosionState = true;


                                    }
                                }

                                for (Vector2 vctSec : secondCircle) {

                                    if (rct.PosX == vctSec.x && rct.PosY == vctSec.y) {
                                        // Outer-ring squares get a quarter, so deger 7 gives 1,
                                        // and since the push is per cell, a square two cells away
                                        // moves 0.4.
                                        rct.countExplosion = (int) (rct.deger / 4);
                                        countSecondCircle++;
                                        float XX = rct.PosX - PosX;
                                        float YY = rct.PosY - PosY;
                                        rct.oldPos.set(rct.getX(), rct.getY());
                                        rct.gelenPos.set((rct.getX() + (0.2f * XX)), (rct.getY() + (0.2f * YY)));
                                        rct.animationExplosionState = true;


                                    }
                                }
                            }

                            // The HUD comes back here only when no neighbouring square was hit;
                            // otherwise this method does not call startAction.
                            if (countFirstCircle + countSecondCircle == 0) {
                                startAction();
                                countFirstCircle = 0;
                                countSecondCircle = 0;
                            }
                            // One bomb item is used up whether or not any square was hit.
                            Database.setBombItem(Database.getBombItem() - 1);
                            break;

                    }
                } else {

                    // Closing without placing repeats startAction's steps except that
                    // topHud.visibleBackScreen is not set.
                    GameScreen.selectItemScreen.remove();
                    GameScreen.bottomHud.visibleStorm = true;
                    GameScreen.bottomHud.visibleMultiple = true;
                    GameScreen.bottomHud.visibleBomb = true;
                    GameScreen.bottomHud.visibleBiyikli = true;
                    GameScreen.topHud.touchState = true;

                    // Restart appears only while balls are in play, and touch input returns only
                    // when visibleGulle is set and no ball remains.
                    if (GameScreen.ballActors.size > 0) {
                        GameScreen.bottomHud.visibleRestart = true;
                    }
                    if (GameScreen.visibleGulle == true && GameScreen.ballActors.size <= 0) {
                        GameScreen.touchControl = true;
                    }
                    if (GameScreen.actionStart == false && GameScreen.ballActors.size > 0) {
                        GameScreen.actionStart = true;
                    }

                    // Every ball body is set active again so the physics world simulates it.
                    for (BallActor bll : GameScreen.ballActors) {
                        bll.body.setActive(true);
                    }
                }

            }
        });
    }

    /**
     * Static, so it needs no button instance; it re-enables the four item buttons, top HUD touch
     * and the back-screen control, shows restart and sets actionStart only when balls exist, and
     * reactivates every ball body.
     */
    public static void startAction() {
        GameScreen.bottomHud.visibleStorm = true;
        GameScreen.bottomHud.visibleMultiple = true;
        GameScreen.bottomHud.visibleBomb = true;
        GameScreen.bottomHud.visibleBiyikli = true;
        GameScreen.topHud.touchState = true;
        GameScreen.topHud.visibleBackScreen = true;
        if (GameScreen.ballActors.size > 0) {
            GameScreen.bottomHud.visibleRestart = true;
        }
        if (GameScreen.visibleGulle == true && GameScreen.ballActors.size <= 0) {
            GameScreen.touchControl = true;
        }
        if (GameScreen.actionStart == false && GameScreen.ballActors.size > 0) {
            GameScreen.actionStart = true;
        }

        for (BallActor bll : GameScreen.ballActors) {
            bll.body.setActive(true);
        }
    }

    /**
     * Counts of squares caught by the inner and outer rings in the bomb branch; they are fields,
     * so their totals stay on this button between presses.
     */
    int countFirstCircle = 0;
    int countSecondCircle = 0;

}
