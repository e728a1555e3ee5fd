/*
 * Stand-in for the gdx-facebook core API (Facebook sign-in and the Graph API), which no registry
 * serves here. Only the members that FacebookIntegration calls. No network.
 */
package de.tomgrill.gdxfacebook.core;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Signs in the account named by the system properties facebook.user.id and facebook.user.name
 * (cancelled when no id is named), answers the "me" node with that account's name and id, and keeps
 * every POST to "me/feed" with its fields in {@link #posts}.
 */
public class GDXFacebook {
    public static final Array<ObjectMap<String, String>> posts = new Array<>();
    private String userId;

    public void signIn(SignInMode mode, Array<String> permissions, GDXFacebookCallback<SignInResult> callback) {
        userId = System.getProperty("facebook.user.id");
        if (userId == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new SignInResult());
        }
    }

    public void newGraphRequest(GDXFacebookGraphRequest request, GDXFacebookCallback<JsonResult> callback) {
        graph(request, callback);
    }

    public void graph(GDXFacebookGraphRequest request, GDXFacebookCallback<JsonResult> callback) {
        JsonValue json = new JsonValue(JsonValue.ValueType.object);
        if (userId == null) {
            callback.onError(new GDXFacebookError("not signed in"));
        } else if ("GET".equals(request.method) && "me".equals(request.node)) {
            json.addChild("name", new JsonValue(System.getProperty("facebook.user.name", "")));
            json.addChild("id", new JsonValue(userId));
            callback.onSuccess(new JsonResult(json));
        } else if ("POST".equals(request.method) && "me/feed".equals(request.node)) {
            posts.add(new ObjectMap<>(request.fields));
            callback.onSuccess(new JsonResult(json));
        } else {
            callback.onError(new GDXFacebookError("unknown request " + request.method + " " + request.node));
        }
    }
}
