/*
 * Shows a leaderboard built from the shared user list. It closes the loading screen, requests an
 * interstitial and sorts the users by score, highest first. It fills three podium slots from the
 * top three and hands the users from index 3 onward to CustomAdapter through four parallel lists.
 * When Database.getFacebookId() returns anything other than the text "NULL", the player's own row
 * from AndroidLauncher.ownOrderInfo is shown; otherwise a login panel is shown instead. The close
 * button and the back key both show an ad and finish.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.Database;
import games.serdaremregames.swipe.brick.breaker.balls.game.Functions.FacebookUsers;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MainActivity extends Activity {

    Bitmap bitmap;
    /**
     * Parallel lists for CustomAdapter: index k in each describes the same user, the one at sorted
     * position k + 3.
     */
    ArrayList<String> countryList;
    ArrayList<String> counts;
    ArrayList<String> flags;
    ArrayList<Integer> scores;
    ListView footerListView;
    ListView simpleList;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //finish the loading activity if it is still open
        if(LoadingPage.instance!=null)
        {
            // Any exception from finishing the loading screen is swallowed so leaderboard setup
            // still continues.
            try{
                LoadingPage.instance.finish();
           }
            catch (Exception ex){}
        }

        SwipeBrickBreakerBalls.handler.showOrLoadInterstital();

        countryList= new ArrayList<>();
        flags= new ArrayList<>();
        counts=new ArrayList<>();
        scores=new ArrayList<>();

        BitmapFactory.Options options= new BitmapFactory.Options();

        options.inSampleSize=1;

        System.out.println(" GEt Size ArrayList User INfo : " + SwipeBrickBreakerBalls.facebookUsersArray.size());

        final LinearLayout   linearLayout=(LinearLayout) findViewById(R.id.alt);
        final LinearLayout faceLayout=(LinearLayout)findViewById(R.id.faceAlt);

        // 50dp converted to pixels: at density 2.0 this is 50 * 2.0 = 100 px. The bottom panel
        // that is visible gets this height, and the hidden one gets 0.
        float dpHeight = 50 * getResources().getDisplayMetrics().density;

        final int dpLast=(int)dpHeight;

        Button button= (Button) findViewById(R.id.closeButton);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SwipeBrickBreakerBalls.handler.showInsAd();

                // stop activity
                finish();
            }
        });

        Button daceButton= (Button) findViewById(R.id.faceButton);

        daceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SwipeBrickBreakerBalls.handler.loginFacebook();

                // The panels switch as soon as login is requested, without waiting for its result;
                // the own-score fields are filled only in onCreate.
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                params.height = dpLast;
                linearLayout.setLayoutParams(params);

                ViewGroup.LayoutParams params1 = faceLayout.getLayoutParams();
                params1.height = 0;
                faceLayout.setLayoutParams(params1);

            }
        });

        Comparator<FacebookUsers> cmp = new Comparator<FacebookUsers>() {
            @Override
            public int compare(FacebookUsers o1, FacebookUsers o2) {
                // A three-way comparison on UserScore, wrapped in reverseOrder, sorts scores 120,
                // 300, 90 into 300, 120, 90. Collections.sort is stable, so equal scores keep
                // their earlier order.
                return o1.UserScore < o2.UserScore ? -1 : o1.UserScore > o2.UserScore ? 1 : 0;

            }
        };

        // highest score first
        Collections.sort(SwipeBrickBreakerBalls.facebookUsersArray, Collections.reverseOrder(cmp));

        // Target url
        String adres="";
        ImageView firstImg=(ImageView) findViewById(R.id.firstImg);

        // A podium place is filled only when that many users are loaded; the others stay empty.
        // Img is used as the Graph id, with the large picture for the podium.
        if (SwipeBrickBreakerBalls.facebookUsersArray.size() > 0) {
            // Index 0 holds the highest score after the sort.
            adres = "https://graph.facebook.com/" + SwipeBrickBreakerBalls.facebookUsersArray.get(0).Img + "/picture?type=large";

            Picasso.with(getApplicationContext()).load(adres).resize(50,50).into(firstImg);

            TextView firstName=(TextView) findViewById(R.id.firstName);

            firstName.setText(SwipeBrickBreakerBalls.facebookUsersArray.get(0).UserName );

            TextView firstScore=(TextView) findViewById(R.id.firstScore);

            firstScore.setText(String.valueOf(SwipeBrickBreakerBalls.facebookUsersArray.get(0).UserScore));
        }


        ImageView secondImg=(ImageView) findViewById(R.id.secondImg);

        if (SwipeBrickBreakerBalls.facebookUsersArray.size() > 1) {
            adres = "https://graph.facebook.com/" + SwipeBrickBreakerBalls.facebookUsersArray.get(1).Img + "/picture?type=large";

            Picasso.with(getApplicationContext()).load(adres).resize(50,50).into(secondImg);

            TextView secondName=(TextView) findViewById(R.id.secondName);

            secondName.setText(SwipeBrickBreakerBalls.facebookUsersArray.get(1).UserName);

            TextView secondScore=(TextView) findViewById(R.id.secondScore);

            secondScore.setText(String.valueOf(SwipeBrickBreakerBalls.facebookUsersArray.get(1).UserScore));
        }

        ImageView thirdImg=(ImageView) findViewById(R.id.thirdImg);

        if (SwipeBrickBreakerBalls.facebookUsersArray.size() > 2) {
            adres = "https://graph.facebook.com/" + SwipeBrickBreakerBalls.facebookUsersArray.get(2).Img + "/picture?type=large";

            Picasso.with(getApplicationContext()).load(adres).resize(50,50).into(thirdImg);

            TextView thirdNmae=(TextView) findViewById(R.id.thirdName);

            thirdNmae.setText(SwipeBrickBreakerBalls.facebookUsersArray.get(2).UserName);

            TextView thirdScore=(TextView) findViewById(R.id.thirdScore);

            thirdScore.setText(String.valueOf(SwipeBrickBreakerBalls.facebookUsersArray.get(2).UserScore));
        }



        System.out.println(" ilk Size ArrayList User INfo : " + SwipeBrickBreakerBalls.facebookUsersArray.size());

        // With 5 users, indices 3 and 4 become two list rows; with 3 or fewer, the list stays
        // empty.
        for (int i = 3; i < SwipeBrickBreakerBalls.facebookUsersArray.size(); i++) {

            // The rank shown comes from each user's Row field, not from the loop index.
            counts.add(String.valueOf(SwipeBrickBreakerBalls.facebookUsersArray.get(i).Row));
            countryList.add(SwipeBrickBreakerBalls.facebookUsersArray.get(i).UserName);

            String fbId = SwipeBrickBreakerBalls.facebookUsersArray.get(i).Img;
            // List rows use the small picture, while the podium uses the large one.
            String fb_url = "https://graph.facebook.com/" + fbId + "/picture?type=small";

            flags.add(fb_url);

            scores.add(SwipeBrickBreakerBalls.facebookUsersArray.get(i).UserScore);

            System.out.println( " Count : " + SwipeBrickBreakerBalls.facebookUsersArray.get(i).Row + " Img : " + SwipeBrickBreakerBalls.facebookUsersArray.get(i).Img + " Name : " + SwipeBrickBreakerBalls.facebookUsersArray.get(i).UserName + " Score : " + SwipeBrickBreakerBalls.facebookUsersArray.get(i).UserScore);
        }

        System.out.println(" GEt Size ArrayList User INfo : " + SwipeBrickBreakerBalls.facebookUsersArray.size());

        simpleList = (ListView) findViewById(R.id.simpleListView);

        // equals is called on the returned id, so Database.getFacebookId() must not return null.
        if (!Database.getFacebookId().equals("NULL")) {

            ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
            params.height = dpLast;
            linearLayout.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = faceLayout.getLayoutParams();
            params1.height = 0;
            faceLayout.setLayoutParams(params1);

            // The adapter is not attached yet, so this lookup can only reach the count view in
            // activity_main and not one inside a list row with the same id.
            TextView co=(TextView) findViewById(R.id.count) ;

            // AndroidLauncher.ownOrderInfo must be non-null whenever an id is stored.
            co.setText(String.valueOf(AndroidLauncher.ownOrderInfo.Row));

            ImageView UImg=(ImageView) findViewById(R.id.userImage);

            adres = "https://graph.facebook.com/" + AndroidLauncher.ownOrderInfo.Img + "/picture?type=small";

            Picasso.with(getApplicationContext()).load(adres).resize(50,50).into(UImg);

            TextView UName=(TextView) findViewById(R.id.userName);

            UName.setText(AndroidLauncher.ownOrderInfo.UserName);

            TextView UScore=(TextView) findViewById(R.id.userScore);

            UScore.setText(String.valueOf(AndroidLauncher.ownOrderInfo.UserScore));

        } else {

            // With no stored id, the own-score panel collapses and the login panel takes the 50dp
            // height.
            ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
            params.height = 0;
            linearLayout.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = faceLayout.getLayoutParams();
            params1.height = dpLast;
            faceLayout.setLayoutParams(params1);
        }

        // The lists are passed by reference only after they are fully filled.
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), counts, countryList, flags, scores);
        simpleList.setAdapter(customAdapter);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isDown;

        // Back consumes the event by returning true after the ad and finish; any other key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            SwipeBrickBreakerBalls.handler.showInsAd();

            finish();
            isDown = true;
        } else {
            isDown = super.onKeyDown(keyCode, event);
        }
        return isDown;
    }

    private class readAllData extends AsyncTask<Void, Integer, String> {

        @Override
        protected String doInBackground(Void... params) {
            return null;
        }
    }

    /**
     * Reads the URL's content as a stream on the calling thread and decodes it as a Drawable; any
     * failure is printed and null is returned.
     */
    private Drawable LoadImageFromWebOperations(String url) {
        try {
            InputStream is = (InputStream) new URL(url).getContent();
            Drawable d = Drawable.createFromStream(is, "src name");
            return d;
        } catch (Exception e) {
            System.out.println("Exc=" + e);
            return null;
        }
    }

}
