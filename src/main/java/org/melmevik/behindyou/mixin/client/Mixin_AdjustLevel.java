/*
 * Changes how far the camera sits behind its entity. During alignWithEntity, the getMaxZoom result
 * is passed through BehindYouClient.getLevel when the config is enabled. After alignment, a camera
 * that is not detached is pulled back by the first-person level.
 */
package org.melmevik.behindyou.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.Camera;

import org.melmevik.behindyou.client.BehindYouClient;
import org.melmevik.behindyou.client.BehindYouConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Camera.class)
public abstract class Mixin_AdjustLevel {
    @WrapOperation(
            method = "alignWithEntity",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Camera;getMaxZoom(F)F")
    )
    private float adjustLevel(Camera instance, float levelGoal, Operation<Float> original) {
        // The wrapped getMaxZoom call runs first, so its result is the input to getLevel; with the
        // config disabled, that value is returned unchanged.
        float v = original.call(instance, levelGoal);
        if (BehindYouConfig.INSTANCE.isEnabled()) {
            return BehindYouClient.getLevel(v);
        }
        return v;
    }

    @Shadow
    private boolean detached;

    @Shadow
    protected abstract void move(float distanceOffset, float verticalOffset, float horizontalOffset);

    /**
     * Runs at the end of alignWithEntity, so this offset is added after the normal positioning.
     */
    @Inject(method = "alignWithEntity", at = @At("TAIL"))
    private void glideIntoFirstPerson(CallbackInfo ci) {
        // if we're detached, we're already in third-person
        if (detached) return;

        // pull the camera back while gliding into first-person
        float level = BehindYouClient.getFirstPersonLevel(0f);
        // Zero or negative levels leave the camera where alignWithEntity placed it.
        if (level > 0f) {
            this.move(-level, 0f, 0f);
        }
    }
}
