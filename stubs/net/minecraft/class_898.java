// Stands in for Minecraft's entity render dispatcher (class_898): it draws what the frustum sees.
package net.minecraft;

import org.joml.Quaternionf;

public record class_898(Quaternionf method_24197) {
    public boolean method_3950(class_1297 entity, class_4604 frustum, double x, double y, double z) {
        return frustum.method_23093(entity.method_5829());
    }
}
