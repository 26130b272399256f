// Stands in for Minecraft's render phases (class_4668).
package net.minecraft;

public final class class_4668 {
    public static final class_4668 field_29442 = new class_4668(), field_21370 = new class_4668(),
            field_21350 = new class_4668(), field_21348 = new class_4668(), field_21345 = new class_4668();
}
