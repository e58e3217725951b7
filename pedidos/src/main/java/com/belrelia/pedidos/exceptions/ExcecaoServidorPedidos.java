/*
 * Checked exception for order-server failures whose message is a SPED code from
 * IntCodigosMensagens; without arguments it uses MSG_ERR_GENERICO.
 */
package com.belrelia.pedidos.exceptions;

public class ExcecaoServidorPedidos extends Exception implements IntCodigosMensagens {
	private static final long serialVersionUID = 1L;
	
	public ExcecaoServidorPedidos() {
		super(MSG_ERR_GENERICO);
	}
	
	public ExcecaoServidorPedidos(String codMsg) {
		super(codMsg);
	}
	
	public ExcecaoServidorPedidos(Throwable causa) {
		super(causa);
	}
	
	public ExcecaoServidorPedidos(String codMsg, Throwable causa) {
		super(codMsg, causa);
	}
}
