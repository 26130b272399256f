// Stands in for Minecraft's game options (class_315): HUD hidden and the perspective.
package net.minecraft;

public final class class_315 {
    public boolean field_1842;
    public class_5498 perspective = class_5498.FIRST_PERSON;

    public class_5498 method_31044() {
        return perspective;
    }
}
