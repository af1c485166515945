// Stand-in for Forge's item registry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();

    public static class Registry<V> {
        private final Map<ResourceLocation, V> entries = new HashMap<>();
        /**
         * Accepts entries at any time here, whereas Forge locks its registries once loading ends.
         */
        public void register(ResourceLocation id, V value) { entries.put(id, value); }
        public V getValue(ResourceLocation id) { return entries.getOrDefault(id, entries.get(new ResourceLocation("air"))); }
        public ResourceLocation getKey(V value) {
            return entries.keySet().stream().filter(id -> entries.get(id) == value).findAny().orElse(null);
        }
    }
}
