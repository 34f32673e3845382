// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.*;

public class ClientLevel extends net.minecraft.world.level.Level {
	public final List<Object> particles = new ArrayList<>();

	public ClientLevel() { super(true); }
	/**
	 * Particles are only listed here, never spawned or drawn as in Minecraft.
	 */
	public void addParticle(Object particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
}
