/*
 * Runs the whole plugin through ConsoleServer by feeding it console lines and comparing what they
 * print. Each test gets a fresh temporary data folder where operator Steve stands at a fixed
 * nether point. A new ConsoleServer on the same folder acts as a restart and rereads the files
 * written before.
 */
package me.ag4.spawn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.ConsoleServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    /**
     * Teleport output for Steve's point; doubles and floats print with .0, so the typed 70 shows
     * as 70.0.
     */
    static final String AT_POINT = " is at world_nether 10.5 70.0 -3.0 90.0 15.0\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ConsoleServer server;

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new ConsoleServer(folder.getRoot());
        run("join Steve op", "Steve tp world_nether 10.5 70 -3 90 15");
    }

    /**
     * Clears earlier output, runs the lines in order, and returns only what they printed.
     */
    String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void opSetsPointAndOthersDoNot() throws Exception {
        run("join Alex", "Alex /setspawn");
        // Alex is not op, so no point exists and /spawn asks for one.
        assertTrue(run("Alex /spawn").endsWith("please set location point\n"));
        assertEquals("[Steve] §8[§6AGSpawn§8] §aSpawn point set.\n", run("Steve /sethub"));
    }

    @Test
    public void spawnLobbyHubGoToPointAfterRestart() throws Exception {
        run("Steve /setlobby");
        server = new ConsoleServer(folder.getRoot());
        run("join Alex");
        for (String command : "spawn lobby hub".split(" ")) {
            assertEquals("Alex" + AT_POINT + "[Alex] §8[§6AGSpawn§8] §aTeleported to spawn.\nAlex hears BLOCK_NOTE_BLOCK_PLING\n",
                    run("Alex /" + command));
        }
    }

    @Test
    public void joinAndRespawnLandOnPoint() throws Exception {
        // With no point set, join moves no one and respawn lands on the default 0, 64, 0 start.
        assertEquals("Alex is at world 0.0 64.0 0.0 0.0 0.0\n", run("join Alex", "Alex respawn"));
        run("Steve /setspawn");
        assertEquals("Alex" + AT_POINT + "Alex" + AT_POINT, run("join Alex", "Alex respawn"));
    }

    @Test
    public void switchedOffPartsLeavePlayerInPlace() throws Exception {
        run("Steve /setspawn");
        // config.yml already exists from start, so saveDefaultConfig on restart keeps this text,
        // which turns hub and join teleport off.
        Files.write(folder.getRoot().toPath().resolve("config.yml"), "spawn: true\nhub: false\nteleport_on_join: false".getBytes());
        server = new ConsoleServer(folder.getRoot());
        assertEquals("", run("join Alex", "Alex /hub"));
        assertTrue(run("Alex /spawn").startsWith("Alex" + AT_POINT));
    }

    @Test
    public void agspawnPrintsHelp() throws Exception {
        assertTrue(run("Steve /agspawn").contains("[Steve]  §7- §e/hub\n"));
    }

}
