// Stand-in for Minecraft's World: stone below the spawn, else air, wherever no block was placed.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public record class_1937(class_2338 method_43126, int method_31600, Map<class_2338, class_2680> blocks) {
    private static final class_2680 AIR = new class_2680(Set.of(class_3481.field_51989));
    private static final class_2680 STONE = new class_2680(Set.of());

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, pos.method_10264() < method_43126.method_10264() ? STONE : AIR);
    }
}
