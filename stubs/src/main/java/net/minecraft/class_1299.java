// Stand-in for the game's EntityType (class_1299): makes entities of its kind from its factory.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /** Its type is raw, so that KrathongEntity::new picks its (type, world) constructor among two. */
    public interface class_4049<T extends class_1297> {
        @SuppressWarnings("rawtypes")
        T create(class_1299 type, class_1937 world);
    }

    private final class_4049<T> factory;

    public class_1299(class_4049<T> factory) { this.factory = factory; }

    /** A new entity of this type, as the game makes one before loading it from a save. */
    public T create(class_1937 world) { return factory.create(this, world); }
}
