/*
 * Models a lantern entity that stays idle until a player interacts with it holding
 * class_1802.field_8884 or ModItems.LIGHTER, which sets the synced LIT flag. Once lit, the server
 * side of the update method raises it at a slowly ramping speed and halts it while a blocking
 * block sits directly above. The server removes it at height 320, or once it has stayed held down
 * long enough. The client side only spawns particles, chosen by the same LIT flag. LIT and
 * stuckTime are written to and read from NBT, so a blocked lantern keeps its count across saves.
 */
package net.meltavo.krathong.registry.entity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.meltavo.krathong.registry.item.ModItems;

public class SkyLanternEntity extends class_1297 {

    /**
     * LIT is a synced data entry, so the client-side particle code sees the value the server sets;
     * its default of false is registered in the builder override below.
     */
    private static final class_2940<Boolean> LIT =
            class_2945.method_12791(SkyLanternEntity.class, class_2943.field_13323);

    /**
     * Starting climb speed. It drops to 0.0 whenever the lantern is blocked and rises by 0.0005
     * per clear update up to 0.05, so from 0.03 it takes 40 clear updates to reach the cap.
     */
    private double upwardSpeed = 0.03;
    private int stuckTime = 0;
    /**
     * Removal needs 18000 consecutive blocked updates; each clear update subtracts one, so
     * intermittent blocking pushes removal further out.
     */
    private static final int MAX_STUCK_TICKS = 18000;

    // cache สถานะ block above เพื่อลด เช็คหนัก
    private boolean lastHasBlockAbove = false;
    /**
     * Counts server updates for the every-third-update block check. It is not saved, so it
     * restarts at 0 after loading.
     */
    private int checkTick = 0;

    public SkyLanternEntity(class_1299<? extends SkyLanternEntity> type, class_1937 world) {
        super(type, world);
        this.field_5960 = true;
    }

    public SkyLanternEntity(class_1937 world, double x, double y, double z) {
        this(ModEntities.SKY_LANTERN_ENTITY, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(LIT, false);
    }

    public boolean isLit() { return this.field_6011.method_12789(LIT); }
    public void setLit(boolean value) { this.field_6011.method_12778(LIT, value); }

    @Override
    public void method_5773() {
        super.method_5773();

        // --- CLIENT SIDE ---
        if (method_37908().field_9236) {
            renderParticles();
            return;
        }

        // --- NOT IGNITED ---
        if (!isLit()) {
            // Smoke เฉพาะ client (ตาม particle)
            if (method_37908().field_9236 && (this.field_6012 % 45 == 0)) {
                method_37908().method_8406(class_2398.field_11251,
                        method_23317(), method_23318() - 0.05, method_23321(), 0.0, 0.001, 0.0);
            }
            return;
        }

        // --- ลอยสูงสุด ---
        if (this.method_23318() >= 320) {
            if (!method_37908().field_9236) this.method_31472();
            return;
        }

        // --- ตรวจ Block above เฉพาะเมื่อลอยอยู่ (ทุก 3 ticks) ---
        checkTick++;
        boolean doCheck = (checkTick % 3 == 0);
        // Between checks, lastHasBlockAbove keeps the previous result, so the lantern can react up
        // to two updates late to a block appearing or disappearing.
        if (doCheck) {
            class_2338 above = this.method_24515().method_10084();
            class_2680 state = method_37908().method_8320(above);
            // Any block that is neither method_26215 nor class_2246.field_10382 counts as
            // blocking.
            lastHasBlockAbove = !state.method_26215() && !state.method_27852(class_2246.field_10382);
        }

        if (lastHasBlockAbove) {
            // ลดความเร็วเป็น 0
            upwardSpeed = 0.0;
            stuckTime++;
        } else {
            // ยก & ลอยสบาย ๆ
            stuckTime = Math.max(0, stuckTime - 1);
            upwardSpeed = Math.min(upwardSpeed + 0.0005, 0.05);
            // The velocity is replaced rather than added to, so only vertical motion at
            // upwardSpeed is passed to method_5784.
            this.method_18800(0.0, upwardSpeed, 0.0);
            this.method_5784(class_1313.field_6308, this.method_18798());
        }

        if (stuckTime >= MAX_STUCK_TICKS) {
            if (!method_37908().field_9236) this.method_31472();
            return;
        }

        // หมุนช้า ๆ
        this.method_36456(this.method_36454() + 0.4F);

        // sound server เฉพาะ
        if (this.field_6012 == 1 && !method_37908().field_9236) {
            method_37908().method_8396(null, method_24515(),
                    class_3417.field_14993, class_3419.field_15254, 0.6F, 1.2F);
        }
    }

    /**
     * Unlit lanterns emit one field_11251 particle whenever field_6012 is a multiple of 45. Lit
     * ones roll independent chances on every call: 1 in 3 for field_11240, 1 in 2 for field_11251,
     * and 1 in 12 for a pair of field_27783 particles.
     */
    private void renderParticles() {
        double px = method_23317();
        double py = method_23318() - 0.05;
        double pz = method_23321();

        // ไม่จุด
        if (!isLit()) {
            if (this.field_6012 % 45 == 0) {
                method_37908().method_8406(class_2398.field_11251, px, py, pz, 0, 0.001, 0);
            }
            return;
        }

        // จุดแล้ว
        if (field_5974.method_43048(3) == 0) {
            method_37908().method_8406(class_2398.field_11240, px, py + 0.05, pz, 0, 0.005, 0);
        }
        if (field_5974.method_43048(2) == 0) {
            method_37908().method_8406(class_2398.field_11251, px, py, pz, 0, 0.01, 0);
        }
        if (field_5974.method_43048(12) == 0) {
            for (int i = 0; i < 2; i++) {
                double offsetX = (field_5974.method_43058() - 0.5) * 0.1;
                double offsetZ = (field_5974.method_43058() - 0.5) * 0.1;
                method_37908().method_8406(class_2398.field_27783, px + offsetX, py + 0.02, pz + offsetZ, 0, 0.003, 0);
            }
        }
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // field_8884 or LIGHTER lights only an unlit lantern.
        if (!isLit() && (player.method_5998(hand).method_31574(class_1802.field_8884)
                || player.method_5998(hand).method_31574(ModItems.LIGHTER))) {

            // setLit and the sound run on whichever side handles the interaction. The cost of 1
            // through method_7970 is applied only on the server, with the slot chosen from the
            // hand that was used.
            setLit(true);

            method_37908().method_8396(null, method_24515(), class_3417.field_15145,
                    class_3419.field_15248, 1.0F, 1.0F);

            if (!method_37908().field_9236) {
                player.method_5998(hand).method_7970(1, player,
                        hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            }

            // field_5812 is returned only when lighting happened; an already lit lantern, or any
            // other held item, gets field_5811.
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    /**
     * Only Lit and StuckTime persist, so after loading, upwardSpeed, checkTick and
     * lastHasBlockAbove restart at 0.03, 0 and false.
     */
    @Override protected void method_5652(class_2487 nbt) {
        nbt.method_10556("Lit", isLit());
        nbt.method_10569("StuckTime", stuckTime);
    }

    @Override protected void method_5749(class_2487 nbt) {
        setLit(nbt.method_10577("Lit"));
        stuckTime = nbt.method_10550("StuckTime");
    }

    @Override public boolean method_5740() { return true; }
    public boolean shouldTickFar() { return true; }

    @Override
    public boolean method_5640(double distance) {
        // The argument is compared with 512 squared (262144), so it is treated as a squared
        // distance.
        double maxDistance = 512.0;
        return distance < maxDistance * maxDistance;
    }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return false; }

    @Override public boolean method_5863() { return true; }
    @Override public boolean method_5732() { return true; }
}
