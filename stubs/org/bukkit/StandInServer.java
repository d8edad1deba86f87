// Stand-in for a Bukkit server, which no registry we reach serves: it loads the plug-in that plugin.yml names and
// lets its commands be typed, one line each, from standard input:
//   op NAME                  NAME becomes an operator
//   NAME: /command args...   player NAME, online from the first line that names them, types the command
//   command args...          typed at the console (the slash optional)
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	private static final Pattern PLAYER_LINE = Pattern.compile("(\\S+): /(.*)");

	/** The commands declared in plugin.yml, by name. */
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	static final Map<String, Player> players = new HashMap<>();
	static CommandSender console;

	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(System.out, true, StandardCharsets.UTF_8));
	}

	/** Enables the plug-in, runs each line of in until it ends, then disables it; all output goes to out. */
	public static void run(BufferedReader in, PrintStream out) throws Exception {
		console = out::println;
		players.clear();
		commands.clear();
		Map<String, Object> description;
		try (InputStream yml = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(yml);
		}
		for (Object name : ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet()) {
			commands.put((String) name, new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null; ) {
			if (line.startsWith("op ")) {
				players.computeIfAbsent(line.substring(3).trim(), Player::new).op = true;
				continue;
			}
			CommandSender sender = console;
			Matcher playerLine = PLAYER_LINE.matcher(line);
			if (playerLine.matches()) {
				sender = players.computeIfAbsent(playerLine.group(1), Player::new);
				line = playerLine.group(2);
			}
			String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			// Exact name only, whereas Bukkit ignores case and also accepts aliases.
			PluginCommand command = commands.get(words[0]);
			if (command == null) {
				sender.sendMessage("Unknown command: " + words[0]);
				continue;
			}
			try {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			} catch (Exception e) {
				e.printStackTrace(out);
			}
		}
		plugin.onDisable();
	}
}
