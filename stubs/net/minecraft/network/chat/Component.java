// Stand-in for Minecraft 1.21.1's text and English language: a literal, or a key whose format has each %s
// filled by an argument. The language: the game's keys that the mod uses, and each loaded mod's en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>(Map.of("gui.done", "Done", "options.on", "ON", "options.off", "OFF"));
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static void loadLanguage(String namespace) {
        LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(Component.class.getClassLoader()
                .getResourceAsStream("assets/" + namespace + "/lang/en_us.json")), Map.class));
    }

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public String getString() {
        if (args == null) return text;
        Object[] filled = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        return String.format(LANGUAGE.getOrDefault(text, text), filled);
    }
}
