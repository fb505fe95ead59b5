// Stand-in for the game's WorldView (class_4538): where fluid states are read.
package net.minecraft;

public interface class_4538 {
    class_3610 method_8316(class_2338 pos);
}
