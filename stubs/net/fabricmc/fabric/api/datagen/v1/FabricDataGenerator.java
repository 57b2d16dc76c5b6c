// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public record FabricDataGenerator(FabricDataOutput output, List<FabricLanguageProvider> providers) {
    public Pack createPack() {
        return new Pack();
    }

    public void run() throws Exception {
        for (FabricLanguageProvider provider : providers) {
            provider.run();
        }
    }

    public class Pack {
        public void addProvider(BiFunction<FabricDataOutput, CompletableFuture<class_7225.class_7874>,
                ? extends FabricLanguageProvider> factory) {
            // The registry lookup future completes with null here, unlike Fabric API, which
            // supplies real registries.
            providers.add(factory.apply(output, CompletableFuture.completedFuture(null)));
        }
    }
}
