// Build-time stand-in for Minecraft's camera; the game's own class replaces it.
package net.minecraft.client;

/**
 * Empty here, unlike the game's Camera, which tracks position and rotation.
 */
public class Camera {
}
