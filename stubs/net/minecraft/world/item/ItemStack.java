// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    private static final ResourceLocation AIR = new ResourceLocation("air");
    private final Item item;
    private int count;
    private final CompoundTag tag = new CompoundTag();
    private Component hoverName;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public CompoundTag m_41784_() { return tag; }
    public boolean m_41619_() { return item == ForgeRegistries.ITEMS.getValue(AIR) || count <= 0; }
    public Item m_41720_() { return m_41619_() ? ForgeRegistries.ITEMS.getValue(AIR) : item; }
    public int m_41613_() { return count; }
    public int m_41741_() { return item.maxStackSize; }
    public void m_41774_(int amount) { count -= amount; }
    /**
     * Kept beside the tag here, whereas Minecraft writes the custom name into the tag's display
     * entry.
     */
    public void m_41714_(Component name) { hoverName = name; }
    public Component getHoverName() { return hoverName != null ? hoverName : item.m_7626_(this); }
}
