// Stands in for Minecraft's frustum (class_4604): it sees what lies ahead of the eye, which faces +z.
package net.minecraft;

public record class_4604(class_243 eye) {
    public boolean method_23093(class_238 box) {
        return box.maxZ() > eye.field_1350;
    }
}
