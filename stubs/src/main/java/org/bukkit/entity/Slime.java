// Bukkit API stand-in: no Minecraft server or Bukkit package can be had here.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class Slime extends Entity {
	private int size = 1;
	private final List<PotionEffect> effects = new ArrayList<>();

	public Slime(Location location) {
		super(EntityType.SLIME, location);
	}

	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * Only stored; Bukkit applies it, so instant harm hurts at once.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	public List<PotionEffect> getActivePotionEffects() {
		return effects;
	}

	@Override
	public String toString() {
		return "slime " + getCustomName() + " at " + getLocation() + ", size " + size
				+ (customNameVisible ? ", name shown, " : ", ") + effects;
	}
}
