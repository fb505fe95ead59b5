/*
 * Changes the packed light value used for the mod's two entities: every krathong, and any sky
 * lantern whose isLit() is true, gets maximum brightness. An unlit lantern and all other entities
 * fall through to the normal light lookup.
 */
package net.meltavo.krathong.client.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_897;
import net.meltavo.krathong.registry.entity.KrathongEntity;
import net.meltavo.krathong.registry.entity.SkyLanternEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_897.class)
public class EntityRendererMixin<T extends class_1297> {

    /**
     * Injecting at HEAD with cancellable set lets setReturnValue skip the original method; when no
     * value is set, the original lookup runs unchanged.
     */
    @Inject(method = "getPackedLightCoords", at = @At("HEAD"), cancellable = true)
    private void injectGetPackedLightCoords(T entity, float tickDelta, CallbackInfoReturnable<Integer> cir) {
        if (entity instanceof SkyLanternEntity lantern) {
            if (lantern.isLit()) {
                // Full bright (max block light + sky light)
                cir.setReturnValue(0xF000F0);
            }
        } else if (entity instanceof KrathongEntity) {
            // Krathong is always full bright
            cir.setReturnValue(0xF000F0);
        }
    }
}
