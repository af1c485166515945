// Stand-in for Minecraft's tooltip detail level.
package net.minecraft.world.item;

public enum TooltipFlag { NORMAL }
