// Stand-in for Fabric API's FabricLanguageProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_7225;

public abstract class FabricLanguageProvider {
    private final FabricDataOutput dataOutput;

    protected FabricLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
    }

    public abstract void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder);

    public void run() throws Exception {
        TreeMap<String, String> translations = new TreeMap<>();
        // Passes a null registry lookup. A repeated key silently overwrites the earlier one,
        // whereas Fabric API's builder throws on duplicates.
        generateTranslations(null, translations::put);
        Path file = dataOutput.outputFolder().resolve("assets/" + dataOutput.modId() + "/lang/en_us.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, new Gson().toJson(translations));
    }

    public interface TranslationBuilder {
        void add(String key, String value);
    }
}
