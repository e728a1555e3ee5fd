/*
 * Ends a shot turn by checking whether any square has reached row 1. If so, the first time it
 * clears row 2 in storage, records the game-over state and opens the game-over screen; if that
 * state is already set, it flags the game as over. Otherwise it adds a ball and a point, rewrites
 * the stored board from GameScreen's live lists, reloads the ball settings and shows dialogs or
 * ads at set scores. In every case it then resets the play flag and decides whether the explosion
 * actor runs again and whether touch and the HUD item buttons come back.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens.TextInfoScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.BottomHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameOverScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.TopHud;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.BiyikliExplosion;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Coin;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.KuruKafa;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.MultipleBall;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.RectSquare;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Simsek;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.Treasure;
import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class FinishGulleAction {

    /**
     * posX and posY are stored as the launch position for the next turn. Each call that passes the
     * game-over check adds one ball and one score point, so it belongs once per finished turn.
     */
    public static void FinishGulleAction(float posX, float posY) {

        boolean updateNewPositions = true;
        boolean checkGameOverState = false;

        // Resets the speed multiplier so the next shot starts at normal speed; multipleNewBall
        // scales new ball velocity by it.
        BottomHud.speedKts = 1;
        // One square in row 1 is enough to start the game-over check, so the loop stops at the
        // first hit.
        for (RectSquare rectSq : GameScreen.rectSquares) {
            if (rectSq.PosY == 1) {
                checkGameOverState = true;
                break;
            }
        }

        if (checkGameOverState) {
            // When the game-over state is already set, the game ends and nothing is saved;
            // otherwise the else branch runs once and sets that state.
            if (Database.getGameOverState()) {
                updateNewPositions = false;
                GameScreen.gameOver = true;
            } else {
                // Wipes every stored square in row 2, keys "1-2" to "8-2", before the game-over
                // screen opens.
                for (int col = 1; col <= 8; col++) {
                    Database.setSquareState(col + "-" + 2, false);
                    Database.setSquareCount(col + "-" + 2, 0.0f);
                    Database.setSquareilkDeger(col + "-" + 2, 0);
                    Database.setSquareType(col + "-" + 2, 0);
                }
                Database.setGameOverState(true);
                updateNewPositions = false;
                GameScreen.stage.addActor(GameScreen.gameOverScreen);
                GameOverScreen.openGameOverScreen = true;
            }
        }


        // Only reached when neither game-over branch ran.
        if (updateNewPositions) {

            if (Database.getFirstRestartState() && GameScreen.pictureInfoScreen != null) {
                GameScreen.pictureInfoScreen.remove();
            }

            // The new high score is taken from the score after this turn's point is added.
            Database.setBallCount(Database.getBallCount() + 1);
            Database.setPreScore(Database.getPreScore() + 1);
            if (Database.getPreScore() > Database.getPreHighScore()) {
                Database.setPreHighScore(Database.getPreScore());
                if (Database.getPreHighScore()>50){
                }
            }


            if (GameScreen.SimsekPos != null)
                GameScreen.SimsekPos.set(0, 0);
            if (GameScreen.CoinPos != null)
                GameScreen.CoinPos.set(0, 0);
            if (GameScreen.MultiplePos != null)
                GameScreen.MultiplePos.set(0, 0);

            // Clears the stored lightning and extra-ball flags over the 8 by 11 grid before they
            // are rewritten from the live lists, so items collected this turn do not stay stored.
            for (int col = 1; col <= 8; col++) {
                for (int row = 1; row <= 11; row++) {
                    if (Database.getSimsekState(col + "-" + row)) {
                        Database.setSimsekState(col + "-" + row, false);
                    }
                    if (Database.getMultipleState(col + "-" + row)) {
                        Database.setMultipleState(col + "-" + row, false);
                    }
                }
            }


            Database.preKuruKafaState.clear();
            Database.preSquaresState.clear();
            Database.preSimsekState.clear();
            Database.preCoinState.clear();
            Database.preMultipleBallState.clear();

            // Every key is "PosX-PosY", so a square at column 3, row 5 is saved under "3-5".
            for (RectSquare rectSq : GameScreen.rectSquares) {
                Database.setSquareState(rectSq.PosX + "-" + rectSq.PosY, true);
                Database.setSquareType(rectSq.PosX + "-" + rectSq.PosY, rectSq.getType);
                Database.setSquareCount(rectSq.PosX + "-" + rectSq.PosY, rectSq.deger);
                Database.setSquareilkDeger(rectSq.PosX + "-" + rectSq.PosY, rectSq.ilkdeger);
            }
            Database.fushSquare();


            for (Simsek smk : GameScreen.simseks) {
                Database.setSimsekState(smk.PosX + "-" + smk.PosY, true);
                Database.setSimsekDeger(smk.PosX + "-" + smk.PosY, smk.deger);
            }

            for (MultipleBall mulBall : GameScreen.multipleBalls) {
                Database.setMultipleState(mulBall.PosX + "-" + mulBall.PosY, true);
                Database.setMultipleDeger(mulBall.PosX + "-" + mulBall.PosY, mulBall.deger);
            }

            for (Coin coin : GameScreen.coins) {
                Database.setCoinState(coin.PosX + "-" + coin.PosY, true);
                Database.setCoinDeger(coin.PosX + "-" + coin.PosY, coin.deger);
            }


            // Each skull gets the current ball count as both its stored ID and its deger, so all
            // skulls saved in one turn share the same value.
            for (KuruKafa krKafa : GameScreen.kuruKafas) {
                Database.setPreKuruKafaState(krKafa.PosX + "-" + krKafa.PosY, true);
                Database.setPreKuruKafaID(krKafa.PosX + "-" + krKafa.PosY, Database.getBallCount());
                krKafa.deger = Database.getBallCount();
            }

            for (Treasure tre : GameScreen.treasures) {
                Database.setTreasurePos(tre.PosX, tre.PosY);
            }


            Database.setPreGullePosX(posX, posY);
            // Ball settings are reloaded from storage each turn; speed is the base
            // GameScreen.staticSpeed times the stored factor.
            GameScreen.gulleBallCount = Database.getBallCount();
            SwipeBrickBreakerBalls.BALL_WIDTH = Database.getBallWidth();
            SwipeBrickBreakerBalls.BALL_HEIGHT = Database.getBallHeight();
            SwipeBrickBreakerBalls.ballType = Database.getBallType();
            SwipeBrickBreakerBalls.BALL_PATH = Database.getBallPath();
            SwipeBrickBreakerBalls.ballPower = Database.getBallPower();
            SwipeBrickBreakerBalls.ballSpeed = GameScreen.staticSpeed * Database.getBallSpeed();
            Database.setCountDown(GameScreen.initialCountDown);

            // Opens the dialog at scores 50, 350, 650 and so on, every 300 from 50, unless the
            // explosion item is active.
            if (((Database.getPreScore()-50) % 300 == 0) && !BottomHud.activeBiyikli) {
                SwipeBrickBreakerBalls.handler.showDialog();
            }

            // Fires at scores 29, 129, 229 and so on, one turn before the ad at lines ending in
            // 30.
            if ((Database.getPreScore() % 100) == 29) {
                SwipeBrickBreakerBalls.handler.showOrLoadInterstital();
            }

            // At scores 30, 130, 230 and so on it clears saveDataState and shows the ad.
            if ((Database.getPreScore() % 100) == 30) {
                GameScreen.saveDataState = false;
                SwipeBrickBreakerBalls.handler.showInsAd();
            }



            Database.setNewStartState(false);

            // Shows the next save point when this turn's score reaches the high score at 100 or a
            // multiple of 500. At 500: (floor(500/500)+1)*500 = 1000. At 100:
            // (floor(0.2)+1)*500 = 500.
            if (Database.getPreScore()==Database.getPreHighScore() && (Database.getPreHighScore()==100 || (Database.getPreHighScore()%500)==0)){
                int newValue =(int)((Math.floor(Database.getPreHighScore()/500.0f)+1)*500.0);
                GameScreen.textInfoScreen =  new TextInfoScreen("GAME SAVED\nNEXT AUTO SAVE "+newValue);
            }

        }

        // Runs on every path, including game over.
        Database.setPlayGameState(false);
        // The first-high-score flag is cleared the first time this runs and stays false after.
        if (Database.getFirstHighScore()) {
            if (Database.getPreHighScore()>50){
            }
            Database.setFirstHighScore(false);
        }


        // While the explosion item is active with charges left, touch is turned off and a new
        // explosion actor replaces any old one; otherwise the old actor is removed and touch comes
        // back only if TopHud.touchState allows it.
        if (BottomHud.activeBiyikli && BottomHud.countBiyikli > 0) {

            GameScreen.touchControl = false;
            if (BottomHud.biyikliExplosion != null) {
                BottomHud.biyikliExplosion.remove();
            }

            BottomHud.biyikliExplosion = new BiyikliExplosion();
            GameScreen.stage.addActor(BottomHud.biyikliExplosion);

        } else {
            if (BottomHud.biyikliExplosion != null) {
                BottomHud.biyikliExplosion.remove();
            }
            if (TopHud.touchState) {
                GameScreen.touchControl = true;
            }
        }


        // Once the charges reach 0 the item goes inactive, so the four HUD buttons below become
        // visible in the same call.
        if (BottomHud.countBiyikli == 0) {
            BottomHud.activeBiyikli = false;
        }

        if (!BottomHud.activeBiyikli) {

            BottomHud.visibleStorm = true;
            BottomHud.visibleMultiple = true;
            BottomHud.visibleBomb = true;
            BottomHud.visibleBiyikli = true;

        }
    }


}
