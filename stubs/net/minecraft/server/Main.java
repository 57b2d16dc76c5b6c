// Stand-in for a Fabric server: starts the mod, then runs typed commands as a player.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;

public class Main {
    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject();
        // A --datagen argument chooses data generation here, whereas Fabric API reads the
        // fabric-api.datagen system property.
        boolean datagen = args[0].equals("--datagen");
        FabricDataGenerator generator = new FabricDataGenerator(
                new FabricDataOutput(mod.get("id").getAsString(), Path.of(args[args.length - 1])), new ArrayList<>());
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(datagen ? "fabric-datagen" : "main")) {
            Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
            if (datagen) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            } else {
                ((ModInitializer) entrypoint).onInitialize();
            }
        }
        if (datagen) {
            generator.run();
            return;
        }

        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // Passes null registry access, where Fabric API supplies a real one.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.DEDICATED);
        class_1657 player = new class_1657(new class_1937(new class_2338(0, 64, 0), 320, new HashMap<>()),
                Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
            try {
                dispatcher.execute(line.replaceFirst("^/", ""), new class_2168(player));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            System.out.println("player at " + player);
        });
    }
}
