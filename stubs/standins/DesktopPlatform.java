/*
 * Stand-in for the phone's platform layer (AndroidLauncher's part as the game's ActionResolver) in
 * the desktop window: checkInternet answers false (the Facebook login belongs to the phone), each
 * other call prints its name and does nothing else. Like AndroidLauncher, it sets the coin packs'
 * prices from billing when it is created.
 */
package standins;

import com.badlogic.gdx.utils.Array;

import games.serdaremregames.swipe.brick.breaker.balls.game.ActionResolver.ActionResolver;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.CoinsPriceTable;

/**
 * Implements the game's ActionResolver for the desktop window, where building one copies Billing's
 * fixed price strings for packs 1 to 5 into CoinsPriceTable's static fields, so those fields stay
 * unset until an instance exists.
 */
public class DesktopPlatform implements ActionResolver {

    public DesktopPlatform() {
        CoinsPriceTable.firstPrice = Billing.price(1);
        CoinsPriceTable.secondPrice = Billing.price(2);
        CoinsPriceTable.thirdPrice = Billing.price(3);
        CoinsPriceTable.fourthPrice = Billing.price(4);
        CoinsPriceTable.fifthPrice = Billing.price(5);
    }

    private static void call(String name) {
        System.out.println("platform: " + name);
    }

    @Override public void readAllData() { call("readAllData"); }
    @Override public void writeNewUser(String id, String name, int highScore, int score,
                                       int coins, Array<Integer> cannons, int biyikli, int storm,
                                       int multiple, int restart, int bomb, Array<Integer> balls, String date) { call("writeNewUser"); }
    @Override public void writeData() { call("writeData"); }
    @Override public void signIn() { call("signIn"); }
    @Override public void readOwnInfo() { call("readOwnInfo"); }
    @Override public void readFaceBookUsers() { call("readFaceBookUsers"); }
    @Override public void submitScore(int score) { call("submitScore"); }
    @Override public void showLeaderBoards() { call("showLeaderBoards"); }
    @Override public void onInviteClicked() { call("onInviteClicked"); }
    @Override public void ShareGame() { call("ShareGame"); }
    @Override public void InviteFace() { call("InviteFace"); }
    @Override public void purchasedBin() { call("purchasedBin"); }
    @Override public void faceInvite() { call("faceInvite"); }
    @Override public void shareFacebook() { call("shareFacebook"); }
    @Override public void loginFacebook() { call("loginFacebook"); }
    @Override public void showDialog() { call("showDialog"); }
    @Override public void showInsAd() { call("showInsAd"); }
    @Override public void LoadRewardAd() { call("LoadRewardAd"); }
    @Override public void showRate() { call("showRate"); }
    @Override public boolean checkInternet() { return false; }
    @Override public void openPopup() { call("openPopup"); }
    @Override public void showInsClickHigh() { call("showInsClickHigh"); }
    @Override public void showOrLoadInterstital() { call("showOrLoadInterstital"); }
    @Override public void setVisible() { call("setVisible"); }
    @Override public void setInVisible() { call("setInVisible"); }
}
