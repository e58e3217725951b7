package com.csi.services.communication.access;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import com.csi.services.communication.Servico;

/**
 * Stand-in for the messaging framework's TCP/IP reachability probe.
 */
public class NetUtil {

	/**
	 * True when a TCP connection to the service opens within timeout milliseconds.
	 */
	public boolean servicoAtivo(Servico servico, int timeout) {
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(servico.getIp(), servico.getPorta()), timeout);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
