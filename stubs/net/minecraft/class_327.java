// Stands in for Minecraft's text renderer (class_327): 6 units a character; keeps each label and colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public final class class_327 {
    public final List<Label> labels = new ArrayList<>();

    public int method_1727(String text) {
        return text.length() * 6;
    }

    public void method_27522(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 consumers, class_6415 layerType, int backgroundColor, int light) {
        labels.add(new Label(text.string(), color));
    }

    public record Label(String text, int color) {
    }

    public enum class_6415 {
        field_33994
    }
}
