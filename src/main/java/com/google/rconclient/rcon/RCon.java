/*
 * Speaks a little-endian framed request/reply protocol over one TCP socket: the constructor
 * authenticates with a type 3 packet, then send issues type 2 packets. Each request bumps the
 * shared requestId, writes one packet and reads one reply whose id must match.
 */
package com.google.rconclient.rcon;

import com.google.rconclient.exception.AuthenticationException;
import com.google.rconclient.exception.IncorrectRequestIdException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class RCon {

	private final DataInputStream in;
	private final OutputStream out;
	private int requestId;

	public RCon(String host, int port, char[] password) throws IOException, AuthenticationException {
		Socket socket = new Socket(host, port);
		in = new DataInputStream(socket.getInputStream());
		out = socket.getOutputStream();
		request(3, new String(password));
	}

	public String send(String command) throws IOException, AuthenticationException {
		return request(2, command);
	}

	private String request(int type, String body) throws IOException, AuthenticationException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		// The 14 extra bytes are the length, id and type ints plus two trailing bytes, left zero
		// by allocate.
		ByteBuffer packet = ByteBuffer.allocate(bytes.length + 14).order(ByteOrder.LITTLE_ENDIAN);
		// The length field excludes itself: body "list" gives 14 in an 18-byte buffer.
		packet.putInt(bytes.length + 10).putInt(++requestId).putInt(type).put(bytes);
		out.write(packet.array());
		// readInt reads big-endian, so reverseBytes recovers the little-endian length.
		byte[] answer = new byte[Integer.reverseBytes(in.readInt())];
		in.readFully(answer);
		int id = ByteBuffer.wrap(answer).order(ByteOrder.LITTLE_ENDIAN).getInt();
		if (id != requestId) {
			throw new IncorrectRequestIdException(id);
		}
		// Skips the id and type (8 bytes) and drops the two trailing bytes.
		return new String(answer, 8, answer.length - 10, StandardCharsets.UTF_8);
	}

}
