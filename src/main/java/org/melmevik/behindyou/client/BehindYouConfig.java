/*
 * Reads the behindyou.enabled property on each call: unset means on, and any value but true means
 * off.
 */
package org.melmevik.behindyou.client;

public class BehindYouConfig {
    public static final BehindYouConfig INSTANCE = new BehindYouConfig();

    public boolean isEnabled() {
        return Boolean.parseBoolean(System.getProperty("behindyou.enabled", "true"));
    }
}
