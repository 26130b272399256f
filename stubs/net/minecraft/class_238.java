// Stands in for Minecraft's box (class_238): its corners as x, y, z.
package net.minecraft;

public final class class_238 {
    public final double[] min;
    public final double[] max;

    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        min = new double[] {minX, minY, minZ};
        max = new double[] {maxX, maxY, maxZ};
    }

    public class_238 method_1014(double by) {
        return new class_238(min[0] - by, min[1] - by, min[2] - by, max[0] + by, max[1] + by, max[2] + by);
    }

    public class_243 method_1005() {
        return new class_243((min[0] + max[0]) / 2, (min[1] + max[1]) / 2, (min[2] + max[2]) / 2);
    }
}
