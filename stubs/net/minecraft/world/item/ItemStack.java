// Stand-in for Minecraft's ItemStack: an item id and a count.
package net.minecraft.world.item;

public record ItemStack(String id, int count) {
	public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);
}
