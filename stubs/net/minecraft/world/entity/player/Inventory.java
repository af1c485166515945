// Stand-in for Minecraft's Inventory: 36 main slots, then the offhand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Minecraft keeps the offhand and armour outside items; here, the offhand is items[36].
     */
    public static final int OFFHAND = 36;
    public final ItemStack[] items = new ItemStack[OFFHAND + 1];
    public int selected;
    public Inventory() { Arrays.setAll(items, slot -> new ItemStack(null, 0)); }
    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public int m_18947_(Item item) {
        return Arrays.stream(items).filter(stack -> stack.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }
}
