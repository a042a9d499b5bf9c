// Bukkit API stand-in: no Minecraft server or Bukkit package can be had here.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_GREEN('2'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	// Minecraft's formatting code: the section sign and the colour's letter.
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
