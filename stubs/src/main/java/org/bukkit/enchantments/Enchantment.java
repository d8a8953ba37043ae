// Stand-in for the Bukkit API.
package org.bukkit.enchantments;

public class Enchantment {

	/**
	 * Only two enchantments here; Bukkit defines many more.
	 */
	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("Protection", 4);
	public static final Enchantment DURABILITY = new Enchantment("Unbreaking", 3);

	private final String name;
	private final int maxLevel;

	private Enchantment(String name, int maxLevel) {
		this.name = name;
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public String toString() {
		return name;
	}
}
