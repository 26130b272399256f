package com.zenvitor.healthoverlay.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_4668;
import net.minecraft.class_5498;
import net.minecraft.class_7833;
import net.minecraft.class_898;
import net.minecraft.class_9779;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public final class HealthBarRenderer {
    /**
     * Converts bar units to world size: 36 units at 0.03 give a bar about 1.08 blocks wide.
     */
    private static final float SCALE = 0.03F;
    /**
     * Gap in blocks added on top of the entity's height value.
     */
    private static final float HEIGHT_OFFSET = 0.6F;
    private static final int BAR_WIDTH = 36;
    private static final int BAR_HEIGHT = 5;
    // Translucent colored quads without culling, drawn through terrain
    private static final class_1921 BAR_LAYER = class_1921.method_24049(
            "healthoverlay_bar",
            class_290.field_1576,
            class_293.class_5596.field_27382,
            256,
            false,
            false,
            class_1921.class_4688.method_23598()
                    .method_34578(class_4668.field_29442)
                    .method_23615(class_4668.field_21370)
                    .method_23616(class_4668.field_21350)
                    .method_23604(class_4668.field_21348)
                    .method_23603(class_4668.field_21345)
                    .method_23617(false)
    );

    private HealthBarRenderer() {
    }

    /**
     * Runs every frame; it skips the whole pass if the world, camera entity or consumer set is
     * missing.
     */
    public static void renderWorld(WorldRenderContext context) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1687 == null || client.method_1560() == null) {
            return;
        }

        if (client.field_1690 != null && client.field_1690.field_1842) {
            return;
        }

        class_4597 vertexConsumers = context.consumers();
        if (vertexConsumers == null) {
            return;
        }

        class_4587 matrices = context.matrixStack();
        class_4184 camera = context.camera();
        class_243 cameraPos = camera.method_19326();
        class_4604 frustum = context.frustum();
        class_9779 tickCounter = context.tickCounter();
        // Falls back to the client's own tick counter when the context supplies none.
        float tickDelta = tickCounter != null
                ? tickCounter.method_60637(false)
                : client.method_61966().method_60637(false);
        class_898 dispatcher = client.method_1561();
        // Paired with the call after the loop, so the stack ends as it began even though each
        // entity pushes its own level.
        matrices.method_22903();

        for (class_1297 entity : client.field_1687.method_18112()) {
            if (!(entity instanceof class_1309 livingEntity)) {
                continue;
            }

            if (!shouldRenderEntity(livingEntity, client)) {
                continue;
            }

            // The box is widened by 0.5 before the frustum test, so entities just off screen still
            // keep their bar.
            if (frustum != null && !frustum.method_23093(livingEntity.method_5829().method_1014(0.5))) {
                continue;
            }

            // Entities the render dispatcher would not draw get no bar either.
            if (frustum != null && dispatcher != null
                    && !dispatcher.method_3950(livingEntity, frustum, cameraPos.field_1352, cameraPos.field_1351, cameraPos.field_1350)) {
                continue;
            }

            class_243 interpolatedEntityPos = livingEntity.method_30950(tickDelta);
            matrices.method_22903();
            // Positions here are camera-relative. The interpolated position keeps the bar in step
            // with the moving model between ticks.
            matrices.method_22904(
                    interpolatedEntityPos.field_1352 - cameraPos.field_1352,
                    interpolatedEntityPos.field_1351 - cameraPos.field_1351,
                    interpolatedEntityPos.field_1350 - cameraPos.field_1350
            );
            renderEntity(livingEntity, matrices, vertexConsumers, tickDelta);
            matrices.method_22909();
        }

        matrices.method_22909();
    }

    private static boolean shouldRenderEntity(class_1309 entity, class_310 client) {
        if (entity == null || !entity.method_5805() || entity.method_37908() == null) {
            return false;
        }

        if (client.field_1724 != null && entity.method_5756(client.field_1724)) {
            return false;
        }

        // For the camera entity, the perspective check decides whether its own bar is hidden.
        if (client.method_1560() == entity) {
            class_5498 perspective = client.field_1690 != null ? client.field_1690.method_31044() : null;
            if (perspective != null && perspective.method_31034()) {
                return false;
            }
        }

        if (client.field_1690 != null && client.field_1690.field_1842) {
            return false;
        }

        return true;
    }

    private static void renderEntity(class_1309 entity, class_4587 matrices, class_4597 vertexConsumers, float tickDelta) {
        if (entity == null || !entity.method_5805() || entity.method_37908() == null) {
            return;
        }

        class_310 client = class_310.method_1551();
        if (client == null || client.method_1560() == null || client.field_1687 == null) {
            return;
        }

        class_898 dispatcher = client.method_1561();
        if (dispatcher == null) {
            return;
        }

        // The layer ignores depth, so this block raycast is what keeps bars from showing through
        // walls.
        if (!hasLineOfSight(client.method_1560(), entity, tickDelta)) {
            return;
        }

        float maxHealth = entity.method_6063();
        // Zero or negative max health would divide by zero below; such entities get no bar.
        if (maxHealth <= 0.0F) {
            return;
        }

        // Health is clamped to [0, max] and the ratio to [0, 1]; for example, 15 of 20 gives 0.75.
        final float health = class_3532.method_15363(entity.method_6032(), 0.0F, maxHealth);
        final float ratio = class_3532.method_15363(health / maxHealth, 0.0F, 1.0F);

        matrices.method_22903();
        matrices.method_22904(0.0, entity.method_17682() + HEIGHT_OFFSET, 0.0);
        alignToCamera(dispatcher, matrices);
        // The negative X and Y mirror the axes, so bar units run like screen coordinates with Y
        // growing downward.
        matrices.method_22905(-SCALE, -SCALE, SCALE);

        drawBackground(matrices, vertexConsumers);
        drawForeground(matrices, vertexConsumers, ratio);
        drawLabel(matrices, vertexConsumers, ratio, health, maxHealth);

        matrices.method_22909();
    }

    /**
     * Applies the camera rotation and then a 180 degree turn so the bar faces the viewer.
     */
    private static void alignToCamera(class_898 dispatcher, class_4587 matrices) {
        matrices.method_22907(dispatcher.method_24197());
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
    }

    private static void drawBackground(class_4587 matrices, class_4597 vertexConsumers) {
        class_4588 consumer = vertexConsumers.getBuffer(BAR_LAYER);
        float halfWidth = BAR_WIDTH / 2.0F;
        // Backing quad spans the full 36 by 5 units, centered on X, at alpha 160.
        drawQuad(matrices, consumer, -halfWidth, 0.0F, halfWidth, BAR_HEIGHT, 0, 0, 0, 160);
    }

    private static void drawForeground(class_4587 matrices, class_4597 vertexConsumers, float ratio) {
        // Nothing to fill at zero health, so no zero-width quad is emitted.
        if (ratio <= 0.0F) {
            return;
        }

        class_4588 consumer = vertexConsumers.getBuffer(BAR_LAYER);
        // The fill sits 1 unit inside the backing on every side: 34 units wide at full health, 17
        // at ratio 0.5.
        float innerWidth = BAR_WIDTH - 2.0F;
        float halfWidth = BAR_WIDTH / 2.0F;
        float filledWidth = class_3532.method_15363(innerWidth * ratio, 0.0F, innerWidth);
        float left = -halfWidth + 1.0F;
        float right = left + filledWidth;
        int color = pickColor(ratio);
        drawQuad(matrices, consumer, left, 1.0F, right, BAR_HEIGHT - 1.0F, (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, 220);
    }

    private static void drawLabel(class_4587 matrices, class_4597 vertexConsumers, float healthFraction, float health, float maxHealth) {
        class_310 client = class_310.method_1551();
        if (client == null) {
            return;
        }

        class_327 textRenderer = client.field_1772;
        if (textRenderer == null) {
            return;
        }

        // Values are rounded up, so 0.4 health shows as 1 rather than 0.
        String stats = (int) Math.ceil(health) + " / " + (int) Math.ceil(maxHealth);
        int textWidth = textRenderer.method_1727(stats);
        float x = -textWidth / 2.0F;
        // The label starts 11 units above the bar's top edge and is centered on X.
        float y = -11.0F;

        Matrix4f matrix = matrices.method_23760().method_23761();
        // The color table carries no alpha, so full opacity is ORed in.
        int color = pickColor(healthFraction) | 0xFF000000;

        textRenderer.method_27522(
                class_2561.method_43470(stats),
                x,
                y,
                color,
                false,
                matrix,
                vertexConsumers,
                class_327.class_6415.field_33994,
                0,
                15728880
        );
    }

    private static void drawQuad(
            class_4587 matrices,
            class_4588 consumer,
            float left,
            float top,
            float right,
            float bottom,
            int red,
            int green,
            int blue,
            int alpha
    ) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        consumer.method_22918(matrix, left, bottom, 0.0F).method_1336(red, green, blue, alpha);
        consumer.method_22918(matrix, right, bottom, 0.0F).method_1336(red, green, blue, alpha);
        consumer.method_22918(matrix, right, top, 0.0F).method_1336(red, green, blue, alpha);
        consumer.method_22918(matrix, left, top, 0.0F).method_1336(red, green, blue, alpha);
    }

    private static boolean hasLineOfSight(class_1297 cameraEntity, class_1309 targetEntity, float tickDelta) {
        if (cameraEntity == null || targetEntity == null || targetEntity.method_37908() == null) {
            return false;
        }

        if (cameraEntity == targetEntity) {
            return true;
        }

        class_243 cameraEye = cameraEntity.method_5836(tickDelta);
        // The target point is the box center raised by a tenth of the height; a 1.8-tall entity
        // adds 0.18.
        class_243 targetAnchor = targetEntity.method_5829().method_1005().method_1031(0.0, targetEntity.method_17682() * 0.1, 0.0);

        class_239 hitResult = targetEntity.method_37908().method_17742(new class_3959(
                cameraEye,
                targetAnchor,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                cameraEntity
        ));

        // No hit at all counts as visible.
        if (hitResult == null || hitResult.method_17783() == class_239.class_240.field_1333) {
            return true;
        }

        // Visible if the first hit is not noticeably closer than the target
        double hitDistanceSq = hitResult.method_17784().method_1025(cameraEye);
        double targetDistanceSq = targetAnchor.method_1025(cameraEye);
        // The margin applies to squared distances, so it shrinks with range: at 5 blocks it
        // tolerates a hit only about 0.005 blocks short.
        return hitDistanceSq >= targetDistanceSq - 0.05;
    }

    /**
     * Three bands: at least 0.5, at least 0.3, and below that. Values are 0xRRGGBB with no alpha.
     */
    private static int pickColor(float healthFraction) {
        if (healthFraction >= 0.5F) {
            return 0x41F089;
        }
        if (healthFraction >= 0.3F) {
            return 0xF5E23E;
        }
        return 0xFF4C4C;
    }
}
