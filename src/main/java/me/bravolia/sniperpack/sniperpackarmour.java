/*
 * Command handler that fits a player with all four armour pieces of one chosen material, each
 * carrying the highest protection and durability enchantment levels. A console sender is refused,
 * no argument prints the usage, and a word outside the five materials prints the list of types.
 * Every path returns true, so the framework never adds its own usage line.
 */
package me.bravolia.sniperpack;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class sniperpackarmour implements CommandExecutor {

	private final sniperpackmain plugin;

	public sniperpackarmour(sniperpackmain plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Your not a player! Go away!");
			return true;
		}
		Player player = (Player) sender;
		if (args.length == 0) {
			player.sendMessage(ChatColor.DARK_RED + "/armour <type>");
		} else if (args[0].equalsIgnoreCase("leather") || args[0].equalsIgnoreCase("chainmail")
				|| args[0].equalsIgnoreCase("iron") || args[0].equalsIgnoreCase("gold")
				|| args[0].equalsIgnoreCase("diamond")) {
			// Upper-casing turns a typed word such as "Diamond" into DIAMOND, so the names built
			// below become DIAMOND_HELMET and so on; the check above keeps valueOf from being
			// given a material that does not exist.
			String type = args[0].toUpperCase();
			PlayerInventory inventory = player.getInventory();
			inventory.setHelmet(maxed(Material.valueOf(type + "_HELMET")));
			inventory.setChestplate(maxed(Material.valueOf(type + "_CHESTPLATE")));
			inventory.setLeggings(maxed(Material.valueOf(type + "_LEGGINGS")));
			inventory.setBoots(maxed(Material.valueOf(type + "_BOOTS")));
			// The typed word is echoed lower-cased, so "DIAMOND" gives "diamond armour".
			player.sendMessage(ChatColor.GOLD + "You have been given maxed enchanted "
					+ args[0].toLowerCase() + " armour.");
		} else {
			player.sendMessage(ChatColor.DARK_RED + "Types: Leather, Chainmail, Iron, Gold, Diamond");
		}
		return true;
	}

	/**
	 * Reads both levels from the enchantments themselves rather than fixing them here; with the
	 * enchantments in this project that gives Protection 4 and Unbreaking 3.
	 */
	private ItemStack maxed(Material material) {
		ItemStack item = new ItemStack(material, 1);
		item.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, Enchantment.PROTECTION_ENVIRONMENTAL.getMaxLevel());
		item.addEnchantment(Enchantment.DURABILITY, Enchantment.DURABILITY.getMaxLevel());
		return item;
	}

}
