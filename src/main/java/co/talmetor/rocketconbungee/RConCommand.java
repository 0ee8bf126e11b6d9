/*
 * Registers a BungeeCord command that opens an RCon connection to a host:port given by the sender,
 * authenticates with a password, sends one command and relays the server's reply back to the
 * sender.
 */
package co.talmetor.rocketconbungee;

import com.google.rconclient.exception.AuthenticationException;
import com.google.rconclient.rcon.RCon;

import java.io.IOException;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Command;

public class RConCommand extends Command {

	public RConCommand() {
		super("rcon", "rcon.use");
	}

	public void execute(CommandSender sender, String[] args) {
		if (args.length > 2) {
			String address = args[0];
			if (address.contains(":")) {
				// The limit of -1 keeps trailing empty fields, and only the first two fields are
				// read, so "a:1:2" gives host "a" and port "1".
				String[] split = address.split(":", -1);
				String host = split[0];
				String portString = split[1];
				if (RocketConBungee.isNumeric(portString)) {
					int port = Integer.parseInt(portString);
					String pass = args[1];
					try {
						RCon rCon = new RCon(host, port, pass.toCharArray());
						String[] commandArgs = RocketConBungee.cutArgs(args, 2);
						String command = RocketConBungee.join(commandArgs, " ");
						sender.sendMessage(rCon.send(command));
					} catch (IOException e) {
						sender.sendMessage("IOException! Failed to connect");
						e.printStackTrace();
					} catch (AuthenticationException e) {
						sender.sendMessage("Failed to authenticate");
						e.printStackTrace();
					}
				} else {
					sender.sendMessage("Invalid port");
				}
			}
		} else {
			sender.sendMessage("By Jan (ALT) Kowalczyk");
			sender.sendMessage("/rcon <host>:<port> <password> <command>");
		}
	}
}
