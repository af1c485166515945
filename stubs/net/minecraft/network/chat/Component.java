// Stand-in for Minecraft's translatable text.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.util.*;
import net.minecraft.ChatFormatting;

public class Component {
    /**
     * One shared map, filled only by loadLanguage, unlike Minecraft, which reads the active
     * Language.
     */
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    public ChatFormatting style;
    private Component(String key) { this.key = key; }
    public static Component m_237115_(String key) { return new Component(key); }
    public Component m_130940_(ChatFormatting style) { this.style = style; return this; }
    public String getString() { return LANGUAGE.getOrDefault(key, key); }

    public static void loadLanguage(String namespace) throws Exception {
        byte[] json = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json").readAllBytes();
        LANGUAGE.putAll(new Gson().fromJson(new String(json, "UTF-8"), Map.class));
    }
}
