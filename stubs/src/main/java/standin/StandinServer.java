// Stand-in for a Minecraft server: loads a Bukkit plug-in jar as a real server does and lets a person type as players.
package standin;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandinServer {

	private final Server server;
	private JavaPlugin plugin;

	public StandinServer(PrintStream out) {
		server = new Server(out);
	}

	// Loads the plug-in that plugin.yml in the jar (or classes folder) names, makes its commands, enables it.
	public void load(Path path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toUri().toURL() }, getClass().getClassLoader());
		Map<String, Object> description = read(loader, "plugin.yml");
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
				.getDeclaredConstructor().newInstance();
		// The config is read from config.yml inside the jar; a Bukkit server reads the plug-in's
		// data folder and uses the jar's file only as defaults.
		plugin.init(server, new FileConfiguration(read(loader, "config.yml")));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, values) ->
				server.commands.put(name.toLowerCase(), new PluginCommand(name, values.get("usage"), plugin)));
		plugin.onEnable();
	}

	private static Map<String, Object> read(URLClassLoader loader, String name) throws IOException {
		URL url = loader.findResource(name);
		if (url == null) {
			return new HashMap<>();
		}
		try (InputStream in = url.openStream()) {
			return new Yaml().load(in);
		}
	}

	// One action: "NAME /command args", "NAME text", "NAME !egg", "NAME !hold MATERIAL", "NAME !hurt N" or "NAME !state".
	public void run(String line) throws ReflectiveOperationException {
		String[] parts = line.trim().split(" +", 2);
		if (parts.length < 2) {
			return;
		}
		String name = parts[0];
		String[] words = parts[1].split(" ");
		if (name.equalsIgnoreCase("console")) {
			server.dispatchCommand(server.console, parts[1].replaceFirst("^/", ""));
			return;
		}
		Player player = server.join(name);
		if (words[0].equals("!egg")) {
			PlayerEggThrowEvent event = new PlayerEggThrowEvent();
			server.getPluginManager().callEvent(event);
			server.out.println(name + "'s egg hatched " + (event.isHatching() ? "a " + event.getHatchingType() : "nothing"));
		} else if (words[0].equals("!hold")) {
			player.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[1].toUpperCase())));
		} else if (words[0].equals("!hurt")) {
			player.damage(Integer.parseInt(words[1]));
		} else if (words[0].equals("!state")) {
			server.out.println(name + " state: " + player);
		} else {
			player.chat(parts[1]);
		}
	}

	public static void main(String[] args) throws Exception {
		StandinServer host = new StandinServer(new PrintStream(System.out, true, StandardCharsets.UTF_8));
		host.load(Paths.get(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				host.run(line);
			} catch (RuntimeException e) {
				host.server.out.println("error: " + e);
			}
		}
		host.plugin.onDisable();
	}
}
