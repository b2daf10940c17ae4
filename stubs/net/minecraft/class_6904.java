// Minecraft stand-in: the world stem.
package net.minecraft;

public record class_6904(class_6860 resourceManager, class_5350 dataPackResources, class_7780 registries, class_5219 worldData) {
}
