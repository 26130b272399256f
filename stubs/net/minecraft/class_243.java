// Stands in for Minecraft's vector (class_243).
package net.minecraft;

public final class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public double method_1025(class_243 other) {
        double x = field_1352 - other.field_1352;
        double y = field_1351 - other.field_1351;
        double z = field_1350 - other.field_1350;
        return x * x + y * y + z * z;
    }

    // The point that part of the way from here to there.
    public class_243 lerp(class_243 to, double part) {
        return method_1031((to.field_1352 - field_1352) * part, (to.field_1351 - field_1351) * part,
                (to.field_1350 - field_1350) * part);
    }
}
