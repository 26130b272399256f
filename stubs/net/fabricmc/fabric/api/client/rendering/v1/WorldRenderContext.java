// Stands in for Fabric API's WorldRenderContext: what one world frame hands to its listeners.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_9779;

public record WorldRenderContext(
        class_4597 consumers, class_4587 matrixStack, class_4184 camera, class_4604 frustum, class_9779 tickCounter) {
}
