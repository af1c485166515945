// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * A key holding another type throws here, whereas Minecraft returns the default.
 */
public class CompoundTag extends HashMap<String, Object> {
    public int m_128451_(String key) { return (int) getOrDefault(key, 0); }
    public void m_128405_(String key, int value) { put(key, value); }
    public String m_128461_(String key) { return (String) getOrDefault(key, ""); }
    public void m_128359_(String key, String value) { put(key, value); }
    public boolean m_128471_(String key) { return (boolean) getOrDefault(key, false); }
    public void m_128379_(String key, boolean value) { put(key, value); }
}
