// Stand-in for the game's MatrixStack (class_4587): a translation and a scale per entry.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<double[]> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new double[] {0, 0, 0, 1, 1, 1}); }

    public void method_22903() { stack.push(stack.peek().clone()); }
    public void method_22909() { stack.pop(); }

    /** The top entry: x, y, z of the translation, then the scale on each axis. */
    public double[] peek() { return stack.peek().clone(); }

    public void method_22904(double x, double y, double z) {
        double[] m = stack.peek();
        m[0] += x * m[3];
        m[1] += y * m[4];
        m[2] += z * m[5];
    }

    public void method_22905(float x, float y, float z) {
        double[] m = stack.peek();
        m[3] *= x;
        m[4] *= y;
        m[5] *= z;
    }
}
