package com.zenvitor.healthoverlay;

import com.zenvitor.healthoverlay.client.render.HealthBarRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public final class HealthoverlayClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registered once at client start; bars are then drawn after entities in every world
        // frame.
        WorldRenderEvents.AFTER_ENTITIES.register(HealthBarRenderer::renderWorld);
        Healthoverlay.LOGGER.info("Health Overlay client initialized");
    }
}
