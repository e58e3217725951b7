package com.csi.services.communication.messaging;

/**
 * Stand-in for the messaging framework's send failure: the connection, the I/O or the timeout
 * failed.
 */
public class ExcecaoErroEnvioMensagem extends Exception {

	private static final long serialVersionUID = 1L;

	public ExcecaoErroEnvioMensagem(Throwable causa) {
		super(causa);
	}
}
