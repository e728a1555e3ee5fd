/*
 * Stand-in for the device's GL check: Robolectric has no EGL, so libGDX's check for OpenGL ES 2.0
 * answers true and AndroidLauncher can start.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
