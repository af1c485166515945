// Stand-in for Minecraft's result of a use.
package net.minecraft.world;

public record InteractionResultHolder<T>(String result, T object) {}
