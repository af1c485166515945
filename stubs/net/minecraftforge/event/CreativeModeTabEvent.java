// Stand-in for Forge's creative tab event.
package net.minecraftforge.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class CreativeModeTabEvent {
    public record BuildContents(String getTab, List<Item> contents) {
        public BuildContents(String tab) { this(tab, new ArrayList<>()); }
        /**
         * Forge adds an item stack per entry, whereas this keeps the bare item.
         */
        public void accept(Supplier<? extends Item> entry) { contents.add(entry.get()); }
    }
}
