// Stand-in for Minecraft's Ingredient, here one item id.
package net.minecraft.world.item.crafting;

public record Ingredient(String item) {
}
