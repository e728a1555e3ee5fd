/*
 * Builds one leaderboard row as a Table from the entry at index in
 * SwipeBrickBreakerBalls.facebookUsersArray. The row holds the rank, the profile picture, the name
 * and the score, with fixed widths of 40, 50, 350 and 100.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class HighScoreListItem extends Table {


    public HighScoreListItem(Label.LabelStyle labelStyle,int index){

        Skin skin = SwipeBrickBreakerBalls.backSkin;


        // Rows alternate colors: even indexes are sky, odd are coral. The rank shown is index + 1,
        // so index 0 is rank 1.
        if (index%2==0)
            this.setColor(Color.SKY);
        else
            this.setColor(Color.CORAL);

        // The picture is downloaded on the calling thread through LoadFacebookProfile.getImage
        // before the row is built, so building a row waits for the network.
        Image img = new Image(LoadFacebookProfile.getImage("https://graph.facebook.com/"+SwipeBrickBreakerBalls.facebookUsersArray.get(index).Img+"/picture?width=50&height=50"));
        Label sira = new Label((index+1)+"",labelStyle);
        sira.setAlignment(Align.right);
        Label userName = new Label(SwipeBrickBreakerBalls.facebookUsersArray.get(index).UserName+"",labelStyle);
        Label userScore = new Label(SwipeBrickBreakerBalls.facebookUsersArray.get(index).UserScore+"",labelStyle);
        userScore.setAlignment(Align.right);

        this.add(sira).width(40).height(50).padRight(5).right();
        this.add(img).width(50).height(50).right();
        this.add(userName).width(350).height(50).right();
        this.add(userScore).width(100).height(50).right();

        System.out.println(" Get Info : "+SwipeBrickBreakerBalls.facebookUsersArray.get(index).UserName);

    }



}
