// Example playing the game's part: loads the mod and tries out a capsule.
package host;

import com.calrolix.capsulecorp.CapsuleCorp;
import com.calrolix.capsulecorp.items.ModItems;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.CreativeModeTabEvent.BuildContents;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.*;

public class Game {
    public static List<BuildContents> load() throws Exception {
        ForgeRegistries.ITEMS.register(new ResourceLocation("air"), new Item(new Item.Properties()));
        new CapsuleCorp();
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegisterEvent());
        Component.loadLanguage("capsulecorp");
        List<BuildContents> tabs = CreativeModeTabs.ALL.stream().map(BuildContents::new).toList();
        tabs.forEach(bus::post);
        return tabs;
    }

    public static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    public static void main(String[] args) throws Exception {
        int amount = Integer.parseInt(args[1]), limit = Integer.parseInt(args[2]);
        Item item = new Item(new Item.Properties().m_41487_(limit));
        ForgeRegistries.ITEMS.register(new ResourceLocation(args[0]), item);
        load().forEach(tab -> System.out.println(tab.getTab() + ": " + tab.contents().stream().map(ForgeRegistries.ITEMS::getKey).toList()));
        Level level = new Level(false);
        Player player = new Player();
        ItemStack[] slots = player.m_150109_().items;
        ItemStack capsule = slots[0] = new ItemStack(ModItems.RED_CAPSULE.get(), 1);
        slots[Inventory.OFFHAND] = new ItemStack(item, Math.min(amount, limit));
        ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item, amount - limit));
        for (String step : List.of("sneak + use: set", "sneak + use: auto-fill on", "tick: auto-fill", "use: withdraw", "tick: refill")) {
            player.crouching = step.startsWith("sneak");
            if (step.endsWith("refill")) { // holds the withdrawn stack, less one used
                player.m_150109_().selected = 1;
                player.m_21205_().m_41774_(1);
            }
            if (step.startsWith("tick")) {
                capsule.m_41720_().m_6883_(capsule, level, player, 0, false);
            } else {
                capsule.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
            }
            System.out.println(step + ": " + tooltip(capsule) + ", named " + capsule.getHoverName().getString()
                    + ", glint " + capsule.m_41720_().m_5812_(capsule) + ", player has " + player.m_150109_().m_18947_(item));
        }
    }
}
