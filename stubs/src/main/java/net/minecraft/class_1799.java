// Stand-in for the game's ItemStack (class_1799): an item, a count and damage taken.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 getItem() { return item; }
    public int getCount() { return count; }
    public int getDamage() { return damage; }
    public boolean method_31574(class_1792 item) { return count > 0 && this.item == item; }
    /**
     * This only adds to the damage; the game also breaks the stack when it reaches its max damage.
     */
    public void method_7970(int amount, class_1657 player, class_1304 slot) { damage += amount; }
    public void method_7934(int amount) { count -= amount; }
}
