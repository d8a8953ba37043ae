// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final Server server;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private int level;
	private int foodLevel = 20;
	private int health = 20;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	/**
	 * Always the login name; Bukkit's display name can be changed with setDisplayName.
	 */
	public String getDisplayName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/**
	 * Any value is kept; Bukkit's setHealth throws outside zero to maximum health.
	 */
	public void setHealth(int health) {
		this.health = health;
	}

	public void damage(int amount) {
		health = Math.max(0, health - amount);
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void sendMessage(String message) {
		server.out.println(name + ": " + message);
	}

	public void chat(String text) {
		if (text.startsWith("/")) {
			server.dispatchCommand(this, text.substring(1));
		} else {
			server.broadcastMessage("<" + getDisplayName() + "> " + text);
		}
	}

	public void kickPlayer(String reason) {
		server.leave(this);
		server.out.println(name + " was kicked: " + reason);
	}

	public String toString() {
		return "game mode " + gameMode + ", level " + level + ", food " + foodLevel + ", health " + health + ", " + inventory;
	}
}
