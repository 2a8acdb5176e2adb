/*
 * Tests Mixin_AdjustLevel by subclassing it and calling its private methods through reflection,
 * with move overridden to record how far back the camera was placed. Each frame call runs one
 * step, so the gliding level carries over between calls and between tests.
 */
package org.melmevik.behindyou.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

public class Mixin_AdjustLevelTest extends Mixin_AdjustLevel {
    private float distance;

    protected void move(float back, float up, float side) {
        distance = -back;
    }

    // Detached, glideIntoFirstPerson returns at once.
    private float frame(boolean detached, float vanilla) throws Exception {
        // getDeclaredMethods returns methods in no set order, so each one is picked by name.
        for (var method : Mixin_AdjustLevel.class.getDeclaredMethods()) {
            method.setAccessible(true);
            if (detached && method.getName().equals("adjustLevel")) {
                distance = (float) method.invoke(this, null, 4f, (Operation<Float>) args -> vanilla);
            } else if (!detached && method.getName().equals("glideIntoFirstPerson")) {
                method.invoke(this, (Object) null);
            }
        }
        return distance;
    }

    public void testGlideOutStopsAtWall() throws Exception {
        assert frame(true, 100f) < frame(true, 100f) && frame(true, 1f) == 1f;
    }

    public void testGlideIn() throws Exception {
        frame(true, 100f);
        assert frame(false, 0f) > frame(false, 0f) && frame(false, 0f) > 0f;
    }

    public void testOffSwitch() throws Exception {
        // The property is cleared before the assert, so a failed assert does not leave the switch
        // off for later tests.
        System.setProperty("behindyou.enabled", "false");
        float off = frame(true, 100f);
        System.clearProperty("behindyou.enabled");
        assert off == 100f;
    }
}
