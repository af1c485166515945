/*
 * A capsule that banks any number of one item type, with all of its state kept in the stack's own
 * tag: "setItem" holds the bound item's registry key, "count" how many are stored and "toggle" an
 * on/off flag. If the capsule is empty, using it with m_6047_ true binds the offhand item. If it
 * holds items, using it either withdraws up to maxStack items or flips the toggle. Each m_6883_
 * call on a player either pulls every matching inventory stack into the count (toggle on) or may
 * add one item to the main-hand stack (toggle off, when the config allows). The tooltip and the
 * display name read the same tag.
 */
package com.calrolix.capsulecorp.items;

import com.calrolix.capsulecorp.util.ConfigHandler;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class CapsuleItem extends Item {

    public CapsuleItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> componentList, @NotNull TooltipFlag tooltipFlag) {
        final CompoundTag tag = itemStack.m_41784_();

        // A positive count means an item type is bound; at zero the tooltip shows only the empty
        // and set hints.
        if (getCount(tag) > 0) {
            componentList.add(Component.m_237115_(this.m_7626_(this.m_7968_()).getString()).m_130940_(ChatFormatting.WHITE));
            componentList.add(Component.m_237115_("tip.capsulecorp.capsulecorp.count").m_130940_(ChatFormatting.AQUA));
            componentList.add(Component.m_237115_("" + getCount(tag)).m_130940_(ChatFormatting.BLUE));
            if (getToggle(tag)) {
                componentList.add(Component.m_237115_("tip.capsulecorp.capsulecorp.on").m_130940_(ChatFormatting.GREEN));
            } else {
                componentList.add(Component.m_237115_("tip.capsulecorp.capsulecorp.off").m_130940_(ChatFormatting.RED));
            }
            componentList.add(Component.m_237115_("tip.capsulecorp.capsulecorp.toggle").m_130940_(ChatFormatting.GRAY));
        } else {
            componentList.add(Component.m_237115_("tip.capsulecorp.capsulecorp.empty").m_130940_(ChatFormatting.GRAY));
            componentList.add(Component.m_237115_("tip.capsulecorp.capsulecorp.set").m_130940_(ChatFormatting.GRAY));
        }
        super.m_7373_(itemStack,level,componentList,tooltipFlag);
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        // All tag changes happen only when f_46443_ is false.
        if (!level.f_46443_){
            ItemStack itemStack = player.m_21120_(hand);
            ItemStack offhand = player.m_21206_();
            final CompoundTag tag = itemStack.m_41784_();

            // With a filled capsule, m_6047_ chooses between flipping the toggle and withdrawing.
            if (getCount(tag) > 0) {
                if (!player.m_6047_()){
                    withdrawItems(player, tag);
                }else if (getToggle(tag)){
                    toggleOFF(tag);
                }else{
                    toggleOn(tag);
                }
            }else{
                // Binding needs a non-empty offhand whose m_41741_ is above 1, so it rejects
                // single-item stacks.
                if (player.m_6047_() && !offhand.m_41619_() && offhand.m_41741_() > 1){
                    setItem(tag, offhand.m_41720_());
                    // The count starts at 1 because exactly one item is taken from the offhand on
                    // the next line.
                    addCount(tag, 1);
                    offhand.m_41774_(1);
                }
            }
        }
        return super.m_7203_(level,player,hand);
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        final CompoundTag tag = itemStack.m_41784_();
        if (entity instanceof Player player){
            // Banking and refilling both need a bound item, so an empty capsule only has its name
            // refreshed.
            if (!level.f_46443_ && getCount(tag) > 0) {
                if (getToggle(tag)) {
                    final int count = player.m_150109_().m_18947_(getItem(tag));
                    if (count > 0) {
                        // This scans the whole inventory only when m_18947_ reports at least one
                        // matching item.
                        moveItemsToBank(player, tag);
                    }
                }else if (player.m_21205_().m_41720_() == getItem(tag) && ConfigHandler.SETTINGS.refillStack.get() && player.m_21205_().m_41613_() < player.m_21205_().m_41741_()){
                    // Shrinking by -1 grows the held stack by one item
                    player.m_21205_().m_41774_(-1);
                    // Each call moves at most one item, so a refill is gradual: with a count of 5
                    // and 60 held out of 64, one call leaves 61 held and 4 stored.
                    addCount(tag, -1);
                }
            }
        }
        // This runs for every entity and outside the server check, so the name keeps up with the
        // count.
        setName(tag, itemStack);
        super.m_6883_(itemStack, level, entity, slot, selected);
    }

    private void moveItemsToBank(Player player, CompoundTag tag) {
        Item item = getItem(tag);
        for (int j = 0; j < player.m_150109_().m_6643_(); ++j) {
            ItemStack itemstack = player.m_150109_().m_8020_(j);
            if (itemstack.m_41720_().equals(item)) {
                // The size is read before the stack is shrunk, so the tag gains exactly what the
                // slot loses; stacks of 64 and 10 add 74.
                int count = itemstack.m_41613_();
                itemstack.m_41774_(count);
                addCount(tag, count);
            }
        }
    }

    private void withdrawItems(Player player, CompoundTag tag) {
        // With maxStack 64, a count of 100 gives 64 and leaves 36, while a count of 20 gives all
        // 20 and leaves 0.
        int maxStack = getItem(tag).m_7968_().m_41741_();
        if (getCount(tag) >= maxStack) {
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(getItem(tag), maxStack));
            addCount(tag, -maxStack);
        }else{
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(getItem(tag), getCount(tag)));
            // getCount is read before the write, so the stored count becomes exactly 0.
            addCount(tag, -getCount(tag));
        }

        // If the toggle stayed on, the next m_6883_ call would bank the withdrawn items straight
        // back.
        toggleOFF(tag);
    }

    private void setName(CompoundTag tag, ItemStack itemStack) {
        if (getCount(tag) > 0) {
            // The stored item's own name, in gold, replaces the capsule's name while items are
            // stored.
            final String name = getItem(tag).m_7626_(getItem(tag).m_7968_()).getString();
            itemStack.m_41714_(Component.m_237115_(name).m_130940_(ChatFormatting.GOLD));
        } else {
            itemStack.m_41714_(Component.m_237115_(this.m_7626_(this.m_7968_()).getString()));
        }
    }

    private int getCount(CompoundTag tag) {
        return tag.m_128451_("count");
    }

    private void addCount(CompoundTag tag, int value) {
        // Callers pass a negative value to remove items.
        tag.m_128405_("count", getCount(tag) + value);
    }

    private void setItem(CompoundTag tag, Item itemIn) {
        // requireNonNull throws a NullPointerException if the item has no registry key, before
        // anything is written.
        String key = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(itemIn)).toString();
        tag.m_128359_("setItem", key);
    }

    @SuppressWarnings("ConstantConditions")
    private Item getItem(CompoundTag tag) {
        // The stored string is turned back into a ResourceLocation and looked up on every call.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("setItem")));
    }

    private void toggleOn(CompoundTag tag) {
        tag.m_128379_("toggle", true);
    }

    private void toggleOFF(CompoundTag tag) {
        tag.m_128379_("toggle", false);
    }

    private boolean getToggle(CompoundTag tag) {
        return tag.m_128471_("toggle");
    }

    /**
     * The result follows the stack's toggle flag, so it changes whenever the capsule is switched
     * on or off.
     */
    public boolean m_5812_(ItemStack itemStack) {
        return this.getToggle(itemStack.m_41784_());
    }
}
