// Stand-in for the game's VertexConsumerProvider (class_4597): keeps what was drawn into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    public record Draw(class_2960 item, String model, double x, double y, double z, double scale, int light) {}

    public final List<Draw> draws = new ArrayList<>();
}
