/*
 * Carries no fields beyond the inherited return code and extra information.
 */
package com.belrelia.pedidos.messaging;

public class MensagemConsultaServico extends MensagemCliente {
	
	private static final long serialVersionUID = -2161348639069858565L;
	
}
