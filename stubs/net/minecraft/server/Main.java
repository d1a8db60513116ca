package net.minecraft.server;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;

// Stand-in for the game with the Fabric loader: it starts the mod.
public class Main {
	public static void main(String[] args) throws ReflectiveOperationException {
		System.out.println("Started " + start());
	}

	// The loader's part: creates and initializes the main entrypoint that fabric.mod.json names.
	public static String start() throws ReflectiveOperationException {
		// Only the first main entrypoint runs; Fabric runs all.
		String entrypoint = new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		((ModInitializer)Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
		return entrypoint;
	}
}
