// Minecraft server stand-in, as none can be had here: loads the plug-in that plugin.yml names, routes its
// commands and fires its events from a console: "op NAME", "NAME /COMMAND ARGS", "NAME hits TARGET DAMAGE".
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<>();
	private final Set<String> commands = new HashSet<>();
	private final JavaPlugin plugin;

	public Server(File pluginsFolder, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")));
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, command) -> {
			commands.add(name);
			commands.addAll(command.get("aliases"));
		});
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// Each new player stands at its own place and faces its own way.
	public Player getPlayer(String name) {
		// Unlike Bukkit, whose getPlayer gives null for a name no one online has, this stub makes
		// the player on first request; the n-th one made, counting from 0, stands at x = 3n with
		// yaw 30 + 90n.
		return players.computeIfAbsent(name, n -> new Player(n, new Location(world, 3 * players.size(), 64, 0, 30 + 90 * players.size(), -15)));
	}

	public void print(String line) {
		out.println(line);
	}

	// A command the plug-in does not declare is only shown, as no Minecraft commands exist here.
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if (!commands.contains(words[0])) {
			print(sender + " runs /" + line);
			return false;
		}
		return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// Instant harm at amplifier 50 kills a slime at once: each that carries it dies and is removed.
	public void hit(Entity damager, Entity target, double damage) throws ReflectiveOperationException {
		pluginManager.callEvent(new EntityDamageByEntityEvent(damager, target, damage));
		print(target + "'s velocity is " + target.getVelocity());
		for (Entity entity : new ArrayList<>(world.entities)) {
			if (entity instanceof Slime && ((Slime) entity).getActivePotionEffects().stream()
					.anyMatch(effect -> effect.getType() == PotionEffectType.HARM && effect.getAmplifier() == 50)) {
				EntityDeathEvent death = new EntityDeathEvent(entity, new ArrayList<>(List.of(new ItemStack("SLIME_BALL"))));
				pluginManager.callEvent(death);
				world.entities.remove(entity);
				print(entity + " dies, drops " + death.getDrops());
			}
		}
	}

	public void console(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		if (words.length == 2 && words[0].equals("op")) {
			getPlayer(words[1]).setOp(true);
		} else if (words.length == 4 && words[1].equals("hits")) {
			hit(getPlayer(words[0]), getPlayer(words[2]), Double.parseDouble(words[3]));
		} else if (words.length > 1 && words[1].startsWith("/")) {
			dispatchCommand(getPlayer(words[0]), line.substring(line.indexOf('/') + 1));
		} else {
			print("Type: op NAME, NAME /COMMAND ARGS or NAME hits TARGET DAMAGE");
		}
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s]%5$s%n");
		Server server = new Server(new File("plugins"), new PrintStream(System.out, true, StandardCharsets.UTF_8));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.console(in.nextLine());
		}
		server.plugin.onDisable();
	}
}
