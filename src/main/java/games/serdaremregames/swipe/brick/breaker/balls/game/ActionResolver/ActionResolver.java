/*
 * Contract the shared game code calls for platform services: stored player data, sign-in, scores
 * and leaderboards, sharing and invites, purchases, ads, rating, a connectivity check and
 * visibility toggles.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.ActionResolver;

import com.badlogic.gdx.utils.Array;

public interface ActionResolver {
    void readAllData();
    /**
     * Passes the whole player record in one call, including power-up counts and the owned cannon
     * and ball lists.
     */
    void writeNewUser(String id, String name, int highScore, int score,
                      int coins, Array<Integer> cannons, int biyikli, int storm,
                      int multiple, int restart, int bomb, Array<Integer> balls, String date);
    void writeData();
    void signIn();
    void readOwnInfo();
    void readFaceBookUsers();
    void submitScore(int score);
    void showLeaderBoards();
    void onInviteClicked();
    void ShareGame();
    void InviteFace();
    void purchasedBin();
    void faceInvite();
    void shareFacebook();
    void loginFacebook();
    void showDialog();
    void showInsAd();
    void LoadRewardAd();
    void showRate();
    boolean checkInternet();
    void openPopup();
    void showInsClickHigh();
    void showOrLoadInterstital();


    void setVisible();
    void setInVisible();
}
