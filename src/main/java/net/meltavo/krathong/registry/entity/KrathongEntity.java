/*
 * A floating krathong that rides on water. On the server each tick, it counts its lifetime and
 * removes itself after 144000 ticks. It then looks for qualifying fluid in its block or the block
 * below, and stops the tick early if neither has any. When fluid is found, it snaps its height to
 * just under the surface with a small sine bob. It picks a velocity from the fluid's flow, or from
 * an occasional random turn in still water, then moves and damps the velocity. Players touching or
 * right-clicking it push it away horizontally, and the lifetime is saved and loaded as NBT.
 */
package net.meltavo.krathong.registry.entity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;

public class KrathongEntity extends class_1297 {

    private boolean initializedGlow = false;
    /**
     * At 20 ticks per second, 144000 ticks is 7200 seconds, or two hours.
     */
    private static final int MAX_LIFETIME_TICKS = 144000;
    /**
     * Counted only on the server and saved under "Lifetime", so a reloaded krathong continues its
     * countdown rather than starting over.
     */
    private int lifetime = 0;

    public KrathongEntity(class_1299<? extends KrathongEntity> type, class_1937 world) {
        super(type, world);
        this.field_5960 = false;
    }

    public KrathongEntity(class_1937 world, double x, double y, double z) {
        // Used by KrathongBlock. It takes the type from ModEntities, so that class must be
        // initialized before this constructor runs.
        this(ModEntities.KRATHONG_ENTITY, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public void method_5773() {
        super.method_5773();

        //Lifetime
        if (!this.method_37908().field_9236) {
            // The client copy never increments this, so only the server discards a krathong by
            // age.
            this.lifetime++;
            if (this.lifetime >= MAX_LIFETIME_TICKS) {
                this.method_31472();
                // The return skips floating, movement and particles on the tick the entity is
                // discarded.
                return;
            }
        }
        
        // Find water
        class_2338 pos = this.method_24515();
        class_3610 fluidState = this.method_37908().method_8316(pos);
        
        // If the entity's own block fails method_15771, the block below is tried instead, for
        // example when its position rounds into the block above the water. If that also fails, the
        // tick ends with no float, drift, damping or particles.
        if (!fluidState.method_15771()) {
            class_2338 belowPos = pos.method_10074();
            class_3610 belowFluid = this.method_37908().method_8316(belowPos);
            if (belowFluid.method_15771()) {
                fluidState = belowFluid;
                pos = belowPos;
            } else {
                return;
            }
        }
        
        // Calculate buoyancy and floating
        double waterSurfaceY = pos.method_10264() + fluidState.method_15763(this.method_37908(), pos);
        double floatingOffset = -0.12;
        double waveOffset = Math.sin(this.field_6012 / 40.0) * 0.01;
        double targetY = waterSurfaceY + floatingOffset + waveOffset;
        
        // Y is overwritten every tick, so the height follows the water instead of building up from
        // velocity.
        this.method_5814(this.method_23317(), targetY, this.method_23321());
        
        // Water flow & Rotation
        class_243 flow = fluidState.method_15758(this.method_37908(), pos);
        
        // Only an exact equals match with field_1353 takes the still-water branch; any nonzero
        // flow component uses the flow.
        if (flow.equals(class_243.field_1353)) {
            // Still water: slow random drift
            if (this.field_6012 % 100 == 0) {
                // Once every 100 ticks of field_6012, the velocity is turned by an angle in
                // [-0.15, 0.15) radians (about ±8.6°) and reset to a length of 0.02. Between those
                // ticks, it only decays.
                double randomYaw = (this.field_5974.method_43058() - 0.5) * 0.3;
                class_243 currentVel = this.method_18798();
                // This is a 2D rotation of (x, z). For example, (0.02, 0) turned by 0.1 rad
                // becomes about (0.0199, 0.0020).
                double newX = currentVel.field_1352 * Math.cos(randomYaw) - currentVel.field_1350 * Math.sin(randomYaw);
                double newZ = currentVel.field_1352 * Math.sin(randomYaw) + currentVel.field_1350 * Math.cos(randomYaw);
                class_243 newVel = new class_243(newX, 0, newZ).method_1029().method_1021(0.02);
                this.method_18799(newVel);
            }
        } else {
            // Flowing water
            this.method_18799(flow.method_1021(0.05));
        }
        
        // Random rotating
        if (!this.isInWaterArea()) {
            // When none of the nine nearby blocks qualify, this runs every tick. It overrides the
            // velocity chosen above with a turn of up to ±π/6 (30°) and a speed of 0.05.
            double randomYaw = (this.field_5974.method_43058() - 0.5) * Math.PI / 3;
            class_243 currentVel = this.method_18798();
            double newX = currentVel.field_1352 * Math.cos(randomYaw) - currentVel.field_1350 * Math.sin(randomYaw);
            double newZ = currentVel.field_1352 * Math.sin(randomYaw) + currentVel.field_1350 * Math.cos(randomYaw);
            class_243 newVel = new class_243(newX, 0, newZ).method_1029().method_1021(0.05);
            this.method_18799(newVel);
        }
        
        // Physics
        this.method_5784(class_1313.field_6308, this.method_18798());
        

        // Damping comes after the move. For example, a still-water drift of 0.02 falls to about
        // 0.02 × 0.98^99 ≈ 0.0027 before the next reset.
        this.method_18799(this.method_18798().method_1021(0.98));
        
        // Particles when floating
        if (this.method_37908().field_9236) {
            double px = this.method_23317();
            double py = this.method_23318() + 0.8;
            double pz = this.method_23321();

            // The per-tick chances are 1 in 2, 1 in 3 and 1 in 12. The last one emits three
            // particles spread within ±0.05 horizontally.
            if (this.field_5974.method_43048(2) == 0) {
                this.method_37908().method_8406(class_2398.field_11240, px, py, pz, 0, 0.005, 0);
            }
            if (this.field_5974.method_43048(3) == 0) {
                this.method_37908().method_8406(class_2398.field_11251, px, py + 0.05, pz, 0, 0.01, 0);
            }
            if (this.field_5974.method_43048(12) == 0) {
                for (int i = 0; i < 3; i++) {
                    double offsetX = (this.field_5974.method_43058() - 0.5) * 0.1;
                    double offsetZ = (this.field_5974.method_43058() - 0.5) * 0.1;
                    this.method_37908().method_8406(class_2398.field_27783, px + offsetX, py + 0.02, pz + offsetZ, 0, 0.003, 0);
                }
            }
        }
    }

    /**
     * Scans the 3×3 block ring at the entity's own Y and returns true at the first fluid passing
     * method_15771; it returns false only if all nine fail.
     */
    private boolean isInWaterArea() {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                class_2338 checkPos = this.method_24515().method_10069(x, 0, z);
                class_3610 state = this.method_37908().method_8316(checkPos);
                if (state.method_15771()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces the velocity with a horizontal vector pointing away from the player, with a length
     * of 0.05, and moves immediately instead of waiting for the next tick.
     */
    @Override
    public void method_5694(class_1657 player) {
        // Gentle push away from the player
        class_243 pushVec = new class_243(this.method_23317() - player.method_23317(), 0, this.method_23321() - player.method_23321())
                .method_1029()
                .method_1021(0.05);
        this.method_18799(pushVec);
        this.method_5784(class_1313.field_6308, this.method_18798());
    }

    /**
     * The same push as on contact, but four times stronger (0.2). It also plays a sound at the
     * entity's block and returns class_1269.field_5812.
     */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Push the krathong when right-clicked
        class_243 pushVec = new class_243(this.method_23317() - player.method_23317(), 0, this.method_23321() - player.method_23321())
                .method_1029()
                .method_1021(0.2);
        this.method_18799(pushVec);
        this.method_5784(class_1313.field_6308, this.method_18798());
        
        this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14810, class_3419.field_15248, 0.8f, 1.2f);
        
        return class_1269.field_5812;
    }

    @Override public boolean method_5863() { return true; }

    // Save & Load
    @Override
    protected void method_5749(class_2487 nbt) {
        // Reads the same "Lifetime" key that method_5652 writes; the two strings must stay
        // identical.
        this.lifetime = nbt.method_10550("Lifetime");
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Lifetime", this.lifetime);
    }
}
