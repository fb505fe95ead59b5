// Stand-in for the game's ItemRenderer (class_918): records what it would draw, where, at what scale
// and with which light, and the item's model found by its registry id, or that the model is missing.
package net.minecraft;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
                             class_4597 vertexConsumers, class_1937 world, int seed) {
        class_2960 id = class_7923.field_41178.getId(stack.getItem());
        String model = "assets/" + id.namespace() + "/models/item/" + id.path() + ".json";
        boolean found = class_918.class.getClassLoader().getResource(model) != null;
        double[] m = matrices.peek();
        vertexConsumers.draws.add(new class_4597.Draw(id, found ? model : "missing model", m[0], m[1], m[2], m[3], light));
    }
}
