// Stand-in for Fabric Loader: mod metadata, entrypoints, start.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final List<JsonObject> mods = new ArrayList<>();

	private FabricLoader() {
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
				try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) { mods.add(new JsonParser().parse(reader).getAsJsonObject()); }
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static FabricLoader getInstance() { return INSTANCE; }
	public List<JsonObject> getModMetadata() { return mods; }

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		// A mod lacking this entrypoint key throws here, while Fabric Loader returns an empty list
		// instead.
		for (JsonObject mod : mods) for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
			try {
				// Each call builds new instances here, while Fabric Loader reuses one instance per
				// entrypoint.
				entrypoints.add(type.cast(Class.forName(name.getAsString(), true, ClassLoader.getSystemClassLoader()).getConstructor().newInstance()));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return entrypoints;
	}

	// Called once by the game's start.
	public static void startClient() {
		INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		INSTANCE.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}
}
