// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
    private final class_1937 world;
    private double x;
    private double y;
    private double z;

    public class_1657(class_1937 world, double x, double y, double z) {
        this.world = world;
        method_6082(x, y, z, false);
    }

    public class_1937 method_37908() {
        return world;
    }

    /**
     * Always succeeds here. Minecraft's version checks the landing spot and can return false.
     */
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        this.x = x;
        this.y = y;
        this.z = z;
        return true;
    }

    public int method_31478() {
        return (int) Math.floor(y);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), method_31478(), (int) Math.floor(z));
    }

    @Override
    public String toString() {
        return (x + " " + y + " " + z).replaceAll("\\.0\\b", "");
    }
}
