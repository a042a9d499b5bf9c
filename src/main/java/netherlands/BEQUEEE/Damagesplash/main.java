/*
 * Every hit by one entity on another knocks the victim along the damager's facing direction and
 * spawns a small slime at the victim, named with the damage amount and given a harming effect.
 * When the damager is a player, the label colour and an extra particle come from two entries in
 * config.yml. The hitcolor/hc and hiteffect/he commands write those entries: the player's name
 * holds a colour word, and the name plus "2" holds an effect word, each saved at once. A death
 * listener clears the drops of slimes that carry a non-empty custom name, so label slimes leave no
 * loot.
 */
package netherlands.BEQUEEE.Damagesplash;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class main extends JavaPlugin implements Listener {
	Server s = Bukkit.getServer();

	public void onEnable() {
		// The class registers itself as listener; without this call neither @EventHandler method
		// would receive events.
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info(" has been enabled.");
		// saveResource with false never replaces a file, and the existence check skips the call
		// entirely, so stored player choices survive restarts.
		if (!new File(getDataFolder(), "config.yml").exists()) {
			saveResource("config.yml", false);
		}
	}

	public void onDisable() {
		getLogger().info(" has been disabled.");
	}

	@EventHandler
	public void Damage(EntityDamageByEntityEvent e) {
		// Cancelled hits get no knockback and no label slime.
		if (e.isCancelled()) {
			return;
		}
		// The victim's velocity is replaced, not added to, by the damager's unit look direction
		// times 1.2; a damager looking straight along +X sets it to (1.2, 0, 0).
		e.getEntity().setVelocity(
				e.getDamager().getLocation().getDirection().multiply(1.2));
		// The cast holds because EntityType.SLIME was the type requested from spawnEntity.
		Slime ent = (Slime) e.getEntity().getWorld()
				.spawnEntity(e.getEntity().getLocation(), EntityType.SLIME);
		ent.setSize(1);
		ent.setCustomNameVisible(true);
		// This is the white default label; getDamage is a double, so 4 damage reads "4.0!". The
		// player branches below overwrite it.
		ent.setCustomName("" + ChatColor.WHITE + e.getDamage() + "!");
		// HARM is the instant-damage potion type, given here at amplifier 50 to the label slime
		// itself.
		ent.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 10000, 50));
		// Only player damagers get a custom colour or particle; any other damager leaves the white
		// label and no effect.
		if (e.getDamager().getType() == EntityType.PLAYER) {
			Player p = (Player) e.getDamager();
			// The "" default makes a missing entry match no colour, so the label stays white;
			// matches needs the whole stored string to equal the word, case included.
			if (getConfig().getString(p.getName(), "").matches("Yellow")) {
				ent.setCustomName("" + ChatColor.YELLOW + e.getDamage() + "!");

			} else if (getConfig().getString(p.getName(), "").matches("Red")) {
				ent.setCustomName("" + ChatColor.RED + e.getDamage() + "!");

			} else if (getConfig().getString(p.getName(), "").matches("Blue")) {
				ent.setCustomName("" + ChatColor.AQUA + e.getDamage() + "!");

			} else if (getConfig().getString(p.getName(), "").matches("Green")) {
				ent.setCustomName("" + ChatColor.GREEN + e.getDamage() + "!");

			} else if (getConfig().getString(p.getName(), "").matches("Pink")) {
				ent.setCustomName("" + ChatColor.LIGHT_PURPLE + e.getDamage()
						+ "!");

			} else if (getConfig().getString(p.getName(), "").matches("Purple")) {
				ent.setCustomName("" + ChatColor.DARK_PURPLE + e.getDamage()
						+ "!");

			} else if (getConfig().getString(p.getName(), "").matches("Gold")) {
				ent.setCustomName("" + ChatColor.GOLD + e.getDamage() + "!");

			} else if (getConfig().getString(p.getName(), "").matches("Black")) {
				ent.setCustomName("" + ChatColor.BLACK + e.getDamage() + "!");

			} else if (getConfig().getString(p.getName(), "").matches("Gray")) {
				ent.setCustomName("" + ChatColor.GRAY + e.getDamage() + "!");

			} else if (getConfig().getString(p.getName(), "").matches("DarkRed")) {
				ent.setCustomName("" + ChatColor.DARK_RED + e.getDamage() + "!");

			} else if (getConfig().getString(p.getName(), "")
					.matches("DarkGreen")) {
				ent.setCustomName("" + ChatColor.DARK_GREEN + e.getDamage() + "!");

			} else if (getConfig().getString(p.getName(), "")
					.matches("Purple")) {
				ent.setCustomName("" + ChatColor.DARK_PURPLE + e.getDamage() + "!");

			}
			// No hit effect chosen yet
			if (getConfig().getString(p.getName() + "2") == null) {
				return;
			}
			// The first four effect words use built-in Effect values played at the slime's
			// location; every other stored word goes to a "particle" command.
			if (getConfig().getString(p.getName() + "2").matches("Smoke")) {
				ent.getWorld().playEffect(ent.getLocation(), Effect.SMOKE, 1);
			} else if (getConfig().getString(p.getName() + "2")
					.matches("Flames")) {
				ent.getWorld().playEffect(ent.getLocation(),
						Effect.MOBSPAWNER_FLAMES, 1);
			} else if (getConfig().getString(p.getName() + "2")
					.matches("Ender")) {
				ent.getWorld().playEffect(ent.getLocation(),
						Effect.ENDER_SIGNAL, 1);
			} else if (getConfig().getString(p.getName() + "2")
					.matches("Splash")) {
				ent.getWorld().playEffect(ent.getLocation(),
						Effect.POTION_BREAK, 1);
			} else if (getConfig().getString(p.getName() + "2")
					.matches("reddust")) {
				// "reddust" is what the "rainbow" option stores, and it asks for 1000 instead of
				// 25; the command is run as the player, for example "particle reddust 1000 0.1 1 1
				// 1 world 10.5 64.0 -3.2".
				p.performCommand("particle "
						+ getConfig().getString(p.getName() + "2") + " 1000 0.1 1 1 1 "
						+ ent.getLocation().getWorld().getName() + " "
						+ ent.getLocation().getX() + " "
						+ ent.getLocation().getY() + " "
						+ ent.getLocation().getZ());
			} else {
				// Any other stored word, such as "hugeexplosion" or "heart", is passed through
				// unchanged with 25 as the count.
				p.performCommand("particle "
						+ getConfig().getString(p.getName() + "2") + " 25 0.1 1 1 1 "
						+ ent.getLocation().getWorld().getName() + " "
						+ ent.getLocation().getX() + " "
						+ ent.getLocation().getY() + " "
						+ ent.getLocation().getZ());
			}
		}
	}
	@EventHandler
	public void slimedied(EntityDeathEvent e) {
		// Only slimes with a non-null, non-empty custom name lose their drops, so unnamed slimes
		// keep their loot while any named slime, label or not, drops nothing.
		if (e.getEntityType() == EntityType.SLIME){
			if(e.getEntity().getCustomName() != null && !e.getEntity().getCustomName().matches("")){
				e.getDrops().clear();
		}
	}
	}

	public boolean onCommand(CommandSender sender, Command command,
			String commandLabel, String[] args) {
		// Non-player senders get false, which makes Bukkit show the command's usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		// Both commands need "dasp.colours". Without it nothing is sent.
		if ((commandLabel.equalsIgnoreCase("hitcolor")
				|| commandLabel.equalsIgnoreCase("hc"))
				&& p.hasPermission("dasp.colours")) {
			// Exactly one argument is required; extra arguments fall through to the help message,
			// unlike hiteffect, which ignores them.
			if (args.length == 1) {

				if (args[0].matches("Yellow")) {
					// The colour is keyed by the player's current name, and saveConfig writes it
					// to disk immediately, so a renamed player starts again without a colour.
					getConfig().set(p.getName(), "Yellow");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("Red")) {
					getConfig().set(p.getName(), "Red");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("Blue")) {
					getConfig().set(p.getName(), "Blue");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("Green")) {
					getConfig().set(p.getName(), "Green");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("Pink")) {
					getConfig().set(p.getName(), "Pink");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("Purple")) {
					getConfig().set(p.getName(), "Purple");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("Gold")) {
					getConfig().set(p.getName(), "Gold");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("Black")) {
					getConfig().set(p.getName(), "Black");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("Gray")) {
					getConfig().set(p.getName(), "Gray");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("Purple")) {
					getConfig().set(p.getName(), "Purple");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("DarkRed")) {
					getConfig().set(p.getName(), "DarkRed");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else if (args[0].matches("DarkGreen")) {
					getConfig().set(p.getName(), "DarkGreen");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Color Changed!");
				} else {
					p.sendMessage("Possible Colors: Yellow,Red,Blue,Green,Pink,Purple,Gray,Gold,Black,Purple,DarkRed,DarkGreen");
				} 
			} else {
				p.sendMessage("Add a Color as Argument");
				p.sendMessage("Possible Colors: Yellow,Red,Blue,Green,Pink,Purple,Gray,Gold,Black");
			}
		}
		// This check runs even after the hitcolor block, but a label matches only one of the two
		// commands.
		if ((commandLabel.equalsIgnoreCase("hiteffect")
				|| commandLabel.equalsIgnoreCase("he"))
				&& p.hasPermission("dasp.colours")) {
			// Any argument count above zero is accepted, and only args[0] is read.
			if (args.length > 0) {

				if (args[0].matches("Smoke")) {
					getConfig().set(p.getName() + "2", "Smoke");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("Flames")) {
					getConfig().set(p.getName() + "2", "Flames");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("Ender")) {
					getConfig().set(p.getName() + "2", "Ender");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("Splash")) {
					getConfig().set(p.getName() + "2", "Splash");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("explode")) {
					// "explode" is stored as "hugeexplosion", the word that Damage later sends to
					// the particle command; "rainbow" is mapped to "reddust" the same way.
					getConfig().set(p.getName() + "2", "hugeexplosion");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("fireworksSpark")) {
					// Storing args[0] stores exactly the matched word, since matches only succeeds
					// on the whole string.
					getConfig().set(p.getName() + "2", args[0]);
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("bubble")) {
					getConfig().set(p.getName() + "2", args[0]);
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("mobSpell")) {
					getConfig().set(p.getName() + "2", args[0]);
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("note")) {
					getConfig().set(p.getName() + "2", args[0]);
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("enchantmenttable")) {
					getConfig().set(p.getName() + "2", args[0]);
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("cloud")) {
					getConfig().set(p.getName() + "2", args[0]);
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("rainbow")) {
					getConfig().set(p.getName() + "2", "reddust");
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("lava")) {
					getConfig().set(p.getName() + "2", args[0]);
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("heart")) {
					getConfig().set(p.getName() + "2", args[0]);
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else if (args[0].matches("slime")) {
					getConfig().set(p.getName() + "2", args[0]);
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Hit Effect Changed!");
				} else {
					p.sendMessage("Possible Effects: Smoke,Splash,Flames,Ender,explode,fireworksSpark,bubble,mobSpell,note,enchantmenttable,cloud,rainbow,lava,heart,slime");
				} 
			} else {
				p.sendMessage("Add a Effect as Argument");
				p.sendMessage("Possible Effects: Smoke,Splash,Flames,Ender,explode,fireworksSpark,bubble,mobSpell,note,enchantmenttable,cloud,rainbow,lava,heart,slime");
			}
		}
		// True is returned even without permission or an unknown label, so Bukkit prints no usage
		// and the sender sees nothing.
		return true;
	}

}
