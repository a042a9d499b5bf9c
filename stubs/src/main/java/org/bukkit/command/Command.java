// Bukkit API stand-in: no Minecraft server or Bukkit package can be had here.
package org.bukkit.command;

public class Command {
}
