package com.csi.services.communication.access;

import com.csi.services.communication.exception.ExcecaoParametroInvalido;

/**
 * Stand-in for the messaging framework's access manager: hands out the network utility of a
 * protocol, of which the stand-in knows "TCP/IP" alone.
 */
public class GerenciadorDeAcesso {

	private GerenciadorDeAcesso() {
	}

	public static NetUtil getInstanciaNetUtil(String protocolo) throws ExcecaoParametroInvalido {
		if (!"TCP/IP".equals(protocolo)) {
			throw new ExcecaoParametroInvalido("protocolo desconhecido: " + protocolo);
		}
		return new NetUtil();
	}
}
