/*
 * Exercises the capsule item against the stub game. A static setup registers stone and loads the
 * mod once, and each test gets a fresh player holding one red capsule in slot 0 and works on that
 * capsule's tag directly. Helpers prime the tag as if stone were already stored, call the item's
 * use or inventory tick, and return the stored count beside the player's stone. So each list
 * assertion reads as [in capsule, with player]. Tests run independently, except that the config
 * settings are static and shared by all of them.
 */
package com.calrolix.capsulecorp;

import static org.junit.jupiter.api.Assertions.*;

import com.calrolix.capsulecorp.items.ModItems;
import com.calrolix.capsulecorp.util.ConfigHandler;
import host.Game;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.CreativeModeTabEvent.BuildContents;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class CapsuleCorpTest {
    /**
     * Registered as minecraft:stone before the mod loads, and it is the only item fill() stores,
     * so the player's stone count shows exactly what the capsule gave out or took in.
     */
    static final Item STONE = new Item(new Item.Properties());
    /**
     * The exact order in which the tools tab must list the capsules; each name is looked up as
     * capsulecorp:<colour>_capsule.
     */
    static final String COLOURS = "black red green brown blue purple cyan light_gray gray pink lime yellow light_blue magenta orange white";
    static List<BuildContents> tabs;
    final Player player = new Player();
    final ItemStack[] slots = player.m_150109_().items;
    /**
     * JUnit makes a new instance per test, so every test starts with a new player and capsule;
     * RED_CAPSULE.get() works here only because loadTheMod has already run.
     */
    final ItemStack capsule = slots[0] = new ItemStack(ModItems.RED_CAPSULE.get(), 1);
    final CompoundTag tag = capsule.m_41784_();

    @BeforeAll
    static void loadTheMod() throws Exception {
        ForgeRegistries.ITEMS.register(new ResourceLocation("stone"), STONE);
        tabs = Game.load();
    }

    /**
     * Writes the tag as if stone had been set in the capsule: count is the stored amount, and
     * autoFill is the flag the tooltip shows as AutoFill ON or OFF.
     */
    void fill(int count, boolean autoFill) {
        tag.m_128359_("setItem", "minecraft:stone");
        tag.m_128405_("count", count);
        tag.m_128379_("toggle", autoFill);
    }

    /**
     * Uses OFF_HAND only when the offhand slot holds this very capsule object, and MAIN_HAND
     * otherwise, which is slot 0 because selected starts at 0; clientSide picks the level's side.
     */
    List<Integer> use(boolean sneaking, boolean clientSide) {
        player.crouching = sneaking;
        capsule.m_41720_().m_7203_(new Level(clientSide), player,
                slots[Inventory.OFFHAND] == capsule ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
        return counts();
    }

    List<Integer> counts() { // stored, and the player's
        return List.of(tag.m_128451_("count"), player.m_150109_().m_18947_(STONE));
    }

    /**
     * One server-side tick, as if the capsule sat selected in slot 0.
     */
    List<Integer> tick() {
        capsule.m_41720_().m_6883_(capsule, new Level(false), player, 0, true);
        return counts();
    }

    /**
     * Resets the capsule to 5 stone with AutoFill off and makes slot 1, holding held stone, the
     * main hand, so the tick can top up that stack; for example, held 10 gives [4, 11].
     */
    List<Integer> refill(int held) {
        fill(5, false);
        player.m_150109_().selected = 1;
        slots[1] = new ItemStack(STONE, held);
        return tick();
    }

    @Test
    void loadingRegistersTheSixteenIntoOnlyTheToolsTabInOrderAndLoadsTheConfig() {
        assertEquals(List.of(COLOURS.split(" ")).stream()
                .map(colour -> ForgeRegistries.ITEMS.getValue(new ResourceLocation("capsulecorp:" + colour + "_capsule"))).toList(),
                tabs.get(0).contents());
        assertEquals(List.of(), tabs.get(1).contents());
        // This passes only if registering the config loaded its defaults, because the stub's get()
        // throws before that.
        assertTrue(ConfigHandler.SETTINGS.refillStack.get());
    }

    @Test
    void tooltipShowsSetUpHintsOrContents() {
        // With nothing set, the tooltip shows only the set-up hint; the name and contents lines
        // appear once something is stored.
        assertEquals(List.of("Empty capsule", "Sneak + use with an offhand item to set it"), Game.tooltip(capsule));
        fill(100, false);
        assertEquals(List.of("Red Capsule", "Stored:", "100", "AutoFill: OFF", "Sneak + use to toggle AutoFill"), Game.tooltip(capsule));
    }

    @Test
    void sneakUseSetsOneOffhandItemUnlessRefused() {
        // An item that stacks only to 1 must be refused: the asserts below expect the capsule
        // still to be empty.
        slots[Inventory.OFFHAND] = new ItemStack(new Item(new Item.Properties().m_41487_(1)), 1);
        use(true, false);
        slots[Inventory.OFFHAND] = new ItemStack(STONE, 5);
        // A plain use of an empty capsule must change nothing.
        use(false, false);
        // Nothing moves on the client side; the server-side call below takes exactly one stone.
        assertEquals(List.of(0, 5), use(true, true));
        assertEquals(List.of(1, 4), use(true, false));
        assertEquals(List.of(0, 5), use(false, false)); // the stone comes back
    }

    @Test
    void useWithdrawsAStackAtMostAndTurnsAutoFillOff() {
        fill(100, true);
        // Moves the capsule to the offhand and the empty stack to slot 0, so use() passes
        // OFF_HAND.
        slots[0] = slots[Inventory.OFFHAND]; // used from the offhand
        slots[Inventory.OFFHAND] = capsule;
        // One use gives out at most stone's 64 max stack: 100 stored leaves 36, and the next use
        // gives out those 36.
        assertEquals(List.of(36, 64), use(false, false));
        assertFalse(tag.m_128471_("toggle"));
        assertEquals(List.of(0, 100), use(false, false));
    }

    @Test
    void sneakUseTogglesAutoFillAndGlint() {
        fill(1, false);
        use(true, false);
        // Turning AutoFill on must also make the stack glint.
        assertTrue(capsule.m_41720_().m_5812_(capsule) && Game.tooltip(capsule).contains("AutoFill: ON"));
        use(true, false);
        assertFalse(capsule.m_41720_().m_5812_(capsule));
    }

    @Test
    void autoFillTickTakesInEveryMatchingStack() {
        fill(1, true);
        slots[1] = new ItemStack(STONE, 64);
        slots[Inventory.OFFHAND] = new ItemStack(STONE, 10);
        // 1 stored + 64 from slot 1 + 10 from the offhand = 75, so the offhand is taken in too.
        assertEquals(List.of(75, 0), tick());
    }

    @Test
    void tickRefillsAPartHeldStackByOneUnlessFullOrRefillStackIsOff() {
        // 10 held is below the 64 maximum, so one stone moves (5 to 4 stored, 10 to 11 held); a
        // full 64 takes none, and with refillStack off, none moves.
        assertEquals(List.of(4, 11), refill(10));
        assertEquals(List.of(5, 64), refill(64));
        ConfigHandler.SETTINGS.refillStack.set(false);
        assertEquals(List.of(5, 10), refill(10));
        // SETTINGS is static and shared by every test, so the default is set back here.
        ConfigHandler.SETTINGS.refillStack.set(true);
    }

    @Test
    void nameFollowsTheStoredItemUntilEmptied() {
        fill(10, false);
        tick();
        // The raw translation key is expected because Game.load reads only capsulecorp's language
        // file.
        assertEquals("item.minecraft.stone", capsule.getHoverName().getString());
        // Withdraws all 10, which empties the capsule, so the next tick must restore the capsule's
        // own name.
        use(false, false);
        tick();
        assertEquals("Red Capsule", capsule.getHoverName().getString());
    }
}
