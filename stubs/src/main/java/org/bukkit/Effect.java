// Bukkit API stand-in: no Minecraft server or Bukkit package can be had here.
package org.bukkit;

public enum Effect {
	SMOKE, MOBSPAWNER_FLAMES, ENDER_SIGNAL, POTION_BREAK
}
