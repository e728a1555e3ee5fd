/*
 * Stand-in for the gdx-facebook core API (Facebook sign-in and the Graph API), which no registry
 * serves here. Only the members that FacebookIntegration calls. No network.
 */
package de.tomgrill.gdxfacebook.core;

import com.badlogic.gdx.utils.ObjectMap;

public class GDXFacebookGraphRequest {
    String node;
    String method = "GET";
    final ObjectMap<String, String> fields = new ObjectMap<>();

    public GDXFacebookGraphRequest setNode(String node) {
        this.node = node;
        return this;
    }

    public GDXFacebookGraphRequest useCurrentAccessToken() {
        return this;
    }

    public GDXFacebookGraphRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public GDXFacebookGraphRequest putField(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public GDXFacebookGraphRequest setTimeout(int timeout) {
        return this;
    }
}
