// Stand-in for the game's Entity (class_1297): position, motion, age, tracked data and saving; no physics.
package net.minecraft;

public abstract class class_1297 {
    public boolean field_5960;
    protected final class_5819 field_5974 = new class_5819(System.nanoTime());
    protected final class_2945 field_6011;
    public int field_6012;
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);
    protected abstract void method_5749(class_2487 nbt);
    protected abstract void method_5652(class_2487 nbt);

    public void method_5773() {}
    public class_1299<?> getType() { return type; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }

    /** Moves by the movement as it is: the stand-in has no collision. */
    public void method_5784(class_1313 type, class_243 movement) {
        method_5814(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350);
    }

    public void method_31472() { removed = true; }
    public boolean isRemoved() { return removed; }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public void method_5694(class_1657 player) {}
    public boolean method_5740() { return false; }
    public boolean method_5863() { return false; }
    public boolean method_5732() { return false; }
    /**
     * A fixed 64-block limit, whereas the game scales the distance by the entity's box size and
     * the render distance setting.
     */
    public boolean method_5640(double squaredDistance) { return squaredDistance < 64 * 64; }

    /**
     * Only the subclass's own data is written; the game's entity save also stores position,
     * motion, rotation and UUID, which are lost here.
     */
    public class_2487 saveNbt() {
        class_2487 nbt = new class_2487();
        method_5652(nbt);
        return nbt;
    }

    public void loadNbt(class_2487 nbt) { method_5749(nbt); }
}
