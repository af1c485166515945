// Stand-in for Minecraft's text colours.
package net.minecraft;

public enum ChatFormatting { WHITE, AQUA, BLUE, GREEN, RED, GRAY, GOLD }
