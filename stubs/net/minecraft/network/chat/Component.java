// Stand-in for Minecraft: keys resolve through each mod's en_us.json.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;

public record Component(String text, boolean translatable) {
	private static final Map<String, String> LANGUAGE = new HashMap<>();

	public static Component literal(String text) { return new Component(text, false); }
	public static Component translatable(String key) { return new Component(key, true); }
	public String toString() { return getString(); }

	public String getString() {
		if (!translatable) return text;
		// Loads only each mod's en_us.json, once, while Minecraft uses the chosen language and
		// vanilla keys too.
		if (LANGUAGE.isEmpty()) for (var mod : FabricLoader.getInstance().getModMetadata()) {
			InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (in != null) new JsonParser().parse(new InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
		}
		return LANGUAGE.getOrDefault(text, text);
	}
}
