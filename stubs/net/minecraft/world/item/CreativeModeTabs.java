// Stand-in for Minecraft's creative tabs.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
    public static final String f_256869_ = "Tools & Utilities", COMBAT = "Combat";
    /**
     * Minecraft has more tabs, held as objects rather than names.
     */
    public static final List<String> ALL = List.of(f_256869_, COMBAT);
}
