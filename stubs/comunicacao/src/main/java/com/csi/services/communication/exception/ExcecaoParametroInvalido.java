package com.csi.services.communication.exception;

/**
 * Stand-in for the messaging framework's invalid-argument failure.
 */
public class ExcecaoParametroInvalido extends Exception {

	private static final long serialVersionUID = 1L;

	public ExcecaoParametroInvalido(String mensagem) {
		super(mensagem);
	}
}
