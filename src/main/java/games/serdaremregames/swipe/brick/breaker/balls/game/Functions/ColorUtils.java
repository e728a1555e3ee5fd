/*
 * Converts a hue in degrees plus saturation and value in percent to an opaque libGDX Color using
 * the six-sector HSV formula, rounding each channel to a 0 to 255 step before scaling back to 0 to
 * 1.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.graphics.Color;

public class ColorUtils {

    public static Color HSV_to_RGB(float H,float S,float V){

        // 360 is the same hue as 0.
        float valHue=Math.max(0,Math.min(360,H)) % 360;
        // Saturation and value are clamped to 0 to 100 and scaled to 0 to 1, so out-of-range input
        // is pulled to the nearest bound, not rejected.
        float valSaturation=Math.max(0,Math.min(100,S))/100;
        float valVolume=Math.max(0,Math.min(100,V))/100;

        int r=0,g=0,b=0;

        // hi is the 60-degree sector and f the position inside it; for example H=90 gives hi=1 and
        // f=0.5.
        float hi=(float)Math.floor(valHue/60);
        float f=valHue/60-hi;

        // p, q and t are the low, falling and rising channel levels that the switch assigns per
        // sector.
        float p=valVolume*(1-valSaturation);
        float q=valVolume*(1-valSaturation*f);
        float t=valVolume*(1-valSaturation*(1-f));

        // Example: H=90, S=100, V=100 gives p=0 and q=0.5, so sector 1 yields r=128, g=255, b=0.
        switch ((int)hi){
            case 0:
                r=Math.round(valVolume*255);
                g=Math.round(t*255);
                b=Math.round(p*255);
                break;
            case 1:
                r=Math.round(q*255);
                g=Math.round(valVolume*255);
                b=Math.round(p*255);
                break;
            case 2:
                r=Math.round(p*255);
                g=Math.round(valVolume*255);
                b=Math.round(t*255);
                break;
            case 3:
                r=Math.round(p*255);
                g=Math.round(q*255);
                b=Math.round(valVolume*255);
                break;
            case 4:
                r=Math.round(t*255);
                g=Math.round(p*255);
                b=Math.round(valVolume*255);
                break;
            // Hue is reduced mod 360, so hi never exceeds 5 and this branch covers only the 300 to
            // 360 sector.
            default:
                r=Math.round(valVolume*255);
                g=Math.round(p*255);
                b=Math.round(q*255);
                break;
        }

        // Dividing the rounded channels by 255 leaves each component on one of 256 levels.
        float rf=r/255f;
        float gf=g/255f;
        float bf=b/255f;

        return new Color(rf,gf,bf,1);
    }
}
