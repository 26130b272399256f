// Stands in for Minecraft's vertex format (class_293) and its draw modes.
package net.minecraft;

public final class class_293 {
    public enum class_5596 {
        field_27382
    }
}
