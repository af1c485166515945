// Stand-in for Forge's config spec (no file is kept).
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
    private final List<Runnable> defaults = new ArrayList<>();

    public void load() { defaults.forEach(Runnable::run); }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        /**
         * push, comment and pop do nothing here, whereas Forge nests values under pushed paths and
         * keeps comments.
         */
        public void push(String path) {}
        public void comment(String comment) {}
        public void pop() {}
        public ForgeConfigSpec build() { return spec; }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue();
            spec.defaults.add(() -> value.set(defaultValue));
            return value;
        }
    }

    public static class BooleanValue {
        private Boolean value;
        public boolean get() { return value; } // null, so it throws, until loaded
        public void set(boolean value) { this.value = value; }
    }
}
