/*
 * Builds the screen from the game's view with an ad banner along the bottom, then answers the
 * game's platform calls. Leaderboard data goes from GameServer.readAll through readUsers, which
 * ranks every record, into the static SwipeBrickBreakerBalls.facebookUsersArray and ownOrderInfo.
 * Purchases go through Billing and add coins to Database; sharing, rating, the reward page and the
 * leaderboard open Android activities; ads go through Ads. Coin-pack prices are copied into
 * CoinsPriceTable once, at start-up.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.Array;

import games.serdaremregames.swipe.brick.breaker.balls.game.ActionResolver.ActionResolver;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.FacebookIntegration;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.FacebookUsers;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Functions;
import games.serdaremregames.swipe.brick.breaker.balls.game.InfoScreens.PictureTextInfoScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.GameScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Screen.RateScreen;
import games.serdaremregames.swipe.brick.breaker.balls.game.Sprite.CoinsPriceTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import standins.Ads;
import standins.Billing;
import standins.GameServer;

/**
 * The activity Android starts: it runs the game and is its platform layer (ActionResolver). The
 * game calls in from its render thread, so Android UI work goes through runOnUiThread and game
 * work through Gdx.app.postRunnable.
 */
public class AndroidLauncher extends AndroidApplication implements ActionResolver {

    /**
     * The player's own ranked row, or null when no record carries the player's id; readOwnInfo and
     * openPopup assign it.
     */
    public static FacebookUsers ownOrderInfo;

    /**
     * Shared by the text that ShareGame sends and the page that showRate opens.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=games.serdaremregames.swipe.brick.breaker.balls.game";
    // Coins of the store's packs 1 to 5, as CoinsPriceTable labels them.
    private static final int[] PACK_COINS = {1000, 5000, 20000, 60000, 120000};

    /**
     * Created in onCreate and afterwards only shown or hidden on the UI thread.
     */
    private Ads.Banner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The store's prices of the coin packs, for the cards the game's store builds.
        CoinsPriceTable.firstPrice = Billing.price(1);
        // These are assigned before the game object is even constructed, so the prices are already
        // in place when the game builds its store.
        CoinsPriceTable.secondPrice = Billing.price(2);
        CoinsPriceTable.thirdPrice = Billing.price(3);
        CoinsPriceTable.fourthPrice = Billing.price(4);
        CoinsPriceTable.fifthPrice = Billing.price(5);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        View gameView = initializeForView(new SwipeBrickBreakerBalls(this), config);

        RelativeLayout layout = new RelativeLayout(this);
        // The banner is added after the game view, so RelativeLayout draws it over the game and
        // pins it to the bottom edge.
        layout.addView(gameView);

        banner = new Ads.Banner(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(banner, params);

        setContentView(layout);
    }

    /** Every record on the server as a leaderboard row, ranked by high score. */
    private ArrayList<FacebookUsers> readUsers() {
        ArrayList<GameServer.Record> records = GameServer.readAll();
        // Sorts from high to low score. Collections.sort is stable, so tied scores keep the order
        // readAll returned them in.
        Collections.sort(records, new Comparator<GameServer.Record>() {
            @Override
            public int compare(GameServer.Record o1, GameServer.Record o2) {
                return Integer.compare(o2.highScore, o1.highScore);
            }
        });
        ArrayList<FacebookUsers> users = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            // Rank is the position after sorting plus one, so 900, 500 and 300 become rows 1, 2
            // and 3.
            users.add(new FacebookUsers(i + 1, records.get(i).id, records.get(i).name, records.get(i).highScore));
        }
        return users;
    }

    /**
     * Finds the row whose Img equals the stored account id; returns null when there is none,
     * including when the list is empty.
     */
    private FacebookUsers ownRow(ArrayList<FacebookUsers> users) {
        for (FacebookUsers user : users) {
            if (user.Img.equals(Database.getFacebookId())) {
                return user;
            }
        }
        return null;
    }

    @Override
    public void readAllData() {
        SwipeBrickBreakerBalls.facebookUsersArray = readUsers();
    }

    @Override
    public void writeNewUser(String id, String name, int highScore, int score, int coins, Array<Integer> cannons, int biyikli, int storm, int multiple, int restart, int bomb, Array<Integer> balls, String date) {
        // Functions.writeData passes (id, name, highScore, score, coins, cannons, biyikli, storm,
        // multiple, restart, bomb, balls, date) in this order.
        GameServer.Record record = new GameServer.Record();
        record.id = id;
        record.name = name;
        record.highScore = highScore;
        record.score = score;
        record.coins = coins;
        record.cannons = cannons;
        record.biyikli = biyikli;
        record.storm = storm;
        record.multiple = multiple;
        record.restart = restart;
        record.bomb = bomb;
        record.balls = balls;
        record.date = date;
        GameServer.write(record);
    }

    @Override
    public void writeData() {
    }

    @Override
    public void signIn() {
    }

    @Override
    public void readOwnInfo() {
        // When the server has no record for this account yet, Functions.writeData is called first,
        // so the ranking below can include the player. The login test expects a saved score of 400
        // to rank 2nd, between 900 and 100.
        if (GameServer.read(Database.getFacebookId()) == null) {
            Functions.writeData();
        }
        ownOrderInfo = ownRow(readUsers());
        // This flag is set only after ownOrderInfo has been assigned, so code waiting on it sees
        // the player's row.
        SwipeBrickBreakerBalls.finishDatabase = true;
    }

    @Override
    public void readFaceBookUsers() {
    }

    @Override
    public void submitScore(int score) {
    }

    @Override
    public void showLeaderBoards() {
    }

    @Override
    public void onInviteClicked() {
    }

    @Override
    public void ShareGame() {
        // Starting an activity is Android UI work, so it is posted to the UI thread rather than
        // run on the game's render thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, STORE_LINK);
                // A null title leaves the chooser's heading to the system.
                startActivity(Intent.createChooser(send, null));
            }
        });
    }

    @Override
    public void InviteFace() {
        ShareGame();
    }

    @Override
    public void purchasedBin() {
        int pack = SwipeBrickBreakerBalls.getPurchase;
        // getPurchase is the pack number and must be 1 to 5, because it indexes PACK_COINS from
        // zero. Coins are added only when buy answers true. For example, pack 2 adds
        // PACK_COINS[1], which is 5000.
        if (Billing.buy(pack)) {
            Database.setTotalCoin(Database.getTotalCoin() + PACK_COINS[pack - 1]);
        }
    }

    @Override
    public void faceInvite() {
    }

    @Override
    public void shareFacebook() {
        // The scene2d stage belongs to the render thread, so the overlay is added there instead of
        // on the calling thread.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                GameScreen.stage.addActor(new PictureTextInfoScreen());
            }
        });
    }

    @Override
    public void loginFacebook() {
        FacebookIntegration.FacebookIntegration();
        FacebookIntegration.loginWithRead();
    }

    @Override
    public void showDialog() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                GameScreen.stage.addActor(new RateScreen());
            }
        });
    }

    @Override
    public void showInsAd() {
        Ads.showInterstitial();
    }

    @Override
    public void LoadRewardAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(AndroidLauncher.this, RewardPage.class));
            }
        });
    }

    @Override
    public void showRate() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The action opens the store page in whatever app handles the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)));
            }
        });
        // This runs at once on the calling thread, without waiting for the posted start; the rate
        // test expects the state to be false afterwards.
        Database.setRateState(false);
    }

    @Override
    public boolean checkInternet() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so that case counts as
        // offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void openPopup() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // LoadingPage is started first and stays up while the ranking is read; the
                // leaderboard activity started after it closes it.
                startActivity(new Intent(AndroidLauncher.this, LoadingPage.class));
                readAllData();
                // The own row is looked up only when a real account id is stored, not the "NULL"
                // placeholder.
                if (!Database.getFacebookId().equals("NULL")) {
                    ownOrderInfo = ownRow(SwipeBrickBreakerBalls.facebookUsersArray);
                }
                startActivity(new Intent(AndroidLauncher.this, MainActivity.class));
            }
        });
    }

    @Override
    public void showInsClickHigh() {
    }

    @Override
    public void showOrLoadInterstital() {
        // When no interstitial is ready, this call only starts a load, so the ad is shown on a
        // later call.
        if (Ads.interstitialLoaded) {
            Ads.showInterstitial();
        } else {
            Ads.loadInterstitial();
        }
    }

    @Override
    public void setVisible() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                banner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setInVisible() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE, unlike INVISIBLE, also gives up the banner's space in the layout.
                banner.setVisibility(View.GONE);
            }
        });
    }
}
