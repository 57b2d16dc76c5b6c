// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return new LiteralArgumentBuilder<>(name, null, source -> true);
    }

    /**
     * Minecraft's also has ALL and INTEGRATED.
     */
    public enum class_5364 {
        DEDICATED
    }
}
