/*
 * Holds a query by external NSU: a parameter map and a history flag for the request, and the
 * single Pedido returned, which is null until set.
 */
package com.belrelia.pedidos.messaging;

import com.belrelia.pedidos.client.common.Pedido;

import java.util.HashMap;

public class MensagemConsultaNSUExterno extends MensagemCliente {

	private static final long serialVersionUID = 1L;

	private HashMap<String, Object> parametros;
	
	/**
	 * Holds one order, unlike the list in MensagemConsultaPedidos.
	 */
	private Pedido pedido;
	
	private boolean buscarHistorico;

	public HashMap<String, Object> getParametros() {
		return parametros;
	}

	public void setParametros(HashMap<String, Object> parametros) {
		this.parametros = parametros;
	}
	
	public Pedido getPedido() {
		return pedido;
	}
	
	public void setPedido(Pedido pedido) {
		this.pedido = pedido;
	}
	
	
	public boolean isBuscarHistorico() {
		return buscarHistorico;
	}
	
	public void setBuscarHistorico(boolean buscarHistorico) {
		this.buscarHistorico = buscarHistorico;
	}
	
}
