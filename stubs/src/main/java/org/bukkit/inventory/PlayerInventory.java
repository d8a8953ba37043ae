// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

	private final List<ItemStack> items = new ArrayList<>();
	/**
	 * Unlike Bukkit, the hand isn't a slot of the list.
	 */
	private ItemStack hand = new ItemStack(Material.AIR);
	private ItemStack helmet = hand;
	private ItemStack chestplate = hand;
	private ItemStack leggings = hand;
	private ItemStack boots = hand;

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack item) {
		helmet = item;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}

	/**
	 * Merges without a stack limit or leftover map, unlike Bukkit's addItem.
	 */
	public void addItem(ItemStack item) {
		for (ItemStack stack : items) {
			if (stack.type == item.type) {
				stack.amount += item.amount;
				return;
			}
		}
		items.add(new ItemStack(item.type, item.amount));
	}

	public void clear() {
		items.clear();
		hand = new ItemStack(Material.AIR);
	}

	public String toString() {
		return "hand " + hand + ", helmet " + helmet + ", chestplate " + chestplate + ", leggings " + leggings
				+ ", boots " + boots + ", inventory " + items;
	}
}
