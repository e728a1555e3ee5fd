/*
 * Shows a like button for a fixed page and an invite button that calls the shared game handler.
 * When a launched activity returns RESULT_OK, onActivityResult reads the like state, completion
 * flag, counts and social sentence from the result bundle stored under the platform's result key.
 * It writes these values to the log; nothing else reads them.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.facebook.share.widget.LikeView;

public class RewardPage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reward_page);

        LikeView likeView = (LikeView) findViewById(R.id.like_view);

        // The like button is shown enabled, in the standard style, with its count and sentence
        // inline and centred.
        likeView.setEnabled(true);
        likeView.setLikeViewStyle(LikeView.Style.STANDARD);
        likeView.setAuxiliaryViewPosition(LikeView.AuxiliaryViewPosition.INLINE);
        likeView.setHorizontalAlignment(LikeView.HorizontalAlignment.CENTER);
        // The target is declared as a page, identified by its web address.
        likeView.setObjectIdAndType("https://www.facebook.com/sample.studio.page/", LikeView.ObjectType.PAGE);

        Button davet= (Button) findViewById(R.id.davetEt);

        davet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Inviting is left entirely to the shared handler; this activity takes no part in
                // the result.
                SwipeBrickBreakerBalls.handler.InviteFace();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored. Any exception while reading, such as a null
        // intent or missing extras, is swallowed, so nothing is logged.
        if (resultCode == Activity.RESULT_OK) {

            try {
                Bundle results = data.getExtras().getBundle("com.facebook.platform.protocol.RESULT_ARGS");

                if (results != null) {
                    int didComplete;    // To check if post reaction View did complete or not
                    int likeCount;        // To get total count
                    String socialSentence;    // To get Social sentence
                    String likeCountString;    // To get like count String
                    Boolean likeOrNot;        // To check like or not
                    String completionGesture;    // To check user completion gesture

                    // Bundle getters return false, 0 or null for absent keys. The "" +
                    // concatenation turns a null string into the text "null" rather than throwing.
                    likeOrNot = results.getBoolean("object_is_liked");

                    didComplete = results.getInt("didComplete");

                    likeCount = results.getInt("like_count");

                    likeCountString = "" + results.getString("like_count_string");

                    socialSentence = "" + results.getString("social_sentence");

                    completionGesture = "" + results.getString("completionGesture");

                    Log.e("LIKESTATE", "" + likeOrNot);
                    Log.e("SONU", "" + results.getString("social_sentence"));
                    Log.e("SONU", "likeornot" + results.getBoolean("object_is_liked"));
                    Log.e("SONU", "lcomplete" + results.getString("completionGesture"));
                    Log.e("SONU", "count" + results.getInt("like_count"));
                    Log.e("SONU", "countstr" + results.getString("like_count_string"));
                    Log.e("SONU", "did" + results.getInt("didComplete"));
                }
            }
            catch (Exception ex)
            {

            }

        }
    }
}
