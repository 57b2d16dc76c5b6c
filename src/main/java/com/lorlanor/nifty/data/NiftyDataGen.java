/*
 * Supplies English strings for the config screen during data generation: the entrypoint creates
 * one pack and registers Lang, whose generateTranslations emits one entry per key under a shared
 * prefix.
 */
package com.lorlanor.nifty.data;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class NiftyDataGen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        // Lang::new serves as the provider factory, taking the output and the registry lookup
        // future that the constructor forwards to its superclass.
        pack.addProvider(Lang::new);
    }

    public static class Lang extends FabricLanguageProvider {
        protected Lang(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
            super(dataOutput, registryLookup);
        }

        @Override
        public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder) {
            genConfigTranslation(translationBuilder, "title", "Nifty");

            // These keys repeat the NiftyConfig field names canUseSpawn and canUseUp.
            genConfigTranslation(translationBuilder, "canUseSpawn", "Can use /spawn");
            genConfigTranslation(translationBuilder, "canUseUp", "Can use /up");
        }

        private static void genConfigTranslation(TranslationBuilder builder, String key, String translatedText) {
            // For example, the key "title" yields "nifty.midnightconfig.title"; the prefix spells
            // out the mod id literally instead of reading MOD_ID.
            builder.add("nifty.midnightconfig." + key, translatedText);
        }
    }
}
