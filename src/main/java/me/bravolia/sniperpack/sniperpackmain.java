/*
 * Registers a player listener when enabled and handles the plugin's commands in one onCommand
 * method, choosing a branch by comparing the command name case-insensitively. Only players can run
 * the commands; any other sender is refused before dispatch. Branches change the sender's game
 * mode, food, health, level or inventory, or broadcast text that imitates joins, leaves, bans,
 * kicks and chat from other players. The armour branch hands its command to a separate executor on
 * first use, after which onCommand no longer receives it.
 */
package me.bravolia.sniperpack;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class sniperpackmain extends JavaPlugin {

	/**
	 * One listener instance is created with the plugin and registered once in onEnable, so it
	 * lives for the plugin's whole lifetime.
	 */
	private final sniperpackPlayerListener playerListener = new sniperpackPlayerListener();

	public void onDisable() {
		System.out.println("Sniperz Plugin ");
	}

	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		// Events reach the listener only after this registration, which ties them to this plugin
		// so they stop when it is disabled.
		pm.registerEvents(this.playerListener, this);
		System.out.println("Sniperz Plugin");
	}

	/**
	 * Returning true tells Bukkit the command was handled, so the usage text from the plugin
	 * description is not shown; only the non-numeric level case returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Every branch below casts the sender to Player, so the console and command blocks are
		// stopped here with a message instead.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Your not a player! Go away!");
			return true;
		}
		Player player = (Player) sender;
		// Page 1, 2 or 3 or "fun" picks a help page, for example "/shelp 2" prints page 2; with no
		// arguments a version banner is shown, and two or more arguments print nothing.
		if (cmd.getName().equalsIgnoreCase("shelp")) {
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("1")) {
					player.sendMessage(ChatColor.DARK_RED + "------>"
							+ ChatColor.DARK_AQUA + "Sniper's Commands"
							+ ChatColor.DARK_RED + "<------");
					player.sendMessage(ChatColor.GREEN
							+ "            Page 1/3           ");
					player.sendMessage(ChatColor.DARK_PURPLE + "/w"
							+ "                    " + ChatColor.GOLD
							+ "-Welcomes people");
					player.sendMessage(ChatColor.DARK_PURPLE + "/c"
							+ "                    " + ChatColor.GOLD
							+ "-Creative Mode");
					player.sendMessage(ChatColor.DARK_PURPLE + "/sv"
							+ "                  " + ChatColor.GOLD
							+ "-Survival Mode");
					player.sendMessage(ChatColor.DARK_PURPLE + "/quit <message>"
							+ "   " + ChatColor.GOLD + "-Quit with message");
					player.sendMessage(ChatColor.DARK_PURPLE + "/nom"
							+ "                 " + ChatColor.GOLD
							+ "-Feeds you.");
					player.sendMessage(ChatColor.GOLD + "/Shelp2"
							+ "             " + ChatColor.DARK_PURPLE
							+ "-Shows Shelp Page 2");
				} else if (args[0].equalsIgnoreCase("2")) {
					player.sendMessage(ChatColor.DARK_RED + "------>"
							+ ChatColor.DARK_AQUA + "Sniper's Commands"
							+ ChatColor.DARK_RED + "<------");
					player.sendMessage(ChatColor.GREEN
							+ "            Page 2/3           ");
					player.sendMessage(ChatColor.DARK_PURPLE + "/Bh"
							+ "                       " + ChatColor.GOLD
							+ "-Puts item in your hand on your head");
					player.sendMessage(ChatColor.DARK_PURPLE + "/hug <player>"
							+ "            " + ChatColor.GOLD + "-Hug a player.");
					player.sendMessage(ChatColor.DARK_PURPLE + "/armour <type>"
							+ "          " + ChatColor.GOLD + "-Gives you maxed enchanted armour.");
					player.sendMessage(ChatColor.DARK_PURPLE + "/cow"
							+ "                        " + ChatColor.GOLD + "-OMG COW.");
					player.sendMessage(ChatColor.DARK_PURPLE + "/Heal"
							+ "                       " + ChatColor.GOLD + "-Heals you.");
					player.sendMessage(ChatColor.GOLD + "/Shelp3"
							+ "                    " + ChatColor.DARK_PURPLE
							+ "-Shows Shelp Page 3");
				} else if (args[0].equalsIgnoreCase("3")) {
					player.sendMessage(ChatColor.DARK_RED + "------>"
							+ ChatColor.DARK_AQUA + "Sniper's Commands"
							+ ChatColor.DARK_RED + "<------");
					player.sendMessage(ChatColor.GREEN
							+ "            Page 3/3           ");
					player.sendMessage(ChatColor.DARK_PURPLE + "/Fake"
							+ "                        " + ChatColor.GOLD
							+ "-Fakes a bunch of different options ");
					player.sendMessage(ChatColor.DARK_PURPLE + "/Notch <Join/Leave/talk>"
							+ "    " + ChatColor.GOLD + "-Fake Notch.");
					player.sendMessage(ChatColor.DARK_PURPLE + "/Lvl <Level>"
							+ "                     " + ChatColor.GOLD
							+ "-Changes your Level.");
				}else if (args[0].equalsIgnoreCase("fun")) {
					player.sendMessage(ChatColor.DARK_RED + "------>"
							+ ChatColor.DARK_AQUA + "Sniper's Fun Commands"
							+ ChatColor.DARK_RED + "<------");
					player.sendMessage(ChatColor.DARK_PURPLE + "/Notch <Join/Leave/talk>"
							+ ChatColor.GOLD + "  -Fake Notch.");
					player.sendMessage(ChatColor.DARK_PURPLE + "/cow"
							+ "                        " + ChatColor.GOLD + "  -OMG COW.");
					player.sendMessage(ChatColor.DARK_PURPLE + "/Bh"
							+ "                       " + ChatColor.GOLD
							+ "  -Puts item in your hand on your head");
					player.sendMessage(ChatColor.DARK_PURPLE + "/Fake <Join/Leave/Talk/Ban/Kick>"
							+ ChatColor.GOLD + "-Fakes a bunch of different options ");
					player.sendMessage(ChatColor.DARK_PURPLE + "Try throwing an egg ;D");
					player.sendMessage(ChatColor.DARK_PURPLE + "More coming later.");
			
				}else{
					player.sendMessage("Uses /Shelp to find out possible arguments.");
				}
			} else if (args.length == 0) {
				// The banner lines are padded with spaces by hand, so the box edges only line up
				// in a fixed-width font.
				player.sendMessage(ChatColor.GREEN + "+------------------------+");
				player.sendMessage(ChatColor.GREEN + "|" + ChatColor.GOLD
						+ "         Version: 1.01          " + ChatColor.GREEN
						+ " | ");
				player.sendMessage(ChatColor.GREEN + "|" + ChatColor.GOLD
						+ "         SniperzPack           " + ChatColor.GREEN
						+ " | ");
				player.sendMessage(ChatColor.GREEN + "|" + ChatColor.GOLD
						+ "   /shelp <1/2/3> for help  " + ChatColor.GREEN
						+ " | ");
				player.sendMessage(ChatColor.GREEN + "|" + ChatColor.GOLD
						+ " /shelp <Fun> for fun Cmds " + ChatColor.GREEN
						+ " | ");
				player.sendMessage(ChatColor.GREEN + "+------------------------+");
			}
		}else if (cmd.getName().equalsIgnoreCase("w")) {
			player.chat(ChatColor.AQUA + "W" + ChatColor.GREEN + "e"
					+ ChatColor.LIGHT_PURPLE + "l" + ChatColor.DARK_RED + "c"
					+ ChatColor.YELLOW + "o" + ChatColor.DARK_GREEN + "m"
					+ ChatColor.GRAY + "e" + ChatColor.WHITE + "!");
		}else if (cmd.getName().equalsIgnoreCase("C")) {
			// Creative mode is set only when no argument is given; one or more arguments get the
			// same refusal message.
			if (args.length == 0) {
				player.setGameMode(GameMode.CREATIVE);
			} else if (args.length == 1) {
				player.sendMessage("To many arguments!");
			} else {
				player.sendMessage("To many arguments!");
			}
		}else if (cmd.getName().equalsIgnoreCase("Sv")) {
			if (args.length == 0) {
				player.setGameMode(GameMode.SURVIVAL);
			} else if (args.length == 1) {
				player.sendMessage("To many arguments!");
			} else {
				player.sendMessage("To many arguments!");
			}
		}else if (cmd.getName().equalsIgnoreCase("cow")) {
			getServer().broadcastMessage(player.getDisplayName() + ChatColor.AQUA + " Says: ");
			getServer().broadcastMessage("            (__)");
			getServer().broadcastMessage("            o o\\");
			getServer().broadcastMessage("           (**) \\________");
			getServer().broadcastMessage("               \\              \\");
			getServer().broadcastMessage("                |              | \\");
			getServer().broadcastMessage("                ||----(   )_||  *");
			getServer().broadcastMessage("                ||       UU   ||");
			getServer().broadcastMessage("                w            w");
			getServer().broadcastMessage("    Mmmmmooooooooooooooooooo!"); 			
		}else if (cmd.getName().equalsIgnoreCase("bh")) {
			// Swaps the held item and the helmet: holding a pumpkin while wearing a diamond helmet
			// leaves the pumpkin on the head and the helmet in the hand.
			PlayerInventory inventory = player.getInventory();
			ItemStack item = inventory.getItemInHand();
			ItemStack air = new ItemStack(Material.AIR);
			ItemStack helmet = inventory.getHelmet();
			player.getInventory().setHelmet(item);
			// An empty helmet slot can come back as null, so air is put in the hand instead.
			player.getInventory().setItemInHand(helmet == null ? air : helmet);
		}else if (cmd.getName().equalsIgnoreCase("ci")) {
			// After the main contents are cleared, each of the four armour slots is also set to
			// air.
			player.getInventory().clear();
			ItemStack air = new ItemStack(Material.AIR, 1);
			player.getInventory().setBoots(air);
			player.getInventory().setLeggings(air);
			player.getInventory().setChestplate(air);
			player.getInventory().setHelmet(air);
		}else if (cmd.getName().equalsIgnoreCase("hug")){
			// Only exactly one argument is accepted as the name; zero asks for a name, two gets a
			// refusal, and three or more send nothing.
			if (args.length == 1) {
				String user = "";
				for (String part : args) {
					if (user != "")
						user += " ";
					user += part;
					Bukkit.getServer().broadcastMessage(ChatColor.DARK_GREEN + player.getName() 
							+ ChatColor.LIGHT_PURPLE + " hugs " + ChatColor.DARK_GREEN + user + ChatColor.LIGHT_PURPLE + "! " + ChatColor.RED + "<3");
				}
				return true;
			}else if(args.length == 0){
				player.sendMessage("Please Say who you want to hug!");
			}else if(args.length == 2){
				player.sendMessage("To many arguments!");
		}
		}else if (cmd.getName().equalsIgnoreCase("sorry")) {
			// One diamond is offered to each online player; a player with no room for it simply
			// does not get it.
			ItemStack diamond = new ItemStack(Material.DIAMOND, 1);
			for (Player user : getServer().getOnlinePlayers()) {
				user.getInventory().addItem(diamond);
			}
			player.getServer().broadcastMessage("Sorry about the lag.");
			return true;
		}else if (cmd.getName().equalsIgnoreCase("quit")) {
			// All arguments are joined with single spaces, so "/quit see you" broadcasts "see
			// you"; with no arguments the message is empty.
			String message = "";
			for (String part : args) {
				if (message != "")
					message += " ";
				message += part;
			}
			Bukkit.getServer().broadcastMessage(player.getName()
					+ ChatColor.LIGHT_PURPLE + " Has Quit: " + ChatColor.YELLOW + message);
			// The sender is kicked only after the broadcast, so other players see the quit message
			// before the disconnect.
			player.kickPlayer("You have left like a true Boss.");
			return true;
		}else if (cmd.getName().equalsIgnoreCase("Lvl")) {
			// Zero arguments only print a prompt, and two or more arguments do nothing, since only
			// the one-argument case sets the level.
			if (args.length == 0) {
				player.sendMessage("Please state a level");
			}
			if (args.length == 1) {
				int level = player.getLevel();
				try {
					// Starts from the current level, but a parse failure returns at once, so the
					// fallback is never applied.
					level = Integer.parseInt(args[0]);
				} catch (NumberFormatException nfe) {
					player.sendMessage(ChatColor.RED + "Level must be a number!");
					// Returning false signals incorrect usage to Bukkit, which then sends the
					// command's usage text after the red error.
					return false;
				}
				// Large values are capped, for example "5000" sets level 1000.
				if (level > 1000) {
					level = 1000;
				}
				player.setLevel(level);
			}
		}else if(cmd.getName().equalsIgnoreCase("nom")){
			player.setFoodLevel(20);
			player.sendMessage(ChatColor.GRAY + "Nom Nom nom.");
		}else if(cmd.getName().equalsIgnoreCase("heal")){
			player.setHealth(20);
			player.sendMessage(ChatColor.GRAY + "You have been healed.");
		}else if(cmd.getName().equalsIgnoreCase("Notch")){
			if(args.length == 0){
				player.sendMessage(ChatColor.DARK_GREEN + "/Notch <join/Leave/talk> [Message]");
			}else {
				// "talk" needs at least one word after it; "join" and "leave" ignore any further
				// arguments.
				if(args[0].equalsIgnoreCase("Talk")){
					if (args.length < 2) {
						player.sendMessage(ChatColor.DARK_RED + "/Notch <join/Leave/talk> [Message]");
						return true;
					}
					// Joins args[1] onward with spaces, so "/notch talk hi all" broadcasts "Notch:
					// hi all".
					StringBuilder message = new StringBuilder(args[1]);
					for (int arg = 2; arg < args.length; arg++) {
						message.append(" ").append(args[arg]);
					}Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + "Notch: " + ChatColor.WHITE + message.toString());
				return true;
				
				}else if(args[0].equalsIgnoreCase("Join")){
					Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + "Notch joined the game.");
					// The config flag is read on every call, so changing it takes effect without
					// re-registering anything.
					if(getConfig().getBoolean("MobDisugise")){
						// Player.chat with a leading slash makes the server run that text as a
						// command from this player.
						player.chat("/md p Notch");
					}
				}else if(args[0].equalsIgnoreCase("Leave")){
					Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + "Notch left the game.");
					if(getConfig().getBoolean("MobDisugise")){
						player.chat("/md");
					}
				}else{
					player.sendMessage(ChatColor.DARK_RED + "/Notch <join/Leave/talk> [Message]");
				}
			}
		}else if(cmd.getName().equalsIgnoreCase("Fake")){
			// At least a subcommand and a name are needed, so zero or one argument only prints the
			// usage line.
			if(args.length == 0){
				player.sendMessage("Possible Commands:");
				player.sendMessage(ChatColor.DARK_RED + "/Fake <Ban/Kick/Join/Leave/Talk [all]> <Name> [Message]");
			}else if(args.length == 1){
				player.sendMessage(ChatColor.DARK_RED + "Possible Commands:");
				player.sendMessage(ChatColor.DARK_RED + "/Fake <Ban/Kick/Join/Leave/Talk [all]> <Name> [Message]");
			}else{
				// For ban, kick, join and leave, args[1] onward is joined as the name, for example
				// "/fake join Steve" broadcasts "Steve joined the game."
				if(args[0].equalsIgnoreCase("Ban")){
					StringBuilder message = new StringBuilder(args[1]);
					for (int arg = 2; arg < args.length; arg++) {
						message.append(" ").append(args[arg]);
					}Bukkit.getServer().broadcastMessage(ChatColor.RED + "Player " + player.getDisplayName() + ChatColor.WHITE + " banned player " + message +  " for The Ban Hammer has spoken!");
					return true;
				}else if(args[0].equalsIgnoreCase("Kick")){
					StringBuilder message = new StringBuilder(args[1]);
					for (int arg = 2; arg < args.length; arg++) {
						message.append(" ").append(args[arg]);
					}Bukkit.getServer().broadcastMessage(ChatColor.RED + "Player " + player.getDisplayName() + ChatColor.WHITE + " kicked player " + message.toString() + " for kicked from server!");
					return true;
				}else if(args[0].equalsIgnoreCase("Join")){
					StringBuilder message = new StringBuilder(args[1]);
					for (int arg = 2; arg < args.length; arg++) {
						message.append(" ").append(args[arg]);
					}Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + message.toString() + " joined the game.");	
					return true;
				}else if(args[0].equalsIgnoreCase("Leave")){
					StringBuilder message = new StringBuilder(args[1]);
					for (int arg = 2; arg < args.length; arg++) {
						message.append(" ").append(args[arg]);
					}Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + message.toString() + " left the game.");
					return true;
				}else if(args[0].equalsIgnoreCase("talk")){
					// talk needs a target and at least one word of message, so fewer than three
					// arguments get the usage line.
					if (args.length < 3) {
						player.sendMessage(ChatColor.DARK_RED + "/Fake <Ban/Kick/Join/Leave/Talk [all]> <Name> [Message]");
						return true;
					}
					// The first message word is checked for a slash because chat() would run such
					// text as a command for every targeted player.
					if(!(args[2].startsWith("/"))){
						Player user = getServer().getPlayer(args[1]);
						StringBuilder message = new StringBuilder(args[2]);
						// With "all", every online player is made to send the message, for example
						// "/fake talk all hi there" makes each player chat "hi there".
						if(args[1].equalsIgnoreCase("all")){
							for (int arg = 3; arg < args.length; arg++){
								message.append(" ").append(args[arg]);
							}for(Player all: getServer().getOnlinePlayers()){
								all.chat(message.toString());									
							}return true;
						}else if(user == null){
							// A name that matches no online player gets this reply and nothing is
							// broadcast.
							player.sendMessage(ChatColor.DARK_RED + "The Player is Offline");
							return true;	
						}else{
							// For a single named player the line is only broadcast in a chat-like
							// "<name > message" form, so that player does not actually send it.
							for (int arg = 3; arg < args.length; arg++){
								message.append(" ").append(args[arg]);
							}getServer().broadcastMessage("<" + user.getDisplayName() + " > " + message.toString());
							return true;
						}
					}else{
						player.sendMessage(ChatColor.DARK_RED + "Please No Commands");
					}
				}
			}
		}else if(cmd.getName().equalsIgnoreCase("armour")){
			player.sendMessage("Type it once more");
			player.sendMessage("This will only happen on a server reload, or first use");
			// Setting a new executor makes Bukkit send later /armour commands to sniperpackarmour
			// instead of onCommand, which is why the player is asked to type it again.
			this.getCommand("armour").setExecutor(new sniperpackarmour(this));
		}		
	// Branches that do not return earlier all end here, so invalid input that only printed a
	// message still counts as handled.
	return true;
	}

}
