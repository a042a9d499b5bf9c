// Bukkit API stand-in: no Minecraft server or Bukkit package can be had here.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Slime;

public class World {
	private final String name;
	final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type == EntityType.SLIME ? new Slime(location) : new Entity(type, location);
		entities.add(entity);
		return entity;
	}

	/**
	 * Only prints, ignoring data; Bukkit would show the effect to nearby players.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		Bukkit.server.print("effect " + effect + " at " + location);
	}
}
