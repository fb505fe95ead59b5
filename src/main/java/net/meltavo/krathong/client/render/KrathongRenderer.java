/*
 * Draws a krathong entity by rendering the krathong item model at the entity's position, lifted
 * and enlarged, then calls the base render pass. The matrix changes are wrapped in a push/pop
 * pair, so the base pass gets the stack as it arrived. TEXTURE is what method_3931 hands out for
 * any entity.
 */
package net.meltavo.krathong.client.render;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;
import net.meltavo.krathong.registry.item.ModItems;

public class KrathongRenderer extends class_897<class_1297> {

    private static final class_2960 TEXTURE = class_2960.method_60655("meltavo", "textures/entity/krathong.png");
    private final class_918 itemRenderer;

    public KrathongRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemRenderer = class_310.method_1551().method_1480();
        // Set after super so it replaces whatever the base constructor stored in field_4673.
        this.field_4673 = 0.1F;
    }

    @Override
    public void method_3936(class_1297 entity, float yaw, float tickDelta, class_4587 matrices, 
                      class_4597 vertexConsumers, int light) {
        // This push and the pop below keep the translate and scale local to the item draw, so the
        // base pass is not moved or scaled.
        matrices.method_22903();
        
        // The translate comes before the scale, so the 0.1 lift is in unscaled block units, while
        // the model itself is drawn 1.2 times larger.
        matrices.method_22904(0, 0.1, 0);
        matrices.method_22905(1.2f, 1.2f, 1.2f);
        
        // A new item stack is built on every call, and the entity's own light value is passed
        // through to the item draw.
        itemRenderer.method_23178(
            new class_1799(ModItems.KRATHONG_ITEM),
            class_811.field_4318,
            light,
            class_4608.field_21444,
            matrices,
            vertexConsumers,
            entity.method_37908(),
            0
        );
        
        matrices.method_22909();
        
        // Base renderer pass
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(class_1297 entity) {
        return TEXTURE;
    }
}
