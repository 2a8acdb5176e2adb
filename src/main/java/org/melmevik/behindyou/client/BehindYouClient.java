/*
 * Eases a camera distance toward a goal, closing a quarter of the remaining gap on each call.
 */
package org.melmevik.behindyou.client;

public class BehindYouClient {
    private static final float SHARE = 0.25f;

    // Shared, so each glide starts where the other stopped.
    private static float level;

    public static float getLevel(float goal) {
        // The game has shortened goal for a wall: never go past it.
        return level = Math.min(getFirstPersonLevel(goal), goal);
    }

    public static float getFirstPersonLevel(float goal) {
        // From 0 toward 100 this gives 25, then 43.75.
        return level += (goal - level) * SHARE;
    }
}
