package games.serdaremregames.swipe.brick.breaker.balls.game;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown while the leaderboard loads. MainActivity finishes it through instance.
 */
public class LoadingPage extends Activity {

    public static LoadingPage instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_page);
        instance = this;
    }
}
