/*
 * Bundles a Pedido with a detalhesJson string and an existeConflito flag as a MensagemCliente
 * subtype. Each field is set and read on its own, and nothing checks that the JSON text matches
 * the Pedido.
 */
package com.belrelia.pedidos.messaging;

import com.belrelia.pedidos.client.common.Pedido;

public class MensagemSincronizacaoPedido extends MensagemCliente {

	private static final long serialVersionUID = 5769938635048078728L;

	private Pedido pedido;
	
	private String detalhesJson;
	
	/**
	 * Defaults to false, so a message whose setter is never called reads as having no conflict.
	 */
	private boolean existeConflito;

	public String getDetalhesJson() {
		return detalhesJson;
	}

	public void setDetalhesJson(String detalhesJson) {
		this.detalhesJson = detalhesJson;
	}

	public Pedido getPedido() {
		return pedido;
	}

	public void setPedido(Pedido pedido) {
		this.pedido = pedido;
	}
	
	public boolean isExisteConflito() {
		return existeConflito;
	}

	public void setExisteConflito(boolean existeConflito) {
		this.existeConflito = existeConflito;
	}
}
