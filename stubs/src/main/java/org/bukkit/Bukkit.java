// Bukkit API stand-in: no Minecraft server or Bukkit package can be had here.
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
