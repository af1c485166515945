// Stand-in for Forge's registration event.
package net.minecraftforge.registries;

public class RegisterEvent {}
