// Stand-in for the game's FluidState (class_3610): its fluid, whether it is a source, its height and flow.
package net.minecraft;

public class class_3610 {
    public static final class_3610 EMPTY = new class_3610(class_3612.EMPTY, false, 0, class_243.field_1353);
    private final class_3612 fluid;
    private final boolean still;
    private final float height;
    private final class_243 flow;

    public class_3610(class_3612 fluid, boolean still, float height, class_243 flow) {
        this.fluid = fluid;
        this.still = still;
        this.height = height;
        this.flow = flow;
    }

    public class_3612 method_15772() { return fluid; }
    public boolean method_15771() { return still; }
    public float method_15763(class_4538 world, class_2338 pos) { return height; }
    public class_243 method_15758(class_4538 world, class_2338 pos) { return flow; }
}
