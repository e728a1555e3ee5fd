/*
 * Stand-in for the gdx-facebook core API (Facebook sign-in and the Graph API), which no registry
 * serves here. Only the members that FacebookIntegration calls. No network.
 */
package de.tomgrill.gdxfacebook.core;

import com.badlogic.gdx.utils.JsonValue;

public class JsonResult {
    private final JsonValue jsonValue;

    public JsonResult(JsonValue jsonValue) {
        this.jsonValue = jsonValue;
    }

    public JsonValue getJsonValue() {
        return jsonValue;
    }
}
