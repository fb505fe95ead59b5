// Stand-in for the game's World (class_1937): block and fluid states by position, its entities, and the
// sounds and particles it was given, kept so that a run can see them. No lighting engine: one light for all.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_4538 {
    public record Sound(class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {}

    public record Particle(class_2960 type, double x, double y, double z) {}

    public final boolean field_9236;
    public int blockLight = 0;
    public int skyLight = 15;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_3610> fluids = new HashMap<>();
    private final class_5819 random = new class_5819(0);

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    @Override
    public class_3610 method_8316(class_2338 pos) { return fluids.getOrDefault(pos, class_3610.EMPTY); }

    public void setFluidState(class_2338 pos, class_3610 state) { fluids.put(pos, state); }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.getDefaultState()); }

    /** Sets the block, then runs its method_9615 as the game does when a block is placed. */
    public void setBlockState(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        state.getBlock().method_9615(state, this, pos, old, false);
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        setBlockState(pos, class_2246.AIR.getDefaultState());
        return true;
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public void method_8396(class_1657 player, class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(pos, sound, category, volume, pitch));
    }

    public void method_8406(class_2960 type, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(type, x, y, z));
    }

    /** One game tick: each entity ages and ticks, the discarded ones go, and a client world's blocks get their display tick. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::isRemoved);
        if (field_9236) {
            Map.copyOf(blocks).forEach((pos, state) -> state.getBlock().method_9496(state, this, pos, random));
        }
    }
}
