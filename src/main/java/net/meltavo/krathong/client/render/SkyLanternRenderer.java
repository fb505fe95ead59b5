/*
 * Renders a sky lantern entity as the sky lantern item model, raised 0.25 and scaled 1.25, and
 * then runs the base render pass. It has the same structure as the krathong renderer, but it does
 * not assign field_4673, so the base constructor's value stays. It also has a helper that maps the
 * lantern's lit state to a light level.
 */
package net.meltavo.krathong.client.render;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;
import net.meltavo.krathong.registry.entity.SkyLanternEntity;
import net.meltavo.krathong.registry.item.ModItems;

public class SkyLanternRenderer extends class_897<class_1297> {

    private static final class_2960 TEXTURE = class_2960.method_60655("meltavo", "textures/entity/sky_lantern.png");
    private final class_918 itemRenderer;

    public SkyLanternRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemRenderer = class_310.method_1551().method_1480();
    }

    @Override
    public void method_3936(class_1297 entity, float yaw, float tickDelta, class_4587 matrices, 
                      class_4597 vertexConsumers, int light) {
        // Push and pop bracket the transform, so the base pass below receives the untouched matrix
        // stack.
        matrices.method_22903();
        
        // Render the item as the lantern model
        matrices.method_22904(0, 0.25, 0);
        // The scale is applied after the 0.25 translate, so the offset stays in plain block units
        // while the model grows by a quarter.
        matrices.method_22905(1.25f, 1.25f, 1.25f);
        
        // The item draw uses the light value handed to this method and a fresh stack of
        // ModItems.SKY_LANTERN.
        itemRenderer.method_23178(
            new class_1799(ModItems.SKY_LANTERN),
            class_811.field_4318,
            light,
            class_4608.field_21444,
            matrices,
            vertexConsumers,
            entity.method_37908(),
            0
        );
        
        matrices.method_22909();
        // This runs after the pop, so the base pass sees the entity's original transform.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(class_1297 entity) {
        return TEXTURE;
    }
    
    // Block light level for the lantern
    public int getBlockLightLevel(SkyLanternEntity entity, class_2338 pos) {
        // Full bright if lit
        return entity.isLit() ? 15 : 0;
    }
}
