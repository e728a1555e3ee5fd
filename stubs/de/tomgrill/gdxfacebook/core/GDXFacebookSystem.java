/*
 * Stand-in for the gdx-facebook core API (Facebook sign-in and the Graph API), which no registry
 * serves here. Only the members that FacebookIntegration calls. No network.
 */
package de.tomgrill.gdxfacebook.core;

public class GDXFacebookSystem {
    public static GDXFacebook install(GDXFacebookConfig config) {
        return new GDXFacebook();
    }
}
