// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /**
     * Leftovers vanish here and tags are not compared, whereas Forge drops leftovers in the world.
     */
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        ItemStack[] slots = player.m_150109_().items;
        for (boolean matching : new boolean[] {true, false}) {
            for (int slot = 0; slot < Inventory.OFFHAND && !stack.m_41619_(); slot++) {
                if (matching ? slots[slot].m_41720_() == stack.m_41720_() : slots[slot].m_41619_()) {
                    if (!matching) slots[slot] = new ItemStack(stack.m_41720_(), 0);
                    int moved = Math.min(stack.m_41741_() - slots[slot].m_41613_(), stack.m_41613_());
                    slots[slot].m_41774_(-moved);
                    stack.m_41774_(moved);
                }
            }
        }
    }
}
