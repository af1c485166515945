/*
 * Defines one boolean setting, "Refill Stack" in the "Capsule Settings" section and true by
 * default, which CapsuleItem reads before it adds items to the main-hand stack.
 */
package com.calrolix.capsulecorp.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigHandler {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final Items SETTINGS = new Items(BUILDER);

    /**
     * Static fields start in source order, so SETTINGS must define its value before this build
     * call.
     */
    public static final ForgeConfigSpec spec = BUILDER.build();

    public static class Items {

        public final ForgeConfigSpec.BooleanValue refillStack;

        Items(ForgeConfigSpec.Builder builder) {
            builder.push("Capsule Settings");
            builder.comment("Refill Stack will cause the capsule to REFILL the item in your main hand to a full stack if the item matches the stored item AND AutoFill has been turned OFF on that Capsule");
            refillStack = builder.define("Refill Stack",true);
            builder.pop();
        }
    }
}
