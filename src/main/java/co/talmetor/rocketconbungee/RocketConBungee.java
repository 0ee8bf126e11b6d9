/*
 * Registers an RConCommand with the proxy on enable and offers static helpers for checking,
 * slicing and joining command arguments.
 */
package co.talmetor.rocketconbungee;

import java.util.Arrays;

import net.md_5.bungee.api.plugin.Plugin;

public class RocketConBungee extends Plugin {

	@Override
	public void onEnable() {
		getProxy().getPluginManager().registerCommand(this, new RConCommand());
	}

	/**
	 * The whole string must be ASCII digits, so "-5" or "1.0" gives false.
	 */
	public static boolean isNumeric(String string) {
		return string.matches("[0-9]+");
	}

	/**
	 * A start from 0 to args.length is required; ["a","b","c"] with start 1 gives ["b","c"].
	 */
	public static String[] cutArgs(String[] args, int start) {
		return Arrays.copyOfRange(args, start, args.length);
	}

	public static String join(String[] strings, String separator) {
		return String.join(separator, strings);
	}

}
