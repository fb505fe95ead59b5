// Stand-in for Fabric API's EntityRendererRegistry: keeps each entity type's renderer factory.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();

    public static <E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> factory) {
        FACTORIES.put(type, factory);
    }

    /** A renderer for the type from its registered factory, as the game builds them. */
    @SuppressWarnings("unchecked")
    public static class_897<class_1297> create(class_1299<?> type) {
        return ((class_5617<class_1297>) FACTORIES.get(type)).create(new class_5617.class_5618());
    }
}
