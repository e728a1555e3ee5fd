/*
 * Maps a number from 1 to 10 to a background texture name and stores it in a static field, so each
 * construction overwrites the name for every instance. Values 6 to 10 all give back005, and any
 * other value leaves the earlier name untouched.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

public class CnstructBack
{

    public CnstructBack(int deger)
    {
        switch (deger) {
            case 1:
                texturePath = "back";
                break;
            case 2:
                texturePath = "back001";
                break;
            case 3:
                texturePath = "back002";
                break;
            case 4:
                texturePath = "back003";
                break;
            case 5:
                texturePath = "back004";
                break;
            case 6:
                texturePath = "back005";
                break;
            case 7:
                texturePath = "back005";
                break;
            case 8:
                texturePath = "back005";
                break;
            case 9:
                texturePath = "back005";
                break;
            case 10:
                texturePath = "back005";
                break;
        }

    }
    /**
     * Static, so it holds only the result of the latest construction and stays null until a
     * matching value is passed.
     */
    public static String texturePath;

}
