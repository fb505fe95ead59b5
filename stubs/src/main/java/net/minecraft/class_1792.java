// Stand-in for the game's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

public class class_1792 {
    public static class class_1793 {
        public class_1793 method_7889(int maxCount) { return this; }
    }

    public class_1792(class_1793 settings) {}

    /** Item.use: an item with no use of its own passes. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.pass(user.method_5998(hand));
    }
}
