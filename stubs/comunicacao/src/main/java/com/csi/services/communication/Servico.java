package com.csi.services.communication;

/**
 * Stand-in for the messaging framework's service address (the framework is served by no
 * registry): the host and TCP port where a service listens.
 */
public class Servico {

	private final String ip;

	private final int porta;

	public Servico(String ip, int porta) {
		this.ip = ip;
		this.porta = porta;
	}

	public String getIp() {
		return ip;
	}

	public int getPorta() {
		return porta;
	}

	@Override
	public String toString() {
		return ip + ":" + porta;
	}
}
