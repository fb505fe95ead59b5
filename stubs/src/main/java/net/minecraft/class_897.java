// Stand-in for the game's EntityRenderer (class_897): draws nothing of its own; the light it draws with
// comes from getPackedLightCoords, the method that the mod's mixin targets.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 ctx) {}

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}

    public abstract class_2960 method_3931(T entity);

    /** The world's light, packed as block light << 4 with sky light << 20. */
    protected int getPackedLightCoords(T entity, float tickDelta) {
        class_1937 world = entity.method_37908();
        return world.blockLight << 4 | world.skyLight << 20;
    }

    /** Draws the entity as the game's render dispatcher does. */
    public void render(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {
        method_3936(entity, entity.method_36454(), tickDelta, matrices, vertexConsumers, getPackedLightCoords(entity, tickDelta));
    }
}
