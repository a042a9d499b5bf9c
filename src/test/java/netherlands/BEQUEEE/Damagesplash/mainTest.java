/*
 * Drives the plug-in through the stub server's console and checks what it prints and what it
 * writes to config.yml. Tests that start several servers share one temporary plugins folder, so a
 * later start reads what an earlier one saved. Every server prints into the same buffer that seen
 * searches.
 */
package netherlands.BEQUEEE.Damagesplash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class mainTest {
	@TempDir
	File plugins;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * Each call builds a fresh server with no players, so op must be given again, then feeds it
	 * the console lines in order.
	 */
	Server start(String... lines) throws Exception {
		Server server = new Server(plugins, new PrintStream(out, true, StandardCharsets.UTF_8));
		for (String line : lines) {
			server.console(line);
		}
		return server;
	}

	boolean seen(String text) {
		return out.toString(StandardCharsets.UTF_8).contains(text);
	}

	Path config() {
		return Path.of(plugins.getPath(), "Damagesplash", "config.yml");
	}

	@Test
	void enableCopiesTheDefaultConfigOnlyWhenMissing() throws Exception {
		start();
		// A second start must keep the hand-written file and colour the label gold, §6.
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config()));
		Files.writeString(config(), "alpha: Gold\n");
		start("alpha hits beta 2");
		assertTrue(seen("slime \u00a762.0! "));
	}

	@Test
	void hitColorIsSavedAndColoursLabelsAfterARestart() throws Exception {
		start("op alpha", "alpha /hc Red");
		assertTrue(seen("alpha reads: \u00a7aHit Color Changed!"));
		start("alpha hits beta 4.0");
		// §c is red, so the colour saved by the first server is read back by the second.
		assertTrue(seen("slime \u00a7c4.0! "));
	}

	@Test
	void commandsRefuseUnknownOrMissingArgumentsAndOthers() throws Exception {
		Server server = start("op alpha", "alpha /hc Orange", "alpha /hc", "alpha /he Glitter", "alpha /he", "beta /hc Red");
		// This sender is no player and fails the test on any message, so the plug-in must refuse
		// without answering.
		assertFalse(server.dispatchCommand(message -> fail(message), "he Smoke"));
		assertTrue(seen("alpha reads: Possible Colors: Yellow,Red,"));
		assertTrue(seen("alpha reads: Add a Color as Argument"));
		assertTrue(seen("alpha reads: Possible Effects: Smoke,"));
		assertTrue(seen("alpha reads: Add a Effect as Argument"));
		// beta is no operator, so it gets no reply, and no command here may change config.yml.
		assertFalse(seen("beta reads"));
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config()));
	}

	@Test
	void hitEffectIsStoredUnderTheNamePlus2() throws Exception {
		start("op alpha", "alpha /he explode");
		assertTrue(seen("alpha reads: \u00a7aHit Effect Changed!"));
		assertTrue(Files.readString(config()).contains("alpha2: hugeexplosion"));
	}

	@Test
	void hitKnocksBackAndSpawnsALabel() throws Exception {
		Server server = start("alpha hits beta 4.0");
		Player alpha = server.getPlayer("alpha"), beta = server.getPlayer("beta");
		// alpha, made first, faces yaw 30 and pitch -15, so beta's velocity must be that direction
		// times 1.2.
		assertEquals(alpha.getLocation().getDirection().multiply(1.2).toString(), beta.getVelocity().toString());
		assertTrue(seen("slime \u00a7f4.0! at world 3.0 64.0 0.0, size 1, name shown, [HARM for 10000 ticks at 50]"));
	}

	@Test
	void aDamagerThatIsNoPlayerGivesAWhiteLabelAndNoEffect() throws Exception {
		Server server = start("op alpha", "alpha /hc Red", "alpha /he lava");
		Player beta = server.getPlayer("beta");
		// A slime hits beta, so alpha's saved red and lava are not used and no particle command
		// runs.
		server.hit(beta.getWorld().spawnEntity(beta.getLocation(), EntityType.SLIME), beta, 2);
		assertTrue(seen("slime \u00a7f2.0! "));
		assertFalse(seen("runs"));
	}

	@Test
	void hitEffectsPlayAWorldEffectOrRunTheParticleCommand() throws Exception {
		start("op alpha", "alpha /he Smoke", "alpha hits beta 1");
		assertTrue(seen("effect SMOKE at world 3.0 64.0 0.0"));
		start("op alpha", "alpha /he lava", "alpha hits beta 1", "alpha /he rainbow", "alpha hits beta 1");
		assertTrue(seen("alpha runs /particle lava 25 0.1 1 1 1 world 3.0 64.0 0.0"));
		assertTrue(seen("alpha runs /particle reddust 1000 0.1 1 1 1 world 3.0 64.0 0.0"));
	}

	@Test
	void onlyNamedSlimesLoseTheirDrops() throws Exception {
		Server server = start("op alpha");
		Player beta = server.getPlayer("beta");
		// Both unnamed slimes carry the kill mark, told apart by durations 1 and 2, and must keep
		// their slime ball.
		for (String name : new String[] { null, "" }) {
			Slime slime = (Slime) beta.getWorld().spawnEntity(beta.getLocation(), EntityType.SLIME);
			slime.setCustomName(name);
			slime.addPotionEffect(new PotionEffect(PotionEffectType.HARM, name == null ? 1 : 2, 50));
		}
		server.console("alpha hits beta 4.0");
		assertTrue(seen("10000 ticks at 50] dies, drops []"));
		assertTrue(seen("1 ticks at 50] dies, drops [SLIME_BALL]"));
		assertTrue(seen("2 ticks at 50] dies, drops [SLIME_BALL]"));
	}
}
