/*
 * JUnit tests that run the plug-in compiled into target/classes inside a scripted server, type
 * commands as players and search the printed output, with one test per command or error path. Each
 * test builds a fresh server and output buffer, so players, levels and inventories never carry
 * over from one test to the next.
 */
package me.bravolia.sniperpack;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import standin.StandinServer;

// Loads the plug-in from its plugin.yml in the stand-in server, types the lines and looks for each text in what is printed.
class sniperpackTest {

	/**
	 * Each expected text is searched for in the whole output, so one text may span several printed
	 * lines joined by \n, while the order between separate texts is never checked; a failure
	 * message shows the full output.
	 */
	private static void check(String lines, String... expected) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandinServer server = new StandinServer(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		// Loading reads plugin.yml and the classes from target/classes, so the project must be
		// compiled before these tests run.
		server.load(Paths.get("target/classes"));
		// Each line is one action; any name other than console joins that player on first use,
		// which is why several tests open with "player2 hi", so that player2 is online to receive
		// broadcasts.
		for (String line : lines.split("\n")) {
			server.run(line);
		}
		String out = bytes.toString(StandardCharsets.UTF_8);
		for (String text : expected) {
			assertTrue(out.contains(text), text + "\nnot in:\n" + out);
		}
	}

	@Test
	void shelp() throws Exception {
		// Six requests are typed, and the test passes as long as each listed text appears
		// somewhere, whichever request printed it.
		check("p /shelp\np /shelp 1\np /shelp 2\np /shelp 3\np /shelp fun\np /shelp 4", "Version: 1.01", "Page 1/3",
				"Page 2/3", "Page 3/3", "Try throwing an egg ;D", "p: Uses /Shelp to find out possible arguments.");
	}

	@Test
	void welcome() throws Exception {
		// The expected line is player2's copy of a broadcast from player1, with a colour code
		// before each letter.
		check("player2 hi\nplayer1 /w", "player2: <player1> §bW§ae§dl§4c§eo§2m§7e§f!");
	}

	@Test
	void creativeThenSurvival() throws Exception {
		// The !state line prints the player's toString, whose first field is the game mode.
		check("p /c\np !state\np /sv\np !state", "p state: game mode CREATIVE", "p state: game mode SURVIVAL");
	}

	@Test
	void cow() throws Exception {
		check("player2 hi\nplayer1 /cow", "player2: player1§b Says: ", "player2:     Mmmmmooooooooooooooooooo!");
	}

	@Test
	void hat() throws Exception {
		// Only the final state is checked: after both /bh calls, the gold helmet must be worn and
		// a diamond held.
		check("p !hold diamond\np /bh\np !hold gold_helmet\np /bh\np !state", "hand DIAMOND x1, helmet GOLD_HELMET x1,");
	}

	@Test
	void clearInventory() throws Exception {
		// After /sorry, !hold and /bh, the state must show AIR in the hand and in every armour
		// slot, and an empty item list.
		check("p /sorry\np !hold diamond\np /bh\np /ci\np !state",
				"hand AIR x1, helmet AIR x1, chestplate AIR x1, leggings AIR x1, boots AIR x1, inventory []");
	}

	@Test
	void hug() throws Exception {
		check("player2 hi\nplayer1 /hug player2", "player2: §2player1§d hugs §2player2§d! §c<3");
	}

	@Test
	void sorryGivesEveryoneADiamond() throws Exception {
		// With /sorry typed twice, player2 must hold a single DIAMOND x2 stack, since addItem adds
		// to an existing stack of the same material.
		check("player2 hi\nplayer1 /sorry\nplayer1 /sorry\nplayer2 !state", "player2: Sorry about the lag.",
				"inventory [DIAMOND x2]");
	}

	@Test
	void quitLeavesTheServer() throws Exception {
		// After the quit, faking talk as player1 must report it offline, because kickPlayer
		// removes the player from the server's map.
		check("player2 hi\nplayer1 /quit bye all\nplayer2 /fake talk player1 hi", "player2: player1§d Has Quit: §ebye all",
				"player1 was kicked: You have left like a true Boss.", "player2: §4The Player is Offline");
	}

	@Test
	void levelIsSetAndCapped() throws Exception {
		// 5000 is expected back as 1000, so the command must cap the level it sets.
		check("p /lvl 30\np !state\np /lvl 5000\np !state", "level 30,", "level 1000,");
	}

	@Test
	void nom() throws Exception {
		check("p /nom\np !state", "p: §7Nom Nom nom.", "food 20,");
	}

	@Test
	void heal() throws Exception {
		// !hurt 15 takes health from 20 to 5, so reading health 20 afterwards shows that /heal
		// restored it.
		check("p !hurt 15\np /heal\np !state", "p: §7You have been healed.", "health 20,");
	}

	@Test
	void notch() throws Exception {
		// The first text spans two printed lines. broadcastMessage reaches each player before the
		// console, so the console's join line is directly followed by p's copy of the leave line.
		check("p /notch join\np /notch leave\np /notch talk hi there", "console: §eNotch joined the game.\np: §eNotch left",
				"console: §eNotch left the game.", "console: §eNotch: §fhi there");
	}

	@Test
	void fake() throws Exception {
		// For talk to a single name, the expected prefix is "<player2 >" with a space, while talk
		// all must produce one line for each online player.
		check("player2 hi\nplayer1 /fake ban bad guy\nplayer1 /fake kick player2\nplayer1 /fake join Steve\n"
				+ "player1 /fake leave Steve\nplayer1 /fake talk player2 hello you\nplayer1 /fake talk all we agree",
				"player2: §cPlayer player1§f banned player bad guy for", "player2: §cPlayer player1§f kicked player player2 for",
				"player2: §eSteve joined the game.", "player2: §eSteve left the game.", "player2: <player2 > hello you",
				"player2: <player1> we agree", "player2: <player2> we agree");
	}

	@Test
	void consoleIsRefused() throws Exception {
		check("console /cow", "console: §cYour not a player! Go away!");
	}

	@Test
	void eggHatchesACow() throws Exception {
		// The text names COW only if a registered listener set both hatching and the hatching
		// type.
		check("p !egg", "p's egg hatched a COW");
	}

	@Test
	void armourIsHandedOnThenPutOn() throws Exception {
		// The first /armour diamond must only ask again and leave the helmet as AIR; the second
		// must put on all four pieces with Protection 4 and Unbreaking 3.
		check("p /armour diamond\np !state\np /armour diamond\np !state", "p: Type it once more", "helmet AIR x1",
				"helmet DIAMOND_HELMET x1 {Protection=4, Unbreaking=3}, chestplate DIAMOND_CHESTPLATE x1 {Protection=4, Unbreaking=3}, "
				+ "leggings DIAMOND_LEGGINGS x1 {Protection=4, Unbreaking=3}, boots DIAMOND_BOOTS x1 {Protection=4, Unbreaking=3}");
	}

	@Test
	void armourWithoutOrWithAnUnknownType() throws Exception {
		// The expected text needs the usage line directly followed by the type list, that is, the
		// second bare /armour followed by the unknown type wood.
		check("p /armour\np /armour\np /armour wood", "p: §4/armour <type>\np: §4Types: Leather, Chainmail, Iron, Gold, Diamond");
	}

	@Test
	void wrongNumberOfArguments() throws Exception {
		// Each wrong count must be refused before anything is done, so the final state still shows
		// survival after "/c now".
		check("p /hug\np /c now\np /sv a b\np /hug player2 player3\np !state", "p: Please Say who you want to hug!\n"
				+ "p: To many arguments!\np: To many arguments!\np: To many arguments!\np state: game mode SURVIVAL");
	}

	@Test
	void levelWithoutANumber() throws Exception {
		// A missing or non-numeric level must change nothing, so the state still reads level 0.
		check("p /lvl\np /lvl ten\np !state",
				"p: Please state a level\np: §cLevel must be a number!\np: /lvl <Level>\np state: game mode SURVIVAL, level 0,");
	}

	@Test
	void notchAndFakeWithPartsMissing() throws Exception {
		// The fake usage line is reused so that the bare /fake and both incomplete /fake calls
		// read as one unbroken run of output.
		String fake = "\np: §4/Fake <Ban/Kick/Join/Leave/Talk [all]> <Name> [Message]";
		check("p /notch\np /notch talk\np /notch dance\np /fake\np /fake ban\np /fake talk player2",
				"p: §2/Notch <join/Leave/talk> [Message]\np: §4/Notch <join/Leave/talk> [Message]\n"
				+ "p: §4/Notch <join/Leave/talk> [Message]\np: Possible Commands:" + fake + "\np: §4Possible Commands:"
				+ fake + fake);
	}

	@Test
	void fakeTalkWithACommand() throws Exception {
		// The refusal must directly follow the console's copy of player2's hi, so nothing may be
		// printed for the /op message before it.
		check("player2 hi\nplayer1 /fake talk player2 /op player1", "console: <player2> hi\nplayer1: §4Please No Commands");
	}
}
