/*
 * Wraps the gdx-facebook library for sign-in, profile reads and feed posts. FacebookIntegration()
 * installs the library from a config and fills the two permission lists. loginWithRead signs in
 * for reading, then gainMoreUserInfo reads the user's name and id from the graph node me, stores
 * them in Database and SwipeBrickBreakerBalls, and asks the game's handler to read data.
 * loginWithPublishPermissions signs in for publishing and, on success, posts to me/feed twice,
 * once per store link. All state is in static fields, and every other method dereferences
 * facebook, so FacebookIntegration() must run first; most failure callbacks set
 * SwipeBrickBreakerBalls.finishDatabase to true.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game.Functions;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonValue;

import de.tomgrill.gdxfacebook.core.GDXFacebook;
import de.tomgrill.gdxfacebook.core.GDXFacebookCallback;
import de.tomgrill.gdxfacebook.core.GDXFacebookConfig;
import de.tomgrill.gdxfacebook.core.GDXFacebookError;
import de.tomgrill.gdxfacebook.core.GDXFacebookGraphRequest;
import de.tomgrill.gdxfacebook.core.GDXFacebookSystem;
import de.tomgrill.gdxfacebook.core.JsonResult;
import de.tomgrill.gdxfacebook.core.SignInMode;
import de.tomgrill.gdxfacebook.core.SignInResult;

import games.serdaremregames.swipe.brick.breaker.balls.game.SwipeBrickBreakerBalls;

public class FacebookIntegration {
    /**
     * Null until FacebookIntegration() assigns the result of GDXFacebookSystem.install.
     */
    public static GDXFacebook facebook;
    /**
     * Set only in gainMoreUserInfo's success callback; both post captions concatenate it, so
     * before a successful profile read they contain the text null.
     */
    static String fbNickname;
    /**
     * Static and never cleared, so these lists are shared across every sign-in.
     */
    private static Array<String> permissionsPublish = new Array<>();
    private static Array<String> permissions = new Array<>();

    /**
     * A static method with the class's name, not a constructor, so callers must invoke it
     * explicitly. Each call appends the permissions again, so two calls leave each of the three
     * read permissions twice in the list.
     */
    public static void FacebookIntegration() {
        Gdx.app.setLogLevel(Application.LOG_DEBUG);

        GDXFacebookConfig config = new GDXFacebookConfig();
        config.APP_ID = "YOUR_FACEBOOK_APP_ID";

         facebook = GDXFacebookSystem.install(config);

        permissions.add("email");
        permissions.add("public_profile");
        permissions.add("user_friends");


        permissionsPublish.add("publish_actions");
        System.out.println(" Facebook integration yapıldı.");


    }

    public static void loginWithRead() {
        System.out.println(" Loginin içine girildi................");
        // The sign-in is asynchronous; this returns at once and the profile read starts only from
        // onSuccess.
        facebook.signIn(SignInMode.READ, permissions, new GDXFacebookCallback<SignInResult>() {


            @Override
            public void onSuccess(SignInResult result) {
                System.out.println(" Login işlemi yapıldı. şimdi veriler alınacak....");
                gainMoreUserInfo();


            }

            @Override
            public void onError(GDXFacebookError error) {
                System.out.println(" Error Hata Oldu" + error);
                SwipeBrickBreakerBalls.finishDatabase = true;
            }

            @Override
            public void onCancel() {
                System.out.println(" CAncel Hata Oldu");
                SwipeBrickBreakerBalls.finishDatabase = true;
            }

            @Override
            public void onFail(Throwable t) {
                System.out.println(" Fail Hata Oldu" + t);
                SwipeBrickBreakerBalls.finishDatabase = true;
            }
        });

    }

    public static void loginWithPublishPermissions(final String message, final String iosmessage) {

        // Uses only the publish list, separate from the read permissions gathered in
        // FacebookIntegration().
        facebook.signIn(SignInMode.PUBLISH, permissionsPublish, new GDXFacebookCallback<SignInResult>() {

            @Override
            public void onSuccess(SignInResult srtest) {
                // The two posts are issued back to back without waiting, so their callbacks may
                // arrive in either order.
                sendPlayStorePost(message);
                sendAppStorePost(iosmessage);


            }

            @Override
            public void onCancel() {
                SwipeBrickBreakerBalls.finishDatabase = true;
            }

            @Override
            public void onFail(Throwable t) {
                SwipeBrickBreakerBalls.finishDatabase = true;
                t.printStackTrace();
            }

            @Override
            public void onError(GDXFacebookError e) {
                SwipeBrickBreakerBalls.finishDatabase = true;
                System.out.println(" Login With PUBLISH error : " + e);
            }
        });

    }

    public static void setRequest() {


    }

    /**
     * The graph request reuses the token from the sign-in that just succeeded, so this is reached
     * only through loginWithRead's onSuccess.
     */
    private static void gainMoreUserInfo() {

        GDXFacebookGraphRequest request = new GDXFacebookGraphRequest();

        request.setNode("me");
        request.useCurrentAccessToken();

        facebook.newGraphRequest(request, new GDXFacebookCallback<JsonResult>() {


            @Override
            public void onSuccess(JsonResult result) {
                JsonValue root = result.getJsonValue();

                // getString throws if the key is absent, so the response is expected to carry both
                // name and id.
                fbNickname = root.getString("name");
                String fbIdForThisApp = root.getString("id");
                System.out.println(" Get Name : " + fbNickname + " get ID: " + fbIdForThisApp + " Get Photo Id : ");

                Database.setFacebookId(fbIdForThisApp);
                Database.setUserName(fbNickname);


                // Set, along with the Database values, before the two handler reads run.
                SwipeBrickBreakerBalls.USERNAME = fbNickname;
                SwipeBrickBreakerBalls.handler.readAllData();
                System.out.println(" Evet Facebook bilgileri alınabilir......");
                SwipeBrickBreakerBalls.handler.readOwnInfo();


            }


            @Override
            public void onError(GDXFacebookError error) {
                System.out.println(" Evet HAta var . : " + error);
                SwipeBrickBreakerBalls.finishDatabase = true;


            }

            @Override
            public void onCancel() {

                SwipeBrickBreakerBalls.finishDatabase = true;


            }

            @Override
            public void onFail(Throwable t) {
                SwipeBrickBreakerBalls.finishDatabase = true;
                System.out.println(" Evet HAta var . : " + t);
                t.printStackTrace();


            }
        });

    }

    public static void sendPlayStorePost(String message) {


        // Builds a POST to the signed-in user's feed with the message, link and caption fields.
        GDXFacebookGraphRequest request = new GDXFacebookGraphRequest().setNode("me/feed").useCurrentAccessToken();
        request.setMethod("POST");
        request.putField("message", message);

        request.putField("link", "https://play.google.com/store/apps/details?id=games.examplestudio.swipe.brick.breaker.balls.game");

        request.putField("caption", fbNickname + " kolay, eğlenceli ve bağımlılık yapan bu yeni ücretsiz oyunu denemenizi tavsiye ediyor.");

        // Only this post sets a timeout; sendAppStorePost leaves the request at its default.
        request.setTimeout(20000);

        facebook.graph(request, new GDXFacebookCallback<JsonResult>() {

            @Override
            public void onSuccess(JsonResult result) {


            }

            @Override
            public void onCancel() {


                SwipeBrickBreakerBalls.finishDatabase = true;


            }

            @Override
            public void onError(GDXFacebookError error) {


                SwipeBrickBreakerBalls.finishDatabase = true;


            }

            @Override
            public void onFail(Throwable t) {
                t.printStackTrace();


            }
        });

    }


    /**
     * Same request as sendPlayStorePost apart from the link field and the missing timeout.
     */
    private static void sendAppStorePost(String message) {
        GDXFacebookGraphRequest request = new GDXFacebookGraphRequest().setNode("me/feed").useCurrentAccessToken();
        request.setMethod("POST");
        request.putField("message", message);
        request.putField("link", "https://itunes.apple.com/app/boombs/id1215574962");

        request.putField("caption", fbNickname + " kolay, eğlenceli ve bağımlılık yapan bu yeni ücretsiz oyunu denemenizi tavsiye ediyor.");

        facebook.graph(request, new GDXFacebookCallback<JsonResult>() {

            @Override
            public void onSuccess(JsonResult result) {



            }

            @Override
            public void onCancel() {



                SwipeBrickBreakerBalls.finishDatabase = true;


            }

            @Override
            public void onError(GDXFacebookError error) {



                SwipeBrickBreakerBalls.finishDatabase = true;


            }

            @Override
            public void onFail(Throwable t) {


                SwipeBrickBreakerBalls.finishDatabase = true;
                t.printStackTrace();


            }
        });

    }


}
