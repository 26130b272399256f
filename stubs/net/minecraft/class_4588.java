// Stands in for Minecraft's vertex consumer (class_4588): keeps each vertex, through its matrix, and colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class class_4588 {
    public final List<Vector3f> positions = new ArrayList<>();
    // 0xAARRGGBB, one a vertex
    public final List<Integer> colors = new ArrayList<>();

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        positions.add(matrix.transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    public void method_1336(int red, int green, int blue, int alpha) {
        colors.add(alpha << 24 | red << 16 | green << 8 | blue);
    }
}
