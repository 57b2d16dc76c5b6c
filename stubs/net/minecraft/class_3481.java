// Stand-in for Minecraft's BlockTags.
package net.minecraft;

public class class_3481 {
    public static final class_2960 field_51989 = class_2960.method_60655("minecraft", "air");
}
