/*
 * Holds one user entry with a row position, image string, user name and score, set by the
 * constructor.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

public class FacebookUsers
{
    public String Img,UserName;
    public int UserScore,Row;

    public FacebookUsers(int Row,String Img,String UserName,int UserScore)
    {
        this.Row = Row;
        this.Img = Img;
        this.UserName = UserName;
        this.UserScore = UserScore;
    }
}
