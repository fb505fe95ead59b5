// Stand-in for the game's ItemGroup (class_1761), the creative tab, with its builder and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public interface class_8128 {}

    public interface class_7704 {
        void method_45421(class_1792 item);
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public static class class_7913 {
        private Supplier<class_1799> icon;
        private class_2561 displayName;
        private class_7914 entries;

        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }

    private final class_7913 settings;

    private class_1761(class_7913 settings) { this.settings = settings; }

    public class_1799 getIcon() { return settings.icon.get(); }
    public class_2561 getDisplayName() { return settings.displayName; }

    /** What the tab shows: its entries collector run into a new list. */
    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        // The display context is passed as null and the list is rebuilt on each call, unlike the
        // game, which returns the list it last built.
        settings.entries.accept(null, item -> stacks.add(new class_1799(item)));
        return stacks;
    }
}
